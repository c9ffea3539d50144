package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideResponse;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketConfirmationResponseModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassLearnMoreModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListModel;

/**
 * This class provides methods to set and get the choose rewards tab properties
 *
 */
public class ChooseRewardTab extends LoyaltyTab {

    /**
     * Parcel rebuilds instances through this creator, which calls the Parcel constructor.
     */
    public static final Parcelable.Creator<ChooseRewardTab> CREATOR = new Parcelable.Creator<ChooseRewardTab>() {
        @Override
        public ChooseRewardTab createFromParcel(Parcel in) {
            return new ChooseRewardTab(in);
        }

        @Override
        public ChooseRewardTab[] newArray(int size) {
            return new ChooseRewardTab[size];
        }
    };

    private MiniGuideResponse miniGuide;
    private BaseResponse countdownRewards;
    private boolean selectionEnabled;
    private int selectedPosition;
    private boolean confirmed;
    private BaseResponse secondaryResponse;
    private boolean showHeader;
    private boolean showFooter;
    private LinkedHashMap<String, BaseResponse> rewardsByKey;
    private SendTicketConfirmationResponseModel sendTicketConfirmation;
    private int rewardCount;
    private VerizonUpHeaderLearnMoreModel verizonUpLearnMore;
    private TravelPassLearnMoreModel travelPassLearnMore;
    private VerizonUpHeaderLearnMoreModel verizonUpTerms;
    private VerizonUpHeaderLearnMoreModel verizonUpFaq;
    private Action primaryAction;
    private boolean pinned;

    /**
     * Instantiates a new Choose reward tab.
     *
     * @param id    the id
     * @param title the title
     * @param type  the type
     */
    public ChooseRewardTab(String id, String title, String type) {
        super(id, title, type);
    }

    /**
     * Sets countdown rewards.
     *
     * @param countdownRewards the countdown rewards
     */
    public void setCountdownRewards(BaseResponse countdownRewards) {
        this.countdownRewards = countdownRewards;
    }

    /**
     * Gets selected position.
     *
     * @return the selected position
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sets selected position.
     *
     * @param selectedPosition the selected position
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Is selection enabled boolean.
     *
     * @return the boolean
     */
    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /**
     * Sets selection enabled.
     *
     * @param selectionEnabled the selection enabled
     */
    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * This tab always reports itself as not selectable.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * Gets mini guide.
     *
     * @return the mini guide
     */
    public MiniGuideResponse getMiniGuide() {
        return miniGuide;
    }

