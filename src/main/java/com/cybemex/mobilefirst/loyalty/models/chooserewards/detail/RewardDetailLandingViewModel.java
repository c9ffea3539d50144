/*
 * Holds the data for the reward detail landing page. That is an ordered list of RewardDetail
 * entries, the ID of the selected reward, page-level actions, a confirm operation and display
 * flags. The selected ID is matched against each detail's reward ID to find the chosen entry or
 * its position. Countdown updates and refreshes are passed on to the matching details. The whole
 * model is parcelled field by field, and the Parcel constructor reads the fields back in the order
 * they were written.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardDetailLandingViewModel implements Parcelable {

    private String pageTitle;

    /**
     * Appended to only through addDetail, and read by callers through an unmodifiable view.
     */
    private List<RewardDetail> details = new ArrayList<>();
    private ConfirmOperation confirmOperation;
    private boolean pendingUpdate;
    private RewardCard rewardCard;
    private Action action;
    private String selectedRewardId;
    private Action secondaryAction;

    /**
     * Starts at 0 and changes only through setPosition or unparcelling.
     */
    private int position = 0;
    private boolean enabled;

    public RewardDetailLandingViewModel(){}

    public void addDetail(RewardDetail detail) {
        details.add(detail);
    }

    /**
     * Returns a read-only view of the live list, so details added later through addDetail appear
     * in a view fetched earlier.
     */
    public List<RewardDetail> getDetails() {
        return Collections.unmodifiableList(details);
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public boolean isPendingUpdate() {
        return pendingUpdate;
    }

    public void setPendingUpdate(boolean pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
    }

    public RewardCard getRewardCard() {
        return rewardCard;
    }

    public void setRewardCard(RewardCard rewardCard) {
        this.rewardCard = rewardCard;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getSelectedRewardId() {
        return selectedRewardId;
    }

    public void setSelectedRewardId(String selectedRewardId) {
        this.selectedRewardId = selectedRewardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. The two booleans go through
        // ParcelableExtensor while position is a plain int, and every field must be read back with
        // the same method it was written with.
        ParcelableExtensor.write(dest, flags, details);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeString(pageTitle);
        ParcelableExtensor.write(dest, pendingUpdate);
        dest.writeParcelable(rewardCard, flags);
        dest.writeParcelable(action, flags);
        dest.writeString(selectedRewardId);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeInt(position);
        ParcelableExtensor.write(dest,enabled);
    }

    protected RewardDetailLandingViewModel(Parcel in) {
        details = ParcelableExtensor.read(in, RewardDetail.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        pageTitle = in.readString();
        pendingUpdate = ParcelableExtensor.read(in);
        rewardCard = in.readParcelable(RewardCard.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
        selectedRewardId = in.readString();
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        position = in.readInt();
        enabled = ParcelableExtensor.read(in);
    }

    public static final Creator<RewardDetailLandingViewModel> CREATOR = new Creator<RewardDetailLandingViewModel>() {
        @Override
        public RewardDetailLandingViewModel createFromParcel(Parcel in) {
            return new RewardDetailLandingViewModel(in);
        }

        @Override
        public RewardDetailLandingViewModel[] newArray(int size) {
            return new RewardDetailLandingViewModel[size];
        }
    };


    /**
     * The index starts at -1 and is incremented before each comparison, so the first detail is
     * checked as 0. For example, with details [A, B, C] and B selected, the result is 1. With an
     * empty list, or no match, the result is -1.
     */
    public int indexOfSelectedReward() {
        int index = -1;
        for (RewardDetail detail : details) {
            index ++;
            if (StringUtils2.equals(detail.getRewardId().getID(), selectedRewardId)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns the first detail whose reward ID matches the selected ID under StringUtils2.matches,
     * or null when none does.
     */
    public RewardDetail findSelectedReward() {
        for (RewardDetail detail : details) {
            if (StringUtils2.matches(detail.getRewardId().getID(), selectedRewardId)) {
                return detail;
            }
        }
        return null;
    }

    /**
     * The body's action flag is applied first. Then the new header detail is wrapped in a
     * HeaderDetailResponse that reuses the old header's page type, and that wrapper replaces the
     * header. The old header must be non-null, and the body section must be a BodyDetailResponse,
     * because both are dereferenced after the first check without testing them again.
     */
    public static void attachHeaderDetail(HeaderDetail headerDetail, RewardDetail rewardDetail) {

        final RewardDetailSection bodySection = rewardDetail.getBodySection();

        if(bodySection != null && bodySection instanceof BodyDetailResponse){
            final BodyDetail detail = ((BodyDetailResponse)bodySection).getBodyDetail();
            // When the body detail reports an active action, the reward's primary action is set
            // active, so that action must be non-null. An inactive body leaves the action as it
            // was.
            if(detail.isActionActive()){
                rewardDetail.getAction().setActive(true);
            }
        }
        RewardDetailSection headerSection = rewardDetail.getHeaderSection();
        HeaderDetailResponse response = new HeaderDetailResponse(headerSection.getPageType(), headerDetail);
        final BodyDetailResponse body = (BodyDetailResponse) rewardDetail.getBodySection();
        // A body that asks for a header update is marked as updated before the new header is
        // attached.
        if(body.getBodyDetail().needsHeaderUpdate()){
            body.getBodyDetail().setHeaderUpdated(true);
            rewardDetail.setBodySection(body);
        }
        rewardDetail.setHeaderSection(response);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class. The reward card is not compared, and hashCode likewise leaves it
        // out.
        if (o == null || getClass() != o.getClass()) return false;

        RewardDetailLandingViewModel that = (RewardDetailLandingViewModel) o;

        return new EqualsBuilder()
                .append(pendingUpdate, that.pendingUpdate)
                .append(details, that.details)
                .append(pageTitle, that.pageTitle)
                .append(confirmOperation, that.confirmOperation)
                .append(action, that.action)
                .append(selectedRewardId, that.selectedRewardId)
                .append(secondaryAction, that.secondaryAction)
                .append(position, that.position)
                .append(enabled, that.enabled)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(details)
                .append(pendingUpdate)
                .append(pageTitle)
                .append(confirmOperation)
                .append(action)
                .append(selectedRewardId)
                .append(secondaryAction)
                .append(position)
                .append(enabled)
                .toHashCode();
    }

    /**
     * Calls refreshSections on each detail in list order, and each of those only touches that
     * detail's header.
     */
    public void refreshDetails() {
        for (RewardDetail detail : details) {
            detail.refreshSections();
        }
    }

    /**
     * Does nothing unless the card is a CountdownReward. Every detail whose reward ID matches the
     * card's reward type ID gets the update, so two matching details are both updated.
     */
    public void updateCountdown(RewardCard rewardCard) {
        if (rewardCard instanceof CountdownReward) {
            final CountdownReward reward = (CountdownReward) rewardCard;
            for (RewardDetail detail : details) {
                if (StringUtils2.matches(detail.getRewardId().getID(), reward.getRewardType().getId())) {
                    detail.updateCountdown(reward);
                }
            }
        }
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
