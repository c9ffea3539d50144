/*
 * Module model for the add credit or debit card screen. It extends PrepayModuleModel with card
 * details, billing and contact data, payment details, account and promo data, three string lists
 * and a nested scan model. Getters and setters store and return references without copying or
 * checking them. writeToParcel and the Parcel constructor share one layout: superclass data,
 * twenty-one strings, the three lists, seven more strings, then the scan model. Both methods must
 * change together.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayAddCreditOrDebitPRModel extends PrepayModuleModel {
    /**
     * These fields are package-private and each starts null. Their declaration order does not
     * match the parcel order, so follow the constructor and writeToParcel when adding a field.
     */
    String lastFourDigits,cardHolderName,cardExpiry,cardType,cardBrand,maskedNumber,billingState,billingEmail,billingZip,
    billingAddress2,billingCity,paymentDescription,paymentAmount,paymentReference,accountNumber,addressLine1,firstName
    ,state,city,promoCode,cardNumber,billingStreet,paymentLabel,paymentMethodId,paymentDate,paymentStatus,billingPhone,emailAddress;
    /**
     * May be null. writeStringList writes a null list as a marker that createStringArrayList reads
     * back as null, so callers must check before iterating.
     */
    List<String> errorMessages;
    List<String> warningMessages;
    List<String> availableCards;
    /**
     * Nested scan data is parcelled as its own Parcelable, and null is allowed.
     */
    PrepayScanCCModel scanModel;

    public PrepayScanCCModel getScanModel() {
        return scanModel;
    }

    /**
     * Replaces the nested scan model. The value is parcelled as given, including null.
     */
    public void setScanModel(PrepayScanCCModel scanModel) {
        this.scanModel = scanModel;
    }

    /**
     * Creates an instance with every field null; the superclass no-argument constructor runs
     * implicitly.
     */
    public PrepayAddCreditOrDebitPRModel() {
    }

    /**
     * Protected so subclasses can chain their own Parcel constructors; other code goes through
     * CREATOR.
     */
    protected PrepayAddCreditOrDebitPRModel(Parcel in) {
        // Superclass data must be consumed first, because writeToParcel writes PrepayModuleModel's
        // data before anything else.
        super(in);
        cardHolderName = in.readString();
        cardExpiry = in.readString();
        cardType = in.readString();
        cardBrand = in.readString();
        maskedNumber = in.readString();
        lastFourDigits = in.readString();
        billingZip = in.readString();
        billingState = in.readString();
        billingCity = in.readString();
        billingStreet = in.readString();
        billingAddress2 = in.readString();
        billingPhone = in.readString();
        billingEmail = in.readString();
        paymentMethodId = in.readString();
        paymentLabel = in.readString();
        paymentDescription = in.readString();
        paymentAmount = in.readString();
        paymentDate = in.readString();
        paymentStatus = in.readString();
        paymentReference = in.readString();
        promoCode = in.readString();
        // The three lists sit between the two string blocks. Moving any read relative to them
        // would misalign every later field.
        availableCards = in.createStringArrayList();
        errorMessages = in.createStringArrayList();
        warningMessages = in.createStringArrayList();
        accountNumber = in.readString();
        addressLine1 = in.readString();
        firstName = in.readString();
        state = in.readString();
        city = in.readString();
        cardNumber = in.readString();
        emailAddress = in.readString();
        // Uses PrepayScanCCModel's loader so its CREATOR can be found. A null written as the final
        // entry reads back as null.
        scanModel = in.readParcelable(PrepayScanCCModel.class.getClassLoader());
    }

    /**
     * Rebuilds this class from a parcel, for example when PrepayAddCreditCardModel reads its
     * add-card module with readParcelable.
     */
    public static final Parcelable.Creator<PrepayAddCreditOrDebitPRModel> CREATOR = new Parcelable.Creator<PrepayAddCreditOrDebitPRModel>() {
        @Override
        public PrepayAddCreditOrDebitPRModel createFromParcel(Parcel in) {
            return new PrepayAddCreditOrDebitPRModel(in);
        }

        @Override
        public PrepayAddCreditOrDebitPRModel[] newArray(int size) {
            return new PrepayAddCreditOrDebitPRModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass first, then mirrors the constructor read for read. A new field
        // must go in at the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(cardHolderName);
        dest.writeString(cardExpiry);
        dest.writeString(cardType);
        dest.writeString(cardBrand);
        dest.writeString(maskedNumber);
        dest.writeString(lastFourDigits);
        dest.writeString(billingZip);
        dest.writeString(billingState);
        dest.writeString(billingCity);
        dest.writeString(billingStreet);
        dest.writeString(billingAddress2);
        dest.writeString(billingPhone);
        dest.writeString(billingEmail);
        dest.writeString(paymentMethodId);
        dest.writeString(paymentLabel);
        dest.writeString(paymentDescription);
        dest.writeString(paymentAmount);
        dest.writeString(paymentDate);
        dest.writeString(paymentStatus);
        dest.writeString(paymentReference);
        dest.writeString(promoCode);
        dest.writeStringList(availableCards);
        dest.writeStringList(errorMessages);
        dest.writeStringList(warningMessages);
        dest.writeString(accountNumber);
        dest.writeString(addressLine1);
        dest.writeString(firstName);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(cardNumber);
        dest.writeString(emailAddress);
        dest.writeParcelable(scanModel,flags);
    }

    /**
     * emailAddress is separate from billingEmail and is the last string in the parcel.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model and in
     * anything it later writes to a parcel.
     */
    public List<String> getErrorMessages() {
        return errorMessages;
    }

    /**
     * Keeps the caller's list by reference. Null is allowed and is parcelled as a null list.
     */
    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public List<String> getWarningMessages() {
        return warningMessages;
    }

    public void setWarningMessages(List<String> warningMessages) {
        this.warningMessages = warningMessages;
    }

    /**
     * cardNumber is independent of maskedNumber and lastFourDigits; setting one does not update
     * the others.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


    /**
     * accountNumber, addressLine1, firstName, state and city are parcelled in the second string
     * block after the lists, unlike the billing fields.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    /**
     * Returns the stored list by reference, as getErrorMessages does.
     */
    public List<String> getAvailableCards() {
        return availableCards;
    }

    public void setAvailableCards(List<String> availableCards) {
        this.availableCards = availableCards;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingStreet() {
        return billingStreet;
    }

    public void setBillingStreet(String billingStreet) {
        this.billingStreet = billingStreet;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingPhone() {
        return billingPhone;
    }

    public void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentLabel() {
        return paymentLabel;
    }

    public void setPaymentLabel(String paymentLabel) {
        this.paymentLabel = paymentLabel;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    /**
     * The amount is kept as the string given; this class does no parsing or formatting.
     */
    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Held as text; this class does no date parsing.
     */
    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
