/*
 * Holds a server response for a screen with confirm-number page data and a primary and a secondary
 * action, and turns itself into an event that shows AlexaMacAddressFragment on the back stack. The
 * constructor fills the page data and both actions. Validation errors and the attribute map arrive
 * later through setters. The model moves between components as a Parcelable: writeToParcel lays
 * down the superclass fields, the three parcelable fields and the error list, and the Parcel
 * constructor reads them back in that same order through CREATOR.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.forgotpassword.ConfirmNumberPageData;
import com.cybemex.mobilefirst.homesetup.model.forgotpassword.ValidationErrorMessages;

import java.util.HashMap;
import java.util.List;

import unnamed.AlexaMacAddressFragment;

public class AlexaMacAddressModel extends BaseResponse implements Parcelable {
    ConfirmNumberPageData confirmNumberPageData;
    Action primaryAction;
    Action secondaryAction;

    private HashMap<String,String> attributeMap;
    public AlexaMacAddressModel(String pageType, String status, ConfirmNumberPageData confirmNumberPageData, Action primaryAction, Action secondaryAction, String response) {
        super(pageType, status,response);
        this.confirmNumberPageData = confirmNumberPageData;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;


    }

    /**
     * Gives this model to AlexaMacAddressFragment.newInstance and wraps the fragment in a replace
     * event that adds it to the back stack. The same model is also passed as the event's response.
     */
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AlexaMacAddressFragment.newInstance(this), this);
    }

    public ConfirmNumberPageData getConfirmNumberPageData() {
        return confirmNumberPageData;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public HashMap<String, String> getAttributeMap() {
        return attributeMap;
    }

    public void setAttributeMap(HashMap<String, String> attributeMap) {
        this.attributeMap = attributeMap;
    }



    /**
     * Filled only through setValidationErrors. writeToParcel writes it as a typed list, and the
     * Parcel constructor rebuilds it with ValidationErrorMessages.CREATOR.
     */
    List<ValidationErrorMessages> validationErrors;

    public void setValidationErrors(List<ValidationErrorMessages> validationErrors) {
        this.validationErrors = validationErrors;
    }

    /**
     * This order is the parcel layout: superclass fields, page data, primary action, secondary
     * action, then the error list. The Parcel constructor must read in exactly this order.
     * writeTypedList writes a null list as a length marker, which createTypedArrayList turns back
     * into null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.confirmNumberPageData, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeTypedList(validationErrors);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AlexaMacAddressModel(Parcel in) {
        super(in);
        // Each parcelable is read with its own type's class loader so its concrete class can be
        // found; a field that was written as null comes back null.
        this.confirmNumberPageData = in.readParcelable(ConfirmNumberPageData.class.getClassLoader());
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.validationErrors = in.createTypedArrayList(ValidationErrorMessages.CREATOR);
    }

    /**
     * Lets Android rebuild the model from a parcel; newArray only allocates an array of the
     * requested size with every slot null.
     */
    public static final Creator<AlexaMacAddressModel> CREATOR = new Creator<AlexaMacAddressModel>() {
        @Override
        public AlexaMacAddressModel createFromParcel(Parcel source) {
            return new AlexaMacAddressModel(source);
        }

        @Override
        public AlexaMacAddressModel[] newArray(int size) {
            return new AlexaMacAddressModel[size];
        }
    };

}
