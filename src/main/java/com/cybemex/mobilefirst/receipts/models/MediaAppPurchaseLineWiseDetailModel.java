/*
 * Defines a BaseResponse that carries a phone number, a list of MediaAppPurchaseDistribution
 * groups and optional account, plan, action and confirmation data for one line's purchase detail.
 * The constructor sets the phone number and distributions, and everything else is set through
 * setters. The model survives parcelling with the BaseResponse state first, then its own fields in
 * a fixed order, restored by the Parcel constructor in the same order. When handled, it opens a
 * MediaAppPurchaseDetailFragment and keeps the previous screen on the back stack. The has* helpers
 * give null-or-empty checks for the optional fields.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.MediaAppPurchaseDetailFragment;
import unnamed.ToStringHelper;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class MediaAppPurchaseLineWiseDetailModel extends BaseResponse {
    public static final Parcelable.Creator<MediaAppPurchaseLineWiseDetailModel> CREATOR = new Parcelable.Creator<MediaAppPurchaseLineWiseDetailModel>() {
        public MediaAppPurchaseLineWiseDetailModel createFromParcel(final Parcel in) {
            return new MediaAppPurchaseLineWiseDetailModel(in);
        }

        public MediaAppPurchaseLineWiseDetailModel[] newArray(final int size) {
            return new MediaAppPurchaseLineWiseDetailModel[size];
        }
    };
    /**
     * phoneNumber and distributions are fixed at construction. The remaining fields are null or
     * false until set or restored from a parcel.
     */
    private final List<MediaAppPurchaseDistribution> distributions;
    private final String phoneNumber;
    private String accountId;
    private String subscriberId;
    private String planName;
    private Action secondaryAction;
    private Action primaryAction;
    private String planCode;
    private String planTitle;
    private ConfirmOperation confirmation;
    /**
     * selected is parcelled through ParcelableExtensor rather than as a byte, so its read and
     * write calls must stay paired at the same position.
     */
    private boolean selected;
    private Action cancelAction;
    private Action detailAction;

    public MediaAppPurchaseLineWiseDetailModel(final PageModel model, final BusinessError error, final String phoneNumber,
            final List<MediaAppPurchaseDistribution> distributions) {
        super(model, error);
        this.phoneNumber = phoneNumber;
        this.distributions = distributions;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. The distributions list is
     * rebuilt with the distribution CREATOR, and each Action or ConfirmOperation uses its own
     * class loader.
     */
    public MediaAppPurchaseLineWiseDetailModel(final Parcel source) {
        super(source);
        this.phoneNumber = source.readString();
        this.distributions = source.createTypedArrayList(MediaAppPurchaseDistribution.CREATOR);
        this.accountId = source.readString();
        this.subscriberId = source.readString();
        this.planName = source.readString();
        this.planCode = source.readString();
        this.planTitle = source.readString();
        this.primaryAction = source.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = source.readParcelable(Action.class.getClassLoader());
        this.confirmation = source.readParcelable(ConfirmOperation.class.getClassLoader());
        // This reads the value written by ParcelableExtensor.write for selected. Both sides must
        // use the same helper, or the following reads shift.
        this.selected = ParcelableExtensor.read(source);
        this.cancelAction = source.readParcelable(Action.class.getClassLoader());
        this.detailAction = source.readParcelable(Action.class.getClassLoader());
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The superclass state comes first because the Parcel constructor starts with
        // super(source).
        super.writeToParcel(dest, flags);
        dest.writeString(phoneNumber);
        // The list is written as a typed list without class names, which is why reading uses
        // MediaAppPurchaseDistribution.CREATOR.
        dest.writeTypedList(this.distributions);
        dest.writeString(this.accountId);
        dest.writeString(this.subscriberId);
        dest.writeString(planName);
        dest.writeString(planCode);
        dest.writeString(planTitle);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.confirmation, flags);
        ParcelableExtensor.write(dest, this.selected);
        dest.writeParcelable(cancelAction, flags);
        dest.writeParcelable(detailAction, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike a plain replace, this event keeps the replaced fragment on the back stack, so
        // back navigation returns to it.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MediaAppPurchaseDetailFragment.newInstance(this), this);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<MediaAppPurchaseDistribution> getDistributions() {
        return distributions;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(final String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(final String planCode) {
        this.planCode = planCode;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(final String planTitle) {
        this.planTitle = planTitle;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(final Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(final Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public ConfirmOperation getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(final ConfirmOperation confirmation) {
        this.confirmation = confirmation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public Action getCancelAction() {
        return cancelAction;
    }

    public void setCancelAction(final Action cancelAction) {
        this.cancelAction = cancelAction;
    }

    public Action getDetailAction() {
        return detailAction;
    }

    public void setDetailAction(final Action detailAction) {
        this.detailAction = detailAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class. Only the fields declared here are compared, not the
        // BaseResponse state.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final MediaAppPurchaseLineWiseDetailModel rhs = (MediaAppPurchaseLineWiseDetailModel) obj;
        // distributions is compared with List.equals, which depends on element order and on
        // MediaAppPurchaseDistribution.equals.
        return new EqualsBuilder().append(phoneNumber, rhs.phoneNumber).append(distributions, rhs.distributions).append(accountId, rhs.accountId)
                .append(subscriberId, rhs.subscriberId).append(planName, rhs.planName).append(planCode, rhs.planCode).append(planTitle, rhs.planTitle)
                .append(primaryAction, rhs.primaryAction).append(secondaryAction, rhs.secondaryAction).append(confirmation, rhs.confirmation)
                .append(selected, rhs.selected).append(cancelAction, rhs.cancelAction).append(detailAction, rhs.detailAction).isEquals();
    }

    @Override
    public int hashCode() {
        // This covers the same thirteen fields as equals. Add or remove a field in both places
        // together.
        return new HashCodeBuilder().append(phoneNumber).append(distributions).append(accountId).append(subscriberId).append(planName).append(planCode)
                .append(planTitle).append(primaryAction).append(secondaryAction).append(confirmation).append(selected).append(cancelAction)
                .append(detailAction).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    /**
     * True only when both IDs are non-empty. A blank string made of spaces still counts as
     * present.
     */
    public boolean hasSubscriberAndAccount() {
        return hasSubscriberId() && hasAccountId();
    }

    public boolean hasSubscriberId() {
        // TextUtils.isEmpty is true for null and for "", so this returns true only for a string of
        // length one or more.
        return subscriberId != null && !TextUtils.isEmpty(subscriberId);
    }

    public boolean hasAccountId() {
        // Follows the same rule as hasSubscriberId: null and "" are false, and any other string is
        // true.
        return accountId != null && !TextUtils.isEmpty(accountId);
    }

    public boolean hasSecondaryAction() {
        // Only checks for null. The Action's own contents are not inspected.
        return secondaryAction != null;
    }

    public boolean hasPrimaryAction() {
        return primaryAction != null;
    }

    public boolean hasPlanName() {
        // Treats null and "" as absent. Whitespace-only names pass.
        return planName != null && !TextUtils.isEmpty(planName);
    }

    public boolean hasConfirmation() {
        return confirmation != null;
    }

    public boolean hasDetailAction() {
        return detailAction != null;
    }
}
