/*
 * Holds the content of a transfer overview screen (title, message, image URL, a primary action and
 * FAQ details) as a BaseResponse that can travel in a Parcel. When the response is handled,
 * buildResponseHandlingEven wraps a TransferOverviewFragment built from this model in an event
 * made by createReplaceFragmentEventInBackStack. requiresToBeSaveInCache reports that the model is
 * not to be cached. Parcelling goes through writeToParcel one way and the Parcel constructor the
 * other, and Android uses the CREATOR field to rebuild instances.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import unnamed.TransferOverviewFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class TransferOverviewModel extends BaseResponse {

    private String title;

    private String message;

    private ManageAddressFaqDetailsModel faqDetails;

    private String imageUrl;

    private Action primaryAction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * Passes only the base response data up; every content field starts null until its setter
     * runs.
     */
    public TransferOverviewModel(String pageType, String linkRel) {
        super(pageType, linkRel);
    }

    public ManageAddressFaqDetailsModel getFaqDetails() {
        return faqDetails;
    }

    public void setFaqDetails(ManageAddressFaqDetailsModel faqDetails) {
        this.faqDetails = faqDetails;
    }

    /**
     * Reads in the exact order writeToParcel writes: superclass data, then title, message,
     * imageUrl, primaryAction and faqDetails. Changing one side without the other shifts every later value.
     */
    protected TransferOverviewModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        // readParcelable mirrors writeParcelable, so a null primaryAction is written as null and
        // read back as null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        // faqDetails is written with writeValue, so it has to be read with readValue and then
        // cast; the class loader lets the Parcel resolve that type.
        faqDetails = (ManageAddressFaqDetailsModel) in.readValue(ManageAddressFaqDetailsModel.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name to rebuild a TransferOverviewModel, and
     * createFromParcel delegates to the Parcel constructor above.
     */
    public static final Parcelable.Creator<TransferOverviewModel> CREATOR = new Parcelable.Creator<TransferOverviewModel>() {

        @Override
        public TransferOverviewModel createFromParcel(Parcel source) {
            return new TransferOverviewModel(source);
        }

        @Override
        public TransferOverviewModel[] newArray(int size) {
            return new TransferOverviewModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeValue(faqDetails);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a TransferOverviewModel.
        if (o.getClass() != getClass()) {
            return false;
        }

        TransferOverviewModel rhs = (TransferOverviewModel) o;
        // Builds the result from title, message, imageUrl and primaryAction; hashCode must append
        // the same fields to stay consistent with it.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(title, rhs.title)
                .append(message, rhs.message)
                .append(imageUrl, rhs.imageUrl)
                .append(primaryAction, rhs.primaryAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals appends, seeding the builder with 19 and 23.
        return new HashCodeBuilder(19, 23)
                .append(title)
                .append(message)
                .append(imageUrl)
                .append(primaryAction)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the fragment from this model and passes the model along with it to
        // createReplaceFragmentEventInBackStack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(TransferOverviewFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Returns false, whereas MultiUserModel returns true for the same question.
        return false;
    }
}