    /**
     * Sets mini guide.
     *
     * @param miniGuide the mini guide
     */
    public void setMiniGuide(MiniGuideResponse miniGuide) {
        this.miniGuide = miniGuide;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Opening this tab replaces the current fragment with a list built from this tab.
        return ResponseHandlingEvent.createEventToReplaceFragment(ListModel.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order must match the Parcel constructor field for field. selectionEnabled and
        // sendTicketConfirmation are not written, so they come back as false and null.
        writeRewardMap(dest, rewardsByKey);
        dest.writeParcelable(countdownRewards, flags);
        dest.writeParcelable(miniGuide, flags);
        dest.writeInt(selectedPosition);
        dest.writeParcelable(secondaryResponse, flags);
        dest.writeByte((byte) (showHeader ? 1 : 0));
        dest.writeByte((byte) (showFooter ? 1 : 0));
        dest.writeByte((byte) (this.confirmed ? 1 : 0));
        dest.writeInt(this.rewardCount);
        dest.writeParcelable(this.verizonUpLearnMore, flags);
        dest.writeParcelable(this.travelPassLearnMore, flags);
        dest.writeParcelable(this.verizonUpTerms, flags);
        dest.writeParcelable(this.verizonUpFaq, flags);
        dest.writeParcelable(this.primaryAction, flags);
        ParcelableExtensor.write(dest, pinned);
    }

    /**
     * Instantiates a new Choose reward tab.
     *
     * @param in the in
     */
    protected ChooseRewardTab(Parcel in) {
        super(in);
        // The reward map is read first after the parent, matching writeRewardMap in writeToParcel.
        rewardsByKey = readRewardMap(in, String.class, BaseResponse.class);
        countdownRewards = in.readParcelable(BaseResponse.class.getClassLoader());
        miniGuide = in.readParcelable(MiniGuideResponse.class.getClassLoader());
        selectedPosition = in.readInt();
        secondaryResponse = in.readParcelable(BaseResponse.class.getClassLoader());
        showHeader = in.readByte() != 0;
        showFooter = in.readByte() != 0;
        // The writer stores only 0 or 1, so reading with == 1 gives the same result as != 0.
        confirmed = in.readByte() == 1;
        rewardCount = in.readInt();
        verizonUpLearnMore = in.readParcelable(VerizonUpHeaderLearnMoreModel.class.getClassLoader());
        travelPassLearnMore = in.readParcelable(TravelPassLearnMoreModel.class.getClassLoader());
        verizonUpTerms = in.readParcelable(VerizonUpHeaderLearnMoreModel.class.getClassLoader());
        verizonUpFaq = in.readParcelable(VerizonUpHeaderLearnMoreModel.class.getClassLoader());
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        pinned = ParcelableExtensor.read(in);
    }

    /**
     * Apply reward.
     *
     * @param reward the reward
     */
    public void applyReward(CountdownReward reward) {
        // The countdown entry is updated before the month rewards.
        applyCountdownReward(reward);
        applyMonthsReward(reward);
    }

    /**
     * Is reward in months boolean.
     *
     * @param reward the reward
     * @return the boolean
     */
    public boolean isRewardInMonths(CountdownReward reward) {
        BaseResponse response = getMonthRewardsResponse();
        if (response instanceof MonthsRewardsResponse) {
            // This delegates to containsReward rather than only reading, and returns its
            // result. It returns false when "monthRewards" is absent or is not a
            // MonthsRewardsResponse.
            return ((MonthsRewardsResponse) response).containsReward(reward);
        }
        return false;
    }

    /**
     * Apply months reward.
     *
     * @param reward the reward
     */
    private void applyMonthsReward(CountdownReward reward) {
        BaseResponse response = getMonthRewardsResponse();
        if (response instanceof MonthsRewardsResponse) {
            ((MonthsRewardsResponse) response).addReward(reward);
        }
    }

    /**
     * Apply countdown reward.
     *
     * @param reward the reward
     */
    private void applyCountdownReward(CountdownReward reward) {
        BaseResponse response = getCountdownResponse();
        if (response instanceof CountdownOfferResponse) {
            CountdownOfferResponse countdown = (CountdownOfferResponse) response;
            // With a single card, the whole "ticketCountdownRewards" entry is replaced by the
            // countdownRewards field. With several cards, only the given reward is removed from
            // the existing response.
            if (!countdown.hasMultipleCards()) {
                rewardsByKey.put("ticketCountdownRewards", countdownRewards);
            } else {
                countdown.removeReward(reward);
            }
        }
    }

    /**
     * Refresh countdown.
     */
    void refreshCountdown() {
        BaseResponse response = getCountdownResponse();
        if (response instanceof CountdownOfferResponse) {
            ((CountdownOfferResponse) response).markCardsUsed();
        }
    }

    /**
     * Gets countdown response.
     *
     * @return the countdown response
     */
    public BaseResponse getCountdownResponse() {
        // Lookups by key are case-sensitive here, while indexOfCountdown matches the key ignoring
        // case.
        return rewardsByKey.get("ticketCountdownRewards");
    }

    /**
     * Index of countdown.
     *
     * @return the int
     */
    public int indexOfCountdown() {
        // The position follows the map's insertion order; for keys [a, b, ticketCountdownRewards]
        // this returns 2. When no key matches, 4 is returned.
        List<String> keySet = new ArrayList<>(rewardsByKey.keySet());
        int size = keySet.size();
        for (int i = 0; i < size; i++) {
            if ("ticketCountdownRewards".equalsIgnoreCase(keySet.get(i))) {
                return i;
            }
        }
        return 4;
    }

    /**
     * Gets month rewards response.
     *
     * @return the month rewards response
     */
    public BaseResponse getMonthRewardsResponse() {
        return rewardsByKey.get("monthRewards");
    }

    /**
     * Gets rewards by key.
     *
     * @return the rewards by key
     */
    public LinkedHashMap<String, BaseResponse> getRewardsByKey() {
        return rewardsByKey;
    }

    /**
     * Sets rewards by key.
     *
     * @param rewardsByKey the rewards by key
     */
    public void setRewardsByKey(LinkedHashMap<String, BaseResponse> rewardsByKey) {
        // The caller's map is stored as is, not copied, and getRewardsByKey returns that same map,
        // so changes made through either are shared.
        this.rewardsByKey = rewardsByKey;
    }

    /**
     * Gets secondary response.
     *
     * @return the secondary response
     */
    public BaseResponse getSecondaryResponse() {
        return secondaryResponse;
    }

    /**
     * Sets secondary response.
     *
     * @param secondaryResponse the secondary response
     */
    public void setSecondaryResponse(BaseResponse secondaryResponse) {
        this.secondaryResponse = secondaryResponse;
    }

    /**
     * Is show header boolean.
     *
     * @return the boolean
     */
    public boolean isShowHeader() {
        return showHeader;
    }

    /**
     * Sets show header.
     *
     * @param showHeader the show header
     */
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * Is show footer boolean.
     *
     * @return the boolean
     */
    public boolean isShowFooter() {
        return showFooter;
    }

    /**
     * Sets show footer.
     *
     * @param showFooter the show footer
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * Gets send ticket confirmation.
     *
     * @return the send ticket confirmation
     */
    public SendTicketConfirmationResponseModel getSendTicketConfirmation() {
        return sendTicketConfirmation;
    }

    /**
     * Sets send ticket confirmation.
     *
     * @param sendTicketConfirmation the send ticket confirmation
     */
    public void setSendTicketConfirmation(SendTicketConfirmationResponseModel sendTicketConfirmation) {
        this.sendTicketConfirmation = sendTicketConfirmation;
    }

    /**
     * Write reward map.
     *
     * @param dest    the dest
     * @param rewards the rewards
     */
    private void writeRewardMap(Parcel dest, LinkedHashMap<String, BaseResponse> rewards) {
        // -1 marks a null map, distinct from 0 for an empty one; readRewardMap turns -1 back into
        // null.
        if (rewards == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(rewards.size());
            for (Map.Entry<String, BaseResponse> entry : rewards.entrySet()) {
                // Keys are written as Serializable. Values are always written with flags 0,
                // whatever flags the outer writeToParcel received.
                dest.writeSerializable(entry.getKey());
                dest.writeParcelable(entry.getValue(), 0);
            }
        }
    }

    /**
     * Read reward map linked hash map.
     *
     * @param in           the in
     * @param keyClass     the key class
     * @param responseType the response type
     * @return the linked hash map
     */
    private LinkedHashMap<String, BaseResponse> readRewardMap(Parcel in, Class<String> keyClass, Class<BaseResponse> responseType) {
        int size = in.readInt();
        if (size == -1) {
            return null;
        }
        // The initial capacity is the stored entry count.
        LinkedHashMap<String, BaseResponse> rewards = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            // The casts throw ClassCastException if the parcel holds a non-String key or a value
            // that is not a BaseResponse.
            rewards.put(keyClass.cast(in.readSerializable()), responseType.cast(in.readParcelable(responseType.getClassLoader())));
        }
        return rewards;
    }

