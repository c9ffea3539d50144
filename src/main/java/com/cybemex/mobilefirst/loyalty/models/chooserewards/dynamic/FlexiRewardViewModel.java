/*
 * Holds the data for a flexi reward screen: a header, a reward card, four actions, lists of
 * section names, cards and takeovers, and a title, a color and two maps. Callers fill it through
 * setters. It crosses a Parcel through writeToParcel and the protected Parcel constructor, which
 * must agree on field order. The has checks treat a null list and an empty list alike. The two
 * remove methods drop the first takeover, and once that list is empty they also delete the
 * matching entry from sectionNames. Static helpers build a page URL from an action, and build
 * request strings from an account id or a list of values.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.FlexiRewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.MessageTakeOverReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.TakeOverReward;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApnFlags;
import unnamed.IdRequestParams;
import unnamed.IdRequestWrapper;
import unnamed.JsonHelper;
import unnamed.SwipedRewardsParams;
import unnamed.SwipedRewardsRequest;

/**
 * The type Flexi reward view model.
 */
public class FlexiRewardViewModel implements Parcelable {
    private Header header;
    private RewardCard rewardCard;
    private Action primaryAction, secondaryAction, leftAction, rightAction;
    /**
     * Must support remove when set, because removeSectionName deletes entries from it in place.
     * After unparceling it is an ArrayList, so that holds.
     */
    private List<String> sectionNames;
    private List<FlexiRewardCard> flexiRewardCards;
    private List<MessageTakeOverReward> messageTakeovers;
    private List<TakeOverReward> rewardTakeovers;
    private String pageTitle, color;
    /**
     * Parceled with writeMap, so every value must be a type that Parcel can write, or
     * writeToParcel throws.
     */
    private Map<String, Object> analyticsData;
    private Map<String, Object> attributes;

    /**
     * Instantiates a new Flexi reward view model.
     */
    public FlexiRewardViewModel() {

    }

