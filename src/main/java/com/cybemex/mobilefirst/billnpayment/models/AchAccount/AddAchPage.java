/*
 * Collects what one add-bank-account page needs: screen labels, error messages, account labels, up
 * to three page actions and several flags. The constructor takes the nested objects and actions.
 * enabled, shouldEncrypt and maxAchSaved are set afterwards through setters, and parentPageType
 * has no setter in this class. The whole page travels as one parcel: nested objects go out through
 * writeParcelable and are rebuilt by the parcel constructor in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class AddAchPage implements Parcelable {

    private AddAchLabels labels;
    private AchErrorMaps errorMaps;
    private AccountInfoLabels accountInfoLabels;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private OpenPageAction tertiaryAction;
    /**
     * enabled, shouldEncrypt and maxAchSaved default to false until their setters run or a parcel
     * fills them.
     */
    private boolean enabled;
    /**
     * The public constructor never assigns this, so it stays null there; only the parcel
     * constructor fills it.
     */
    private String parentPageType;
    private boolean shouldEncrypt;
    private boolean maxAchSaved;

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    public void setMaxAchSaved(boolean maxAchSaved) {
        this.maxAchSaved = maxAchSaved;
    }

    /** True when the account already holds the most checking accounts it may save. */
    public boolean isMaxAccountLimitReached() {
        return maxAchSaved;
    }

    public AddAchLabels getLabels() {
        return labels;
    }

    public AchErrorMaps getErrorMaps() {
        return errorMaps;
    }

    public AccountInfoLabels getAccountInfoLabels() {
        return accountInfoLabels;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public OpenPageAction getTertiaryAction() {
        return tertiaryAction;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stores the six references as given. Any may be null: writeParcelable writes a null marker,
     * and the parcel constructor reads it back as null.
     */
    public AddAchPage(AddAchLabels labels, AchErrorMaps errorMaps, AccountInfoLabels accountInfoLabels,
                      OpenPageAction primaryAction, OpenPageAction secondaryAction,
                      OpenPageAction tertiaryAction) {

        this.labels = labels;
        this.errorMaps = errorMaps;
        this.accountInfoLabels = accountInfoLabels;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    protected AddAchPage(Parcel in) {
        // Reads the ten values in exactly the order writeToParcel writes them. Each boolean must
        // use its writer's decoding: the ParcelableExtensor read for enabled, and a byte compared
        // to zero for the other two.
        this.labels = in.readParcelable(AddAchLabels.class.getClassLoader());
        this.errorMaps = in.readParcelable(AddAchErrorMessages.class.getClassLoader());
        this.accountInfoLabels = in.readParcelable(AccountInfoLabels.class.getClassLoader());
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.tertiaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.enabled = ParcelableExtensor.read(in);
        this.parentPageType = in.readString();
        // Any non-zero byte counts as true, so only 0 decodes as false.
        this.shouldEncrypt = in.readByte() != 0;
        this.maxAchSaved = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddAchPage> CREATOR = new Parcelable.Creator<AddAchPage>() {
        @Override
        public AddAchPage createFromParcel(Parcel source) {
            return new AddAchPage(source);
        }

        @Override
        public AddAchPage[] newArray(int size) {
            return new AddAchPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values go out in a fixed order. The parcel constructor reads them in exactly this
        // order, so add a new field at the same place in both.
        dest.writeParcelable(this.labels, flags);
        dest.writeParcelable(this.errorMaps, flags);
        dest.writeParcelable(this.accountInfoLabels, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.tertiaryAction, flags);
        // The booleans use different encodings: enabled goes through ParcelableExtensor, while
        // shouldEncrypt and maxAchSaved each go as a single byte of 1 or 0. Each reader must match its writer.
        ParcelableExtensor.write(dest, this.enabled);
        dest.writeString(this.parentPageType);
        dest.writeByte(this.shouldEncrypt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.maxAchSaved ? (byte) 1 : (byte) 0);
    }
}
