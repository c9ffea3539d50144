/*
 * A reward detail section that carries one Action and one ConfirmOperation and opens a dialog
 * screen built from itself. Both objects are set once in the constructor and sent through a Parcel
 * after the parent's state. They also take part in equals and hashCode, together with the parent's
 * own comparison.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.DialogModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardDetailSingleActionResponse extends RewardDetailSection {

    private final Action action;
    private final ConfirmOperation confirmOperation;

    public RewardDetailSingleActionResponse(String id, Action action, ConfirmOperation confirmOperation) {
        super(id);
        this.action = action;
        this.confirmOperation = confirmOperation;
    }

    public Action getAction() {
        return action;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first and the two objects follow in this order. The Parcel constructor
        // reads them back in the same sequence, so any reordering corrupts restoration.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(action, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    protected RewardDetailSingleActionResponse(Parcel in) {
        super(in);
        // Each object is read with its own class's loader, matching the type written above.
        action = in.readParcelable(Action.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardDetailSingleActionResponse> CREATOR = new Parcelable.Creator<RewardDetailSingleActionResponse>() {
        @Override
        public RewardDetailSingleActionResponse createFromParcel(Parcel in) {
            return new RewardDetailSingleActionResponse(in);
        }

        @Override
        public RewardDetailSingleActionResponse[] newArray(int size) {
            return new RewardDetailSingleActionResponse[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardDetailSingleActionResponse)) {
            return false;
        }

        RewardDetailSingleActionResponse other = (RewardDetailSingleActionResponse) o;

        // Equality needs the parent's equals to hold as well as matching action and
        // confirmOperation. hashCode folds in the same three parts, so equal objects hash alike.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(action, other.action)
                .append(confirmOperation, other.confirmOperation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(action)
                .append(confirmOperation)
                .toHashCode();
    }

    @Override
    public BaseFragment createFragment(String redemptionCode) {
        // The redemption code is not used; the dialog is built only from this section.
        return DialogModel.newInstance(this);
    }
}