    /**
     * Sets primary action.
     *
     * @param primaryAction the primary action
     */
    public void setPrimaryAction(final Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public List<FlexiRewardCard> getFlexiRewardCards() {
        return flexiRewardCards;
    }

    public void setFlexiRewardCards(List<FlexiRewardCard> flexiRewardCards) {
        this.flexiRewardCards = flexiRewardCards;
    }

    public List<MessageTakeOverReward> getMessageTakeovers() {
        return messageTakeovers;
    }

    public void setMessageTakeovers(List<MessageTakeOverReward> messageTakeovers) {
        this.messageTakeovers = messageTakeovers;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        if (color == null) {
            // Fallback when no color was set. This also covers a null color that was written and
            // read back through the parcel.
            return "#333333";
        }
        return color;
    }

    public List<TakeOverReward> getRewardTakeovers() {
        return rewardTakeovers;
    }

    public void setRewardTakeovers(List<TakeOverReward> rewardTakeovers) {
        this.rewardTakeovers = rewardTakeovers;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public List<String> getSectionNames() {
        return sectionNames;
    }

    public void setSectionNames(List<String> sectionNames) {
        this.sectionNames = sectionNames;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Gets left action.
     *
     * @return the left action
     */
    public Action getLeftAction() {
        return leftAction;
    }

    /**
     * Sets left action.
     *
     * @param leftAction the left action
     */
    public void setLeftAction(final Action leftAction) {
        this.leftAction = leftAction;
    }

    /**
     * Gets right action.
     *
     * @return the right action
     */
    public Action getRightAction() {
        return rightAction;
    }

    /**
     * Sets right action.
     *
     * @param rightAction the right action
     */
    public void setRightAction(final Action rightAction) {
        this.rightAction = rightAction;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, Object> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    /**
     * Writes into parcel.
     *
     * @param dest  the dest
     * @param flags the flags
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This field order is the parcel format. The Parcel constructor reads the same fourteen
        // values in the same order, so any added, removed or reordered field must change in both
        // places.
        dest.writeParcelable(header, flags);
        dest.writeParcelable(rewardCard, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(leftAction, flags);
        dest.writeParcelable(rightAction, flags);
        // writeList records a null list as a marker, and readArrayList turns that back into null.
        // A null list therefore stays null after a round trip, and callers still need the has
        // checks.
        dest.writeList(sectionNames);
        dest.writeList(flexiRewardCards);
        dest.writeList(messageTakeovers);
        dest.writeList(rewardTakeovers);
        // writeString accepts null, so an unset title or color is kept as null rather than turned
        // into text.
        dest.writeString(pageTitle);
        dest.writeString(color);
        dest.writeMap(analyticsData);
        dest.writeMap(attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FlexiRewardViewModel> CREATOR = new Parcelable.Creator<FlexiRewardViewModel>() {
        public FlexiRewardViewModel createFromParcel(final Parcel in) {
            return new FlexiRewardViewModel(in);
        }

        public FlexiRewardViewModel[] newArray(final int size) {
            return new FlexiRewardViewModel[size];
        }
    };

    /**
     * Instantiates a new Flexi reward view model.
     *
     * @param in the in
     */
    protected FlexiRewardViewModel(final Parcel in) {
        header = in.readParcelable(Header.class.getClassLoader());
        rewardCard = in.readParcelable(RewardCard.class.getClassLoader());
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        leftAction = in.readParcelable(Action.class.getClassLoader());
        rightAction = in.readParcelable(Action.class.getClassLoader());
        // Each list is read as an ArrayList tagged by element type, with the loader of the
        // expected element class so nested Parcelables resolve.
        sectionNames = in.readArrayList(String.class.getClassLoader());
        flexiRewardCards = in.readArrayList(FlexiRewardCard.class.getClassLoader());
        messageTakeovers = in.readArrayList(MessageTakeOverReward.class.getClassLoader());
        rewardTakeovers = in.readArrayList(TakeOverReward.class.getClassLoader());
        pageTitle = in.readString();
        color = in.readString();
        // Both maps come back as HashMap whatever Map type was set before parceling.
        analyticsData = in.readHashMap(FlexiRewardViewModel.class.getClassLoader());
        attributes = in.readHashMap(FlexiRewardViewModel.class.getClassLoader());
    }

    /**
     * Has message takeovers boolean.
     *
     * @return the boolean
     */
    public boolean hasMessageTakeovers() {
        // True only for a non-null list with at least one element. The other three has methods
        // follow the same rule for their own lists.
        return messageTakeovers != null && !messageTakeovers.isEmpty() && messageTakeovers.size() > 0;
    }

    /**
     * Has reward takeovers boolean.
     *
     * @return the boolean
     */
    public boolean hasRewardTakeovers() {
        return rewardTakeovers != null && !rewardTakeovers.isEmpty() && rewardTakeovers.size() > 0;
    }

    /**
     * Has flexi reward cards boolean.
     *
     * @return the boolean
     */
    public boolean hasFlexiRewardCards() {
        return flexiRewardCards != null && !flexiRewardCards.isEmpty() && flexiRewardCards.size() > 0;

    }

    /**
     * Has section names boolean.
     *
     * @return the boolean
     */
    public boolean hasSectionNames() {
        return sectionNames != null && !sectionNames.isEmpty() && sectionNames.size() > 0;
    }

    /**
     * Remove section name.
     *
     * @param sectionName the section name
     */
    private void removeSectionName(final String sectionName) {
        // Expects sectionNames and its entries to be non-null, or the loop throws
        // NullPointerException. It removes only the first case-insensitive match; for example,
        // "rewardTakeovers" removes "RewardTakeovers" from index 1 of ["messageTakeovers",
        // "RewardTakeovers"]. The break ends the loop right after the removal, before the shifted
        // indexes are visited.
        for(int i=0; i<sectionNames.size(); i++) {
            if (sectionNames.get(i).equalsIgnoreCase(sectionName)) {
                sectionNames.remove(i);
                break;
            }
        }
    }

    /**
     * Remove reward takeover.
     */
    public void removeRewardTakeover() {
        // Pops from the front, so takeovers are used in list order.
        if (hasRewardTakeovers()) {
            rewardTakeovers.remove(0);
        }
        // Checked again after the removal. With two reward takeovers, the first call leaves one
        // and keeps the section. The second call empties the list and deletes "rewardTakeovers"
        // from sectionNames. A call on a list that is already null or empty skips the pop but
        // still tries to delete the name.
        if (!hasRewardTakeovers()) {
            removeSectionName("rewardTakeovers");
        }
    }

    /**
     * Remove message takeover.
     */
    public void removeMessageTakeover() {
        // Same sequence as removeRewardTakeover, applied to the message takeovers and the
        // "messageTakeovers" section name.
        if (hasMessageTakeovers()) {
            messageTakeovers.remove(0);
        }
        if (!hasMessageTakeovers()) {
            removeSectionName("messageTakeovers");
        }
    }

    /**
     * ApnFlags.apnRequired chooses the base: mfServerURL when it is set, otherwise MVM_MF_URL. The
     * path "/mobileFirstSS/" and the action's page type are then appended to that base. A null
     * action returns MVM_MF_URL alone, with no path, whatever the flag says.
     */
    public static String buildPageUrl(final Action action) {
        StringBuilder pageUrl = null;
        if (action != null && ApnFlags.apnRequired) {
            pageUrl = new StringBuilder().append(MVMRCConstants.mfServerURL).append("/mobileFirstSS/").
                    append(action.getPageType());
            return pageUrl.toString();
        } else if (action != null) {
            pageUrl = new StringBuilder().append(MVMRCConstants.MVM_MF_URL).append("/mobileFirstSS/").
                    append(action.getPageType());
            return pageUrl.toString();
        }

        return MVMRCConstants.MVM_MF_URL;
    }


    /**
     * Wraps the account id in IdRequestParams inside IdRequestWrapper, passes the wrapper to
     * JsonHelper.serializeObject with null as its second argument, and returns the result.
     */
    public static String serializeString(final String accId) {
        final IdRequestParams idRequestParams = new IdRequestParams(accId);
        final IdRequestWrapper idRequestWrapper = new IdRequestWrapper(idRequestParams);
        return JsonHelper.serializeObject(idRequestWrapper, null);
    }


    /**
     * Copies the values into a new ArrayList first, so the request holds its own list rather than
     * the caller's. A null values list throws NullPointerException in the loop.
     */
    public static String serializeStringList(final List<String> values) {
        List<String> list = new ArrayList<>();
        for (String value: values) {
            list.add(value);
        }
        final SwipedRewardsParams swipedRewardsParams = new SwipedRewardsParams(list);
        final SwipedRewardsRequest swipedRewardsRequest = new SwipedRewardsRequest(swipedRewardsParams);
        return JsonHelper.serializeObject(swipedRewardsRequest, null);
    }

    /**
     * True for a null or an empty list, which is the exact opposite of hasSectionNames.
     */
    public boolean isSectionNamesEmpty() {
        return sectionNames == null ||
                (sectionNames != null && sectionNames.isEmpty());
    }
}
