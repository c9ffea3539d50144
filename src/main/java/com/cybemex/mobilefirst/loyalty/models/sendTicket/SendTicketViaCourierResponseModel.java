/*
 * Extends the email send-ticket model with the data a courier delivery form needs. That data is
 * four address maps for labels, values, errors and disabled state, a list of saved addresses, an
 * address flag and six confirmation operations. Instances are built from the parent's base fields
 * plus setters, or rebuilt from a Parcel. In that case the parent's constructor reads its own
 * fields first and this class reads its additions afterwards. buildResponseHandlingEven hands the
 * model to SendTicketCourierFragment through a replace-fragment event.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.SendTicketCourierFragment;

public class SendTicketViaCourierResponseModel extends SendTicketViaEmailResponseModel {

    /**
     * First of six confirm operations. All six are parceled with writeValue, so each may be null
     * and is restored as null.
     */
    private ConfirmOperation firstConfirmOperation;

    /**
     * The four address maps form one parcel block, written and read in label, value, error,
     * disable order.
     */
    private DeliveryAddressInfoLabelMap deliveryAddressLabelMap;

    private DeliveryAddressInfoValueMap deliveryAddressValueMap;

    private DeliveryAddressInfoErrorMap deliveryAddressErrorMap;

    private DeliveryAddressInfoDisableMap deliveryAddressDisableMap;

    /**
     * Saved addresses, parceled as a whole list through writeValue and cast back on read without
     * checking element types.
     */
    private List<LoyaltyAddressViewModel> addresses;

    private ConfirmOperation secondConfirmOperation;

    private ConfirmOperation thirdConfirmOperation;

    private ConfirmOperation fourthConfirmOperation;
    private ConfirmOperation fifthConfirmOperation;

    private ConfirmOperation sixthConfirmOperation;

    /**
     * Boolean parceled through the ParcelableExtensor helper, so the read must use the same helper
     * at the same position.
     */
    private boolean addressFlag;

    /**
     * Passes responseMessage into the parent's message slot and title into its title slot. Every
     * courier-specific field starts null or false and is filled by setters.
     */
    public SendTicketViaCourierResponseModel(String pageType, String screenHeading,
            String responseCode, String responseMessage, String title) {
        super(pageType, screenHeading, responseCode, responseMessage, title);


    }

    public ConfirmOperation getFirstConfirmOperation() {
        return firstConfirmOperation;
    }

    public void setFirstConfirmOperation(ConfirmOperation firstConfirmOperation) {
        this.firstConfirmOperation = firstConfirmOperation;
    }

    public DeliveryAddressInfoLabelMap getDeliveryAddressLabelMap() {
        return deliveryAddressLabelMap;
    }

    public void setDeliveryAddressLabelMap(DeliveryAddressInfoLabelMap deliveryAddressLabelMap) {
        this.deliveryAddressLabelMap = deliveryAddressLabelMap;
    }

    public DeliveryAddressInfoValueMap getDeliveryAddressValueMap() {
        return deliveryAddressValueMap;
    }

    public void setDeliveryAddressValueMap(DeliveryAddressInfoValueMap deliveryAddressValueMap) {
        this.deliveryAddressValueMap = deliveryAddressValueMap;
    }

    public DeliveryAddressInfoErrorMap getDeliveryAddressErrorMap() {
        return deliveryAddressErrorMap;
    }

    public void setDeliveryAddressErrorMap(DeliveryAddressInfoErrorMap deliveryAddressErrorMap) {
        this.deliveryAddressErrorMap = deliveryAddressErrorMap;
    }

    public DeliveryAddressInfoDisableMap getDeliveryAddressDisableMap() {
        return deliveryAddressDisableMap;
    }

    public void setDeliveryAddressDisableMap(
            DeliveryAddressInfoDisableMap deliveryAddressDisableMap) {
        this.deliveryAddressDisableMap = deliveryAddressDisableMap;
    }

    public boolean isAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(boolean addressFlag) {
        this.addressFlag = addressFlag;
    }

    public ConfirmOperation getSecondConfirmOperation() {
        return secondConfirmOperation;
    }

    public void setSecondConfirmOperation(ConfirmOperation secondConfirmOperation) {
        this.secondConfirmOperation = secondConfirmOperation;
    }

    public ConfirmOperation getThirdConfirmOperation() {
        return thirdConfirmOperation;
    }

    public void setThirdConfirmOperation(ConfirmOperation thirdConfirmOperation) {
        this.thirdConfirmOperation = thirdConfirmOperation;
    }

    public ConfirmOperation getFourthConfirmOperation() {
        return fourthConfirmOperation;
    }

    public void setFourthConfirmOperation(ConfirmOperation fourthConfirmOperation) {
        this.fourthConfirmOperation = fourthConfirmOperation;
    }

    public ConfirmOperation getFifthConfirmOperation() {
        return fifthConfirmOperation;
    }

    public void setFifthConfirmOperation(ConfirmOperation fifthConfirmOperation) {
        this.fifthConfirmOperation = fifthConfirmOperation;
    }

    public ConfirmOperation getSixthConfirmOperation() {
        return sixthConfirmOperation;
    }

    public void setSixthConfirmOperation(ConfirmOperation sixthConfirmOperation) {
        this.sixthConfirmOperation = sixthConfirmOperation;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parent fields are written first and this class's fields after them. The parcel constructor
     * must therefore call super(in) before reading the four address maps, the flag, the address
     * list and the six confirm operations, in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(deliveryAddressLabelMap, flags);
        dest.writeParcelable(deliveryAddressValueMap, flags);
        dest.writeParcelable(deliveryAddressErrorMap, flags);
        dest.writeParcelable(deliveryAddressDisableMap, flags);

        // Sits between the maps and the list, and the Parcel constructor reads it with
        // ParcelableExtensor.read right after the disable map.
        ParcelableExtensor.write(dest, addressFlag);
        // writeValue records a type tag before the data, which lets readValue rebuild the list and
        // turn a null list back into null.
        dest.writeValue(addresses);
        // The confirm operations use writeValue rather than writeParcelable. The reader must
        // therefore use readValue, not readParcelable, for all six.
        dest.writeValue(firstConfirmOperation);
        dest.writeValue(secondConfirmOperation);
        dest.writeValue(thirdConfirmOperation);
        dest.writeValue(fourthConfirmOperation);
        dest.writeValue(fifthConfirmOperation);
        dest.writeValue(sixthConfirmOperation);

    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the courier form fragment from this model and wraps it in a replace-fragment
        // event. It does not use the in-back-stack variant that the confirmation models in this
        // package call.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(SendTicketCourierFragment.newInstance(this), this);
    }

    /**
     * Restores the model through the protected Parcel constructor, which runs the parent's reads
     * first through super(in).
     */
    public static final Parcelable.Creator<SendTicketViaCourierResponseModel> CREATOR = new Parcelable.Creator<SendTicketViaCourierResponseModel>() {
        public SendTicketViaCourierResponseModel createFromParcel(Parcel in) {
            return new SendTicketViaCourierResponseModel(in);
        }

        public SendTicketViaCourierResponseModel[] newArray(int size) {
            return new SendTicketViaCourierResponseModel[size];
        }
    };

    /**
     * Reads in the order writeToParcel wrote: parent fields, then the label, value, error and
     * disable maps, then addressFlag, then the addresses and the six confirm operations.
     */
    protected SendTicketViaCourierResponseModel(Parcel in) {
        super(in);
        deliveryAddressLabelMap = in.readParcelable(DeliveryAddressInfoLabelMap.class.getClassLoader());
        deliveryAddressValueMap = in.readParcelable(DeliveryAddressInfoValueMap.class.getClassLoader());
        deliveryAddressErrorMap = in.readParcelable(DeliveryAddressInfoErrorMap.class.getClassLoader());
        deliveryAddressDisableMap = in.readParcelable(DeliveryAddressInfoDisableMap.class.getClassLoader());
        addressFlag = ParcelableExtensor.read(in);
        // LoyaltyAddressViewModel's class loader is used for the list's elements, and the cast to
        // List<LoyaltyAddressViewModel> is unchecked.
        addresses = (List<LoyaltyAddressViewModel>) in.readValue(LoyaltyAddressViewModel.class.getClassLoader());
        // Reads run first to sixth, matching the writes. Each cast throws ClassCastException if
        // its slot holds another type.
        firstConfirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
        secondConfirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
        thirdConfirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
        fourthConfirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
        fifthConfirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
        sixthConfirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
    }

    /**
     * Returns the stored list reference itself. It is null until set, or when a null list was
     * parceled.
     */
    public List<LoyaltyAddressViewModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<LoyaltyAddressViewModel> addresses) {
        this.addresses = addresses;
    }

}
