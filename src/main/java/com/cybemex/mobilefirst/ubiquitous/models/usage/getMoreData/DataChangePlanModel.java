/*
 * Response model for a change-plan screen: BaseResponse state plus an Action and a list of
 * ChangePlanDetailsModel items. The PageModel constructor leaves both extra fields null, so the
 * setters must fill them afterwards. Parcelling writes the base state first, then the action, then
 * the list, and the Parcel constructor reads them in that order. buildResponseHandlingEven turns
 * the model into an event through ResponseHandlingEvent.createReplaceFragmentEventInBackStack.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.RewardInjectable;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataChangePlanModel extends BaseResponse {

    private Action action;
    private List<ChangePlanDetailsModel> changePlanDetails;

    public DataChangePlanModel(PageModel model, BusinessError error) {
        super(model, error);
    }

    /**
     * super(in) must run first because the base class consumes its own data at the start of the
     * parcel. The action and the list follow in writeToParcel order.
     */
    protected DataChangePlanModel(Parcel in) {
        super(in);
        action = in.readParcelable(Action.class.getClassLoader());
        // A list written as null comes back as null, so getChangePlanDetails may return null after
        // a round trip.
        changePlanDetails = in.createTypedArrayList(ChangePlanDetailsModel.CREATOR);
    }

    public static final Creator<DataChangePlanModel> CREATOR = new Creator<DataChangePlanModel>() {
        @Override
        public DataChangePlanModel createFromParcel(Parcel in) {
            return new DataChangePlanModel(in);
        }

        @Override
        public DataChangePlanModel[] newArray(int size) {
            return new DataChangePlanModel[size];
        }
    };

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public List<ChangePlanDetailsModel> getChangePlanDetails() {
        return changePlanDetails;
    }

    public void setChangePlanDetails(List<ChangePlanDetailsModel> changePlanDetails) {
        this.changePlanDetails = changePlanDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(action, flags);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null.
        dest.writeTypedList(changePlanDetails);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataChangePlanModel that = (DataChangePlanModel) o;

        // The base-class comparison is folded in first, so both the base state and the action and
        // details must match for equality.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(action, that.action)
                .append(changePlanDetails, that.changePlanDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the base hash plus the same two fields that equals compares.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(action)
                .append(changePlanDetails)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the event from a fragment made by RewardInjectable.newInstance with this model,
        // and passes the model itself as the second argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RewardInjectable.newInstance(this), this);
    }
}
