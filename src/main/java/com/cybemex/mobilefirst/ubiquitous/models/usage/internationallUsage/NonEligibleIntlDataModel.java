/*
 * Extends the base response with an image name, an image URL, a message and two button actions.
 * When the framework handles it, it yields an event that adds a fragment built by
 * RewardInjectable4.newInstance from this response, and it reports that the response should be
 * cached. In parcelling, the base class state comes first and this class's fields follow in a
 * fixed order. equals and hashCode include the base class results before the fields declared here.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.RewardInjectable4;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class NonEligibleIntlDataModel extends BaseResponse {

    private String imageName;
    private String imageURL;
    private String message;
    private Action primaryButtonAction;
    private Action secondaryButtonAction;

    /**
     * The five fields declared here stay null until their setters run.
     */
    public NonEligibleIntlDataModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    protected NonEligibleIntlDataModel(final Parcel pSrc) {
        // The base state must be read first because writeToParcel writes it first, and the
        // remaining reads follow the write order exactly.
        super(pSrc);
        imageName = pSrc.readString();
        imageURL = pSrc.readString();
        message = pSrc.readString();
        // Action's class loader lets the nested actions be rebuilt from the Parcel.
        primaryButtonAction = pSrc.readParcelable(Action.class.getClassLoader());
        secondaryButtonAction = pSrc.readParcelable(Action.class.getClassLoader());
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public Action getSecondaryButtonAction() {
        return secondaryButtonAction;
    }

    public void setSecondaryButtonAction(Action secondaryButtonAction) {
        this.secondaryButtonAction = secondaryButtonAction;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        // The base class writes its state first, and the constructor depends on finding it ahead
        // of this class's fields.
        super.writeToParcel(pDest, pFlags);
        pDest.writeString(imageName);
        pDest.writeString(imageURL);
        pDest.writeString(message);
        pDest.writeParcelable(primaryButtonAction, pFlags);
        pDest.writeParcelable(secondaryButtonAction, pFlags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final NonEligibleIntlDataModel that = (NonEligibleIntlDataModel) o;

        // appendSuper folds in the base response comparison, so matching fields here are not
        // enough if the base state differs.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(imageName, that.imageName)
                .append(imageURL, that.imageURL)
                .append(message, that.message)
                .append(primaryButtonAction, that.primaryButtonAction)
                .append(secondaryButtonAction, that.secondaryButtonAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The base hash is mixed in first, which keeps the hash in line with equals, since equals
        // also checks the base class.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(imageName)
                .append(imageURL)
                .append(message)
                .append(primaryButtonAction)
                .append(secondaryButtonAction)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response to RewardInjectable4.newInstance and uses the result to build an
        // add-fragment event, with this response also attached to the event.
        return ResponseHandlingEvent.createEventToAddFragment(RewardInjectable4.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Always returns true, so every instance is marked for caching.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds parcelled instances through this field, which goes through the Parcel
     * constructor and therefore reads the base state first.
     */
    public static final Parcelable.Creator<NonEligibleIntlDataModel> CREATOR = new Parcelable.Creator<NonEligibleIntlDataModel>() {
        @Override
        public NonEligibleIntlDataModel createFromParcel(final Parcel pSrc) {
            return new NonEligibleIntlDataModel(pSrc);
        }

        @Override
        public NonEligibleIntlDataModel[] newArray(final int pSize) {
            return new NonEligibleIntlDataModel[pSize];
        }
    };
}
