/*
 * Holds review-screen content as a BaseResponse: title, subtitle, description, a review item, four
 * actions, a confirm operation and a checked flag. Setters fill it after the three-string
 * constructor. The Parcel constructor and writeToParcel carry it across Parcels with the base part
 * first and the rest in one shared order, in which subtitle precedes title.
 * buildResponseHandlingEven wraps the model in an event that replaces the current fragment.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.AddOnReviewFragmentFactory;

public class AddOnReviewModel extends BaseResponse {
    /**
     * Unmarshalling finds the model through this static field; createFromParcel forwards to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AddOnReviewModel> CREATOR = new Parcelable.Creator<AddOnReviewModel>() {
        @Override
        public AddOnReviewModel createFromParcel(Parcel in) {
            return new AddOnReviewModel(in);
        }

        @Override
        public AddOnReviewModel[] newArray(int size) {
            return new AddOnReviewModel[size];
        }
    };
    private Action primaryAction;
    private ConfirmOperation confirmOperation;
    private Action secondaryAction;
    private Action tertiaryAction;
    private ReviewItemModel reviewItem;
    private String title;
    private String subtitle;
    private String description;
    private Action reviewAction;
    private boolean checked;

    /**
     * Only the base page type, texts and labels are set here; every other field is null and
     * checked is false until a setter runs.
     */
    public AddOnReviewModel(String pageType, String texts, String labels) {
        super(pageType, texts, labels);
    }

    /**
     * The read order must mirror writeToParcel exactly: base part, primaryAction,
     * confirmOperation, secondaryAction, tertiaryAction, subtitle, title, reviewItem, description,
     * reviewAction, checked. Swapping subtitle and title in only one method would silently
     * exchange the two strings, because both are read as plain strings.
     */
    protected AddOnReviewModel(Parcel in) {
        super(in);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        // ConfirmOperation is read with its own class loader so the unmarshalled object keeps its
        // concrete class.
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        subtitle = in.readString();
        title = in.readString();
        reviewItem = in.readParcelable(ReviewItemModel.class.getClassLoader());
        description = in.readString();
        reviewAction = in.readParcelable(Action.class.getClassLoader());
        // Restores checked from one byte; any nonzero value means true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeString(subtitle);
        dest.writeString(title);
        dest.writeParcelable(reviewItem, flags);
        dest.writeString(description);
        dest.writeParcelable(reviewAction, flags);
        // Writes checked as 1 or 0, last in the layout.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public ReviewItemModel getReviewItem() {
        return reviewItem;
    }

    public void setReviewItem(ReviewItemModel reviewItem) {
        this.reviewItem = reviewItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Action getReviewAction() {
        return reviewAction;
    }

    public void setReviewAction(Action reviewAction) {
        this.reviewAction = reviewAction;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Always replaces the current fragment with one built by AddOnReviewFragmentFactory from
        // this model, whatever the page type.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                AddOnReviewFragmentFactory.newInstance(this), this);
    }
}
