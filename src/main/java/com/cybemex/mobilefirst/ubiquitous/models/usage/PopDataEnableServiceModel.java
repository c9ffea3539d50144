/*
 * Response model for a page with a message, an image URL and two actions. It is created through
 * the BaseResponse constructor and then filled by setters. When parcelled, its fields follow the
 * superclass state. Handling the response builds an event that puts a
 * PopDataEnableServiceFragment, created from this model, in place of the current fragment on the
 * back stack. dismissedFeedCards lives only in memory: it is neither parcelled nor part of equals
 * or hashCode.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.DismissedFeedCard;

import java.util.HashMap;
import java.util.List;

import unnamed.PopDataEnableServiceFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PopDataEnableServiceModel extends BaseResponse {

    private String message;

    private String imageUrl;

    private Action primaryAction;

    private Action secondaryAction;

    /**
     * Package-private and not written by writeToParcel, so an instance rebuilt from a Parcel has
     * this as null.
     */
    HashMap<String, List<DismissedFeedCard>> dismissedFeedCards;

    public PopDataEnableServiceModel(PageModel model, BusinessError businessError) {
        super(model, businessError);
    }

    public HashMap<String, List<DismissedFeedCard>> getDismissedFeedCards() {
        return dismissedFeedCards;
    }

    public void setDismissedFeedCards(HashMap<String, List<DismissedFeedCard>> dismissedFeedCards) {
        this.dismissedFeedCards = dismissedFeedCards;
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

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first. The Parcel constructor calls super(in) before its own
        // reads, so both sides agree on the layout.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeString(this.imageUrl);
        // writeParcelable records the Action's class as well as its data, so readParcelable can
        // rebuild it. A null action is written as a null marker.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
    }

    protected PopDataEnableServiceModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.imageUrl = in.readString();
        // The Action class loader lets readParcelable find the Action class when rebuilding. The
        // two actions are read in the order they were written.
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<PopDataEnableServiceModel> CREATOR = new Creator<PopDataEnableServiceModel>() {
        @Override
        public PopDataEnableServiceModel createFromParcel(Parcel source) {
            return new PopDataEnableServiceModel(source);
        }

        @Override
        public PopDataEnableServiceModel[] newArray(int size) {
            return new PopDataEnableServiceModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so a subclass never equals this class.
        if (obj == null || getClass() != obj.getClass()) return false;
        PopDataEnableServiceModel that = (PopDataEnableServiceModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.message, that.message)
                 .append(this.imageUrl, that.imageUrl)
                 .append(this.primaryAction, that.primaryAction)
                 .append(this.secondaryAction, that.secondaryAction)
                .isEquals();
    }



    @Override
    public int hashCode() {
        // Mixes in the superclass hash and the same four fields as equals, keeping the two
        // consistent.
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
                .append(message)
                 .append(imageUrl)
                 .append(primaryAction)
                 .append(secondaryAction)
                .toHashCode();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model into the fragment's factory. The resulting event replaces the current
        // fragment and keeps it on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PopDataEnableServiceFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
