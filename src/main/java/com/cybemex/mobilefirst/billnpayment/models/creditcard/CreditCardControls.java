/*
 * Groups the input controls of a card entry form (card number, nickname, expiration date, ZIP
 * code, security code, CVV and auto-pay) with saveCard, a card holder name and a nickname-required
 * flag. The two constructors differ in whether the ZIP code and CVV controls are supplied.
 * Auto-pay, saveCard, the holder name and nickNameRequired can only be set through setters or
 * restored from a Parcel. All ten fields cross a Parcel in one fixed order, with the two booleans
 * going through ParcelableExtensor. The response models read saveCard from here to choose between
 * a simple and a full entry fragment.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.DataControl;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class CreditCardControls implements Parcelable {
    private final DataControl cardNumberControl;
    private final DataControl nickNameControl;
    private final ExpirationDateControl expirationDateControl;
    /**
     * Left non-final, as is cvvControl, since the four-argument constructor does not assign them
     * and a final field must be set by every constructor.
     */
    private DataControl zipCodeControl;
    private final DataControl securityCodeControl;
    private DataControl cvvControl;
    private AutoPayDataControl autoPayControl;
    /**
     * Defaults to false, which makes both response models show the full fragment rather than the
     * simple one.
     */
    private boolean saveCard;
    private String cardHolderName;
    private boolean nickNameRequired;


    public CreditCardControls(DataControl cardNumberControl, DataControl nickNameControl, ExpirationDateControl expirationDateControl, DataControl zipCodeControl, DataControl securityCodeControl, DataControl cvvControl) {
        this.cardNumberControl = cardNumberControl;
        this.nickNameControl = nickNameControl;
        this.expirationDateControl = expirationDateControl;
        this.zipCodeControl = zipCodeControl;
        this.securityCodeControl = securityCodeControl;
        this.cvvControl = cvvControl;
    }

    /**
     * Leaves zipCodeControl and cvvControl null, so the view model's getCvc returns null for
     * controls built here.
     */
    public CreditCardControls(DataControl cardNumberControl, DataControl nickNameControl, ExpirationDateControl expirationDateControl, DataControl securityCodeControl) {
        this.cardNumberControl = cardNumberControl;
        this.nickNameControl = nickNameControl;
        this.expirationDateControl = expirationDateControl;
        this.securityCodeControl = securityCodeControl;
    }

    /**
     * Reads the seven controls, then saveCard, the holder name and nickNameRequired, matching
     * writeToParcel step for step. The two boolean reads use ParcelableExtensor to pair with how
     * writeToParcel stores them.
     */
    protected CreditCardControls(Parcel in) {
        cardNumberControl = in.readParcelable(DataControl.class.getClassLoader());
        nickNameControl = in.readParcelable(DataControl.class.getClassLoader());
        expirationDateControl = in.readParcelable(ExpirationDateControl.class.getClassLoader());
        zipCodeControl = in.readParcelable(DataControl.class.getClassLoader());
        securityCodeControl = in.readParcelable(DataControl.class.getClassLoader());
        cvvControl = in.readParcelable(DataControl.class.getClassLoader());
        autoPayControl = in.readParcelable(AutoPayDataControl.class.getClassLoader());
        saveCard = ParcelableExtensor.read(in);
        cardHolderName = in.readString();
        nickNameRequired = ParcelableExtensor.read(in);
    }

    public static final Creator<CreditCardControls> CREATOR = new Creator<CreditCardControls>() {
        @Override
        public CreditCardControls createFromParcel(Parcel in) {
            return new CreditCardControls(in);
        }

        @Override
        public CreditCardControls[] newArray(int size) {
            return new CreditCardControls[size];
        }
    };

    public DataControl getCardNumberControl() {
        return cardNumberControl;
    }

    public DataControl getNickNameControl() {
        return nickNameControl;
    }

    public ExpirationDateControl getExpirationDateControl() {
        return expirationDateControl;
    }

    public DataControl getZipCodeControl() {
        return zipCodeControl;
    }

    public DataControl getSecurityCodeControl() {
        return securityCodeControl;
    }

    public DataControl getCvvControl() {
        return cvvControl;
    }

    public AutoPayDataControl getAutoPayControl() {
        return autoPayControl;
    }

    public void setAutoPayControl(AutoPayDataControl autoPayControl) {
        this.autoPayControl = autoPayControl;
    }

    public boolean isSaveCard() {
        return saveCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cardNumberControl, flags);
        dest.writeParcelable(nickNameControl, flags);
        dest.writeParcelable(expirationDateControl, flags);
        dest.writeParcelable(zipCodeControl, flags);
        dest.writeParcelable(securityCodeControl, flags);
        dest.writeParcelable(cvvControl, flags);
        dest.writeParcelable(autoPayControl, flags);
        // saveCard and nickNameRequired sit on either side of the holder name string. A field
        // added here needs the same position in the Parcel constructor.
        ParcelableExtensor.write(dest, saveCard);
        dest.writeString(cardHolderName);
        ParcelableExtensor.write(dest, nickNameRequired);
    }

    public boolean isNickNameRequired() {
        return nickNameRequired;
    }

    public void setNickNameRequired(boolean nickNameRequired) {
        this.nickNameRequired = nickNameRequired;
    }
}