    /**
     * Is confirmed boolean.
     *
     * @return the boolean
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Sets confirmed.
     *
     * @param confirmed the confirmed
     */
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Gets reward count.
     *
     * @return the reward count
     */
    public int getRewardCount() {
        return rewardCount;
    }

    /**
     * Sets reward count.
     *
     * @param rewardCount the reward count
     */
    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    /**
     * Gets verizon up learn more.
     *
     * @return the verizon up learn more
     */
    public VerizonUpHeaderLearnMoreModel getVerizonUpLearnMore() {
        return verizonUpLearnMore;
    }

    /**
     * Sets verizon up learn more.
     *
     * @param verizonUpLearnMore the verizon up learn more
     */
    public void setVerizonUpLearnMore(VerizonUpHeaderLearnMoreModel verizonUpLearnMore) {
        this.verizonUpLearnMore = verizonUpLearnMore;
    }

    /**
     * Gets travel pass learn more.
     *
     * @return the travel pass learn more
     */
    public TravelPassLearnMoreModel getTravelPassLearnMore() {
        return travelPassLearnMore;
    }

    /**
     * Sets travel pass learn more.
     *
     * @param travelPassLearnMore the travel pass learn more
     */
    public void setTravelPassLearnMore(TravelPassLearnMoreModel travelPassLearnMore) {
        this.travelPassLearnMore = travelPassLearnMore;
    }

    /**
     * Gets verizon up terms.
     *
     * @return the verizon up terms
     */
    public VerizonUpHeaderLearnMoreModel getVerizonUpTerms() {
        return verizonUpTerms;
    }

    /**
     * Sets verizon up terms.
     *
     * @param verizonUpTerms the verizon up terms
     */
    public void setVerizonUpTerms(VerizonUpHeaderLearnMoreModel verizonUpTerms) {
        this.verizonUpTerms = verizonUpTerms;
    }

    /**
     * Gets verizon up faq.
     *
     * @return the verizon up faq
     */
    public VerizonUpHeaderLearnMoreModel getVerizonUpFaq() {
        return verizonUpFaq;
    }

    /**
     * Sets verizon up faq.
     *
     * @param verizonUpFaq the verizon up faq
     */
    public void setVerizonUpFaq(VerizonUpHeaderLearnMoreModel verizonUpFaq) {
        this.verizonUpFaq = verizonUpFaq;
    }

    /**
     * Gets primary action.
     *
     * @return the primary action
     */
    public Action getPrimaryAction() {
        return primaryAction;
    }

    /**
     * Sets primary action.
     *
     * @param primaryAction the primary action
     */
    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * Returns whether the tab is pinned.
     *
     * @return true if the current tab should be pinned
     */
    public boolean isPinned() {
        return pinned;
    }

    /**
     * Sets if the tab is pinned.
     *
     * @param pinned true if the tab should be pinned
     */
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
