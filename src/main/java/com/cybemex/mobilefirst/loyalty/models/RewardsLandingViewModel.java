/*
 * Holds the tabs of a rewards landing screen. An ordered list of tab actions fixes the tab
 * positions, and a map from each action to its LoyaltyTab supplies that tab's fragment and
 * selectability. Position-based methods first take the action from the list and then look it up in
 * the map, so list entries and map keys must stay equal under Action equals and hashCode. The
 * current tab is the one whose page type matches pageType, ignoring case. The reward methods act
 * only on the tab at position 0, and only when it is a ChooseRewardTab.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.IndexedLabel;
import unnamed.StringUtils2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class RewardsLandingViewModel implements Parcelable {

    /**
     * Keyed by tab action; lookups depend on Action equals and hashCode staying the same as when
     * the entry was put.
     */
    private Map<Action, LoyaltyTab> tabsByAction = new HashMap<>();

    /**
     * Defines tab order and positions; addTab only appends an action that is not already present.
     */
    private List<Action> tabs = new ArrayList<>();

    /**
     * Page type of the current tab; findCurrentTab and setPageType(Action) read and write it.
     */
    private String pageType;

    private boolean enabled;

    private boolean ready;

    private String tabKey;

    private boolean pendingRefresh;

    private Map<String, String> extraParams;

    public RewardsLandingViewModel(String pageType, boolean ready) {
        this.pageType = pageType;
        this.ready = ready;
    }

    public void addTab(Action tabAction, LoyaltyTab loyaltyTab) {
        // Adding an action already present keeps its position and only replaces its LoyaltyTab in
        // the map.
        if (!tabs.contains(tabAction)) {
            tabs.add(tabAction);
        }

        this.tabsByAction.put(tabAction, loyaltyTab);
    }

    /**
     * Takes the fragment from the event that the tab's buildResponseHandlingEven returns; a
     * position outside the list throws IndexOutOfBoundsException from the list.
     */
    public Fragment getFragmentAt(int position) {
        Action action = tabs.get(position);
        LoyaltyTab loyaltyTab = tabsByAction.get(action);
        return loyaltyTab.buildResponseHandlingEven().getFragment();
    }

    public LoyaltyTab getTab(Action action) {
        return tabsByAction.get(action);
    }

    public String getTabTitle(int position) {
        return tabs.get(position).getTitle();
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * Returns the first action whose page type equals pageType ignoring case, or null when none
     * does, which includes the case where pageType is null.
     */
    public Action findCurrentTab() {
        for (Action action : tabs) {
            if (action.getPageType().equalsIgnoreCase(pageType)) {
                return action;
            }
        }
        return null;
    }

    public Action getTabAt(int index) {
        return tabs.get(index);
    }

    public String getTabKey() {
        return tabKey;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTabEnabled(int tab) {

        // Unlike getTabAt, a bad position here throws IllegalArgumentException rather than an
        // index exception.
        if (tab < 0 || tab >= tabs.size()) {
            throw new IllegalArgumentException("Invalid tab position.");
        }

        Action tabAction = tabs.get(tab);
        LoyaltyTab loyaltyTab = tabsByAction.get(tabAction);
        // A listed action with no map value means the map lookup failed for an action that is in
        // the tab list.
        if(loyaltyTab == null){
            throw new IllegalStateException("Tab action has changed its equals and hashcode values.");
        }

        return loyaltyTab.isSelectable();
    }

    public int getTabPosition(Action action) {
        return this.findTabPosition(action.getPageType());
    }

    // Returns the index of the tab with the given page type, or -1 if none matches.
    public int findTabPosition(String pageType) {
        if (StringUtils2.isBlank(pageType)) {
            return -1;
        }

        // Starts at -1 and is incremented before each comparison, so the first action is checked
        // at position 0. For example, with page types "deals" and "history",
        // findTabPosition("HISTORY") returns 1.
        int position = -1;
        for (Action action : tabs) {
            position++;
            if (action.getPageType().equalsIgnoreCase(pageType)) {
                return position;
            }
        }
        return -1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The map goes out as a count followed by key and value pairs in HashMap iteration order,
        // and the constructor reads the same count and pairs.
        dest.writeInt(this.tabsByAction.size());
        for (Map.Entry<Action, LoyaltyTab> entry : this.tabsByAction.entrySet()) {
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
        // Written separately because the list, not the map, carries tab order.
        ParcelableExtensor.write(dest, flags, this.tabs);
        dest.writeString(this.pageType);
        dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
        dest.writeString(this.tabKey);
        ParcelableExtensor.writeMap(dest, this.extraParams);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // enabled goes out as a byte but pendingRefresh as an int; the constructor must read each
        // with the same width.
        dest.writeInt(this.pendingRefresh ? 1 : 0);
    }

    protected RewardsLandingViewModel(Parcel in) {
        int tabsByActionSize = in.readInt();
        // Presized to the count just read, before the key and value pairs are read.
        this.tabsByAction = new HashMap<Action, LoyaltyTab>(tabsByActionSize);
        for (int i = 0; i < tabsByActionSize; i++) {
            Action key = in.readParcelable(Action.class.getClassLoader());
            LoyaltyTab value = in.readParcelable(LoyaltyTab.class.getClassLoader());
            this.tabsByAction.put(key, value);
        }
        // List entries and map keys are read as separate objects, so later lookups by list entry
        // rely on Action equality, not identity.
        this.tabs = ParcelableExtensor.read(in, Action.class.getClassLoader());
        this.pageType = in.readString();
        this.ready = in.readByte() != 0;
        this.tabKey = in.readString();
        this.extraParams = ParcelableExtensor.readMap(in, String.class, String.class);
        this.enabled = in.readByte() != 0;
        this.pendingRefresh = in.readInt() != 0;
    }

    public static final Creator<RewardsLandingViewModel> CREATOR = new Creator<RewardsLandingViewModel>() {
        @Override
        public RewardsLandingViewModel createFromParcel(Parcel source) {
            return new RewardsLandingViewModel(source);
        }

        @Override
        public RewardsLandingViewModel[] newArray(int size) {
            return new RewardsLandingViewModel[size];
        }
    };

    // Replaces every tab with a plain LoyaltyTab built from its action.
    public void resetTabs() {
        // Changes only the values: the keys, the tab list and its order stay as they are. Each
        // previous LoyaltyTab, such as a ChooseRewardTab with its rewards, is replaced by a fresh
        // one built from the action's page type and title.
        for (Action tabAction : this.tabsByAction.keySet()) {
            this.tabsByAction.put(tabAction, new LoyaltyTab(tabAction.getPageType(), tabAction.getTitle()));
        }
    }

    public void setPageType(Action action) {
        this.pageType = action.getPageType();
    }

    public void replaceTab(Action tabAction, LoyaltyTab updatedTab) {
        // Unlike addTab, this leaves the tab list alone, so an action not already listed gets a
        // map entry but no position.
        this.tabsByAction.put(tabAction, updatedTab);
    }

    // Resolves the tab by index if one is given, otherwise by its label.
    public Action findTabForRefresh(IndexedLabel tab) {
        if (tab == null) {
            throw new IllegalArgumentException("Refresh tab event has to be provided");
        }
        // An index of -1 means no index was given. Any other index goes to getTabAt unchecked, so
        // an out-of-range value throws. A label that matches no page type gives null.
        if (tab.getIndex() != -1) {
            return getTabAt(tab.getIndex());
        }

        int position = findTabPosition(tab.getLabel());

        if (position == -1) {
            return null;
        }

        return getTabAt(position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RewardsLandingViewModel that = (RewardsLandingViewModel) o;

        // Compares only ready, the map, the list, pageType and tabKey; enabled, extraParams and
        // pendingRefresh do not affect equality. hashCode uses the same five fields, and the two
        // must stay in step.
        return new EqualsBuilder()
                .append(ready, that.ready)
                .append(tabsByAction, that.tabsByAction)
                .append(tabs, that.tabs)
                .append(pageType, that.pageType)
                .append(tabKey, that.tabKey)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(tabsByAction)
                .append(tabs)
                .append(pageType)
                .append(tabKey)
                .append(ready)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public void updateRewardTab(CountdownReward rewards, boolean isThirdFlowRequired) {

        // Always uses the tab at position 0, so it throws when there are no tabs.
        Action rewardPageAction = getTabAt(0);
        LoyaltyTab tab = getTab(rewardPageAction);
        // The reward is applied only when that tab is a ChooseRewardTab and isThirdFlowRequired is
        // false.
        if (tab instanceof ChooseRewardTab && !isThirdFlowRequired) {
            ChooseRewardTab chooseRewardTab = (ChooseRewardTab) tab;
            chooseRewardTab.applyReward(rewards);
        }
    }

    // Applies every countdown reward whose remaining time has run out.
    public void refreshExpiredRewards() {
        Action action = getTabAt(0);
        LoyaltyTab tab = getTab(action);
        if(tab instanceof ChooseRewardTab){

            ChooseRewardTab chooseRewardTab = (ChooseRewardTab) tab;
            BaseResponse response = chooseRewardTab.getCountdownResponse();

            if(response instanceof CountdownOfferResponse){
                CountdownOfferResponse countdownOfferResponse = (CountdownOfferResponse) response;

                // Reward pairs are flattened so that each non-null card is checked once.
                List<RewardCard> rewardCards = flattenRewardCards(countdownOfferResponse.getViewModel().getRewardPairs());

                for (RewardCard rewardCard : rewardCards) {
                    if(rewardCard instanceof CountdownReward){
                        CountdownReward countdownReward = (CountdownReward) rewardCard;
                        // Only cards with exactly zero remaining time are applied. The offer view
                        // model's isSelected is passed as isThirdFlowRequired, so when it is true,
                        // updateRewardTab applies nothing.
                        if(countdownReward.getRemainingTime() == 0){
                            updateRewardTab(countdownReward, countdownOfferResponse.getViewModel().isSelected());
                        }
                    }
                }

            }
        }

    }

    /**
     * Keeps pair order, first before second, and skips nulls; for example, [(a, null), (b, c)]
     * gives [a, b, c], and an empty input gives an empty list.
     */
    public List<RewardCard> flattenRewardCards(List<Pair<RewardCard, RewardCard>> rewardCards) {
        final ArrayList<RewardCard> rewardCardArrayList = new ArrayList<>();

        for (Pair<RewardCard, RewardCard> rewardGroup : rewardCards) {

            if(rewardGroup.first != null) {
                rewardCardArrayList.add(rewardGroup.first);
            }

            if(rewardGroup.second != null) {
                rewardCardArrayList.add(rewardGroup.second);
            }

        }

        return rewardCardArrayList;
    }

    /**
     * Returns what the first tab's isRewardInMonths reports, or false when that tab is not a
     * ChooseRewardTab; this method itself puts the reward nowhere.
     */
    public boolean addReward(CountdownReward countdownReward) {

        Action action = getTabAt(0);
        LoyaltyTab tab = getTab(action);

        if (tab instanceof ChooseRewardTab) {
            ChooseRewardTab chooseRewardTab = (ChooseRewardTab) tab;
            return chooseRewardTab.isRewardInMonths(countdownReward);
        }

        return false;
    }

    public void refreshRewards() {
        // Like the other reward methods, this acts only on the tab at position 0 and does nothing
        // unless it is a ChooseRewardTab.
        Action action = getTabAt(0);
        LoyaltyTab tab = getTab(action);
        if (tab instanceof ChooseRewardTab) {
            ChooseRewardTab chooseRewardTab = (ChooseRewardTab) tab;
            chooseRewardTab.refreshCountdown();
        }
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }
}
