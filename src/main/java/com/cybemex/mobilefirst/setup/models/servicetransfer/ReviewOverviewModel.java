package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.ReviewOverviewFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Review overview response holding its own title, message and list of detail links.
 */
public class ReviewOverviewModel extends BaseResponse {

    /**
     * These fields are separate from any title or message held by BaseResponse.
     */
    private String title;
    private String message;
    private List<ViewReviewDetailLinks> links;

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

    /**
     * The message goes only to BaseResponse; the local message field stays null until setMessage
     * is called.
     */
    public ReviewOverviewModel(String pageType, String message) {
        super(pageType, message);
    }


    public List<ViewReviewDetailLinks> getLinks() {
        return links;
    }

    public void setLinks(List<ViewReviewDetailLinks> links) {
        this.links = links;
    }

    protected ReviewOverviewModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.links = in.createTypedArrayList(ViewReviewDetailLinks.CREATOR);
    }

    //====================================================================================
    //    PARCELABLE BOILERPLATE
    //====================================================================================

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Appends title, message and links after the inherited fields, in that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeTypedList(this.links);
    }

    public static final Creator<ReviewOverviewModel> CREATOR = new Parcelable.Creator<ReviewOverviewModel>() {
        @Override
        public ReviewOverviewModel createFromParcel(Parcel source) {
            return new ReviewOverviewModel(source);
        }

        @Override
        public ReviewOverviewModel[] newArray(int size) {
            return new ReviewOverviewModel[size];
        }
    };

    //====================================================================================
    //    EQUALS AND HASHCODE AND TOSTRING
    //====================================================================================

    @Override
    public int hashCode() {
        // Hashes only the local fields; inherited state is left out, as in equals.
        return new HashCodeBuilder(19, 23)
                .append(title)
                .append(message)
                .append(links)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Checked before getClass so a null argument returns false instead of throwing.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this class.
        if (obj.getClass() != getClass()) {
            return false;
        }
        ReviewOverviewModel rhs = (ReviewOverviewModel) obj;
        // Inherited state is not compared; only title, message and links, with links compared in
        // order.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(title, rhs.title)
                .append(message, rhs.message)
                .append(links, rhs.links)
                .isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this whole model and is added to the back stack.
        ReviewOverviewFragment nextFragment = ReviewOverviewFragment.newInstance(this);
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(nextFragment, this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Returns false, so this response does not ask to be saved in cache.
        return false;
    }
}
