/*
 * Response model for a page listing SelectLineLinks entries, with a title, message, integer
 * progress, two actions and a map of ReconnectErrorModel values keyed by string. It is created
 * from a result and result code and filled through setters, or rebuilt from a Parcel in the order
 * writeToParcel writes, with BaseResponse's fields first. When the response is handled, the page
 * type decides whether ServiceTransferReviewFragment or ServiceTransferLineSelectFragment is
 * shown. It is never cached.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectErrorModel;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ServiceTransferLineSelectFragment;
import unnamed.ServiceTransferReviewFragment;
import unnamed.ToStringHelper;

public class TransLineSelectModel extends BaseResponse {

    private String title;
    /**
     * Parcelled as a typed list through SelectLineLinks.CREATOR, so each element uses the byte
     * layout of SelectLineLinks; a null list comes back null.
     */
    private List<SelectLineLinks> links;
    private Action primaryAction, secondaryAction;
    private String message;
    private int progressPercent;
    /**
     * Written with writeMap and read with readHashMap, so after unparcelling the field is a
     * HashMap whatever Map type was set before.
     */
    private Map<String, ReconnectErrorModel> reconnectErrors;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TransLineSelectModel(String result, String resultCode) {
        super(result, resultCode);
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

    public List<SelectLineLinks> getLinks() {
        return links;
    }

    public void setLinks(List<SelectLineLinks> links) {
        this.links = links;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public Map<String, ReconnectErrorModel> getReconnectErrors() {
        return reconnectErrors;
    }

    public void setReconnectErrors(Map<String, ReconnectErrorModel> reconnectErrors) {
        this.reconnectErrors = reconnectErrors;
    }


    /**
     * The unchecked warning comes from assigning the raw HashMap returned by readHashMap to the
     * typed field.
     */
    @SuppressWarnings("unchecked")
    protected TransLineSelectModel(Parcel in) {
        super(in);
        title = in.readString();
        // Returns a new ArrayList, or null when a null list was written, so readers of links must
        // handle both.
        links = in.createTypedArrayList(SelectLineLinks.CREATOR);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        message = in.readString();
        progressPercent = in.readInt();
        // ReconnectErrorModel's class loader is needed to recreate the map's values.
        reconnectErrors = in.readHashMap(ReconnectErrorModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // which is why the read side must supply SelectLineLinks.CREATOR.
        dest.writeTypedList(links);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(message);
        dest.writeInt(progressPercent);
        dest.writeMap(reconnectErrors);
    }

    public static final Creator<TransLineSelectModel> CREATOR = new Creator<TransLineSelectModel>() {
        @Override
        public TransLineSelectModel createFromParcel(Parcel source) {
            return new TransLineSelectModel(source);
        }

        @Override
        public TransLineSelectModel[] newArray(int size) {
            return new TransLineSelectModel[size];
        }
    };

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(title).append(links).append(primaryAction).append(secondaryAction)
                .append(message).append(progressPercent).append(reconnectErrors).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (obj.getClass() != getClass()) {
            return false;
        }
        TransLineSelectModel rhs = (TransLineSelectModel) obj;
        // BaseResponse's equals is not called because appendSuper gets the literal true. links is
        // compared through List.equals, and so element by element through SelectLineLinks.equals.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(title, rhs.title)
                .append(links, rhs.links).append(primaryAction, rhs.primaryAction)
                .append(secondaryAction, rhs.secondaryAction).append(message, rhs.message)
                .append(progressPercent, rhs.progressPercent).append(reconnectErrors, rhs.reconnectErrors)
                .isEquals();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // getPageType() must be non-null here. "serviceTransferReviewRequest" or
        // "serviceTransferReviewDetails", in any letter case, shows the review fragment added to
        // the back stack. Any other value shows the line-select fragment using the no-pop variant.
        if (getPageType().equalsIgnoreCase("serviceTransferReviewRequest")
                || getPageType().equalsIgnoreCase("serviceTransferReviewDetails")) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ServiceTransferReviewFragment.newInstance(this),
                    this);
        } else {
            return ResponseHandlingEvent
                    .createReplaceFragmentEventInBackStackWithNoPop(ServiceTransferLineSelectFragment.newInstance(this),
                            this);
        }
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }
}
