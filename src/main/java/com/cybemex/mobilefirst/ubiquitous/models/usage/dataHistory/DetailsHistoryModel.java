/*
 * Models the server response for a usage-details screen: BaseResponse plus a list of detail rows,
 * a primary and a secondary action, and intro details. The page/error constructor leaves these
 * four fields null until the setters fill them. The Parcel constructor and writeToParcel put them
 * after the BaseResponse state. When the response is handled, buildResponseHandlingEven wraps the
 * model in a new DetailsHistoryFragment.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.IntroDetailsModel;

import java.util.List;

import unnamed.DetailsHistoryFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DetailsHistoryModel extends BaseResponse {

    /**
     * The framework uses this to rebuild the model; it delegates to the protected Parcel
     * constructor so that the superclass state is read first.
     */
    public static final Parcelable.Creator<DetailsHistoryModel> CREATOR = new Parcelable.Creator<DetailsHistoryModel>() {
        @Override
        public DetailsHistoryModel createFromParcel(Parcel in) {
            return new DetailsHistoryModel(in);
        }

        @Override
        public DetailsHistoryModel[] newArray(int size) {
            return new DetailsHistoryModel[size];
        }
    };

    private List<DetailsHistoryViewModel> details;
    private Action                        primaryAction;
    private Action                        secondaryAction;
    private IntroDetailsModel             introDetails;

    /**
     * super(in) must run first, because writeToParcel writes the BaseResponse state before this
     * class's fields. The rest is read in write order: details, primaryAction, secondaryAction,
     * introDetails.
     */
    protected DetailsHistoryModel(Parcel in) {
        super(in);
        // Rows are rebuilt with DetailsHistoryViewModel.CREATOR, the counterpart of
        // writeTypedList; a null list comes back as null.
        details = in.createTypedArrayList(DetailsHistoryViewModel.CREATOR);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        introDetails = in.readParcelable(IntroDetailsModel.class.getClassLoader());
    }

    /**
     * Only the base page and error are set; details, both actions and introDetails stay null until
     * their setters are called.
     */
    public DetailsHistoryModel(PageModel page, BusinessError error) {
        super(page, error);
    }

    public List<DetailsHistoryViewModel> getDetails() {
        return details;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDetails.
     */
    public void setDetails(List<DetailsHistoryViewModel> details) {
        this.details = details;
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

    public IntroDetailsModel getIntroDetails() {
        return introDetails;
    }

    public void setIntroDetails(IntroDetailsModel introDetail) {
        this.introDetails = introDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, mirroring the super(in) call in the Parcel constructor; the
        // four fields below must keep the constructor's order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(details);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(introDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Combines the BaseResponse equality with the four fields of this class; the getClass check
     * keeps instances of different classes unequal.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DetailsHistoryModel that = (DetailsHistoryModel) obj;

        return new EqualsBuilder().appendSuper(super.equals(obj)).append(details, that.details).append(primaryAction, that.primaryAction).append(secondaryAction,
                that.secondaryAction).append(introDetails, that.introDetails).isEquals();
    }

    /**
     * Mixes in the superclass hash so that the result stays consistent with equals.
     */
    @Override public int hashCode() {
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode()).append(details).append(primaryAction).append(secondaryAction).append(introDetails).toHashCode();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DetailsHistoryFragment.newInstance(this), this);
    }
}
