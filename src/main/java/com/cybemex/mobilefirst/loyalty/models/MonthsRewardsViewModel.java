/*
 * Holds the data for a months-rewards page: a Coin, a header, texts, an action, and the reward
 * cards laid out as left/right pairs for display. Cards are kept only in that paired form. Adding
 * a reward flattens the pairs into a list, inserts the new card, reorders the list so locked cards
 * come first sorted by date, and repacks it into pairs. Reward identity is always the reward type
 * id. The model is a Parcelable whose writer and Parcel constructor must keep one field order,
 * with the pairs written as a count followed by two cards each.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.familybase.models.FamilyLandingHeader;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.RewardCardDateComparator;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class MonthsRewardsViewModel implements Parcelable {

    private final Coin coin;
    private final FamilyLandingHeader header;
    private String footnote;
    /**
     * A pair's second card may be null; fillRewardPairs does this only for the last pair when the
     * card count is odd.
     */
    private final List<Pair<RewardCard, RewardCard>> rewardPairs = new ArrayList<>();
    private final String description;
    private Action action;

    private boolean selected;

    public MonthsRewardsViewModel(Coin coin, FamilyLandingHeader header, final String description) {
        this.coin = coin;
        this.header = header;
        this.description = description;
    }

    public void addRewardPair(Pair<RewardCard, RewardCard> rps) {
        rewardPairs.add(rps);
    }

    public FamilyLandingHeader getHeader() {
        return header;
    }

    /**
     * Returns a read-only view, so callers see later changes but must use addRewardPair or
     * addReward to change the list.
     */
    public List<Pair<RewardCard, RewardCard>> getRewardPairs() {
        return Collections.unmodifiableList(rewardPairs);
    }

    /**
     * Matches by reward type id only, against the card toShimmeringReward builds; flattenCards
     * drops null cards inside pairs first.
     */
    public boolean containsReward(CountdownReward crr) {
        final List<RewardCard> flatRewards = flattenCards(rewardPairs);
        final RewardCard rc = crr.toShimmeringReward();

        for (RewardCard flatReward : flatRewards) {
            if (StringUtils2.equals(flatReward.getRewardType().getId(), rc.getRewardType().getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Steps: flatten into a new list so rewardPairs stays untouched until the end, skip the card
     * if its type id is already present, put it first, split the list into special cards (locked,
     * not active-highlighted) and unassigned cards, sort only the special ones by date, append the
     * unassigned ones in their current order, and repack.
     */
    public void addReward(final CountdownReward rewardCard) {
        final List<RewardCard> flatRewards = flattenCards(rewardPairs);
        // Add new reward card
        final RewardCard rc = rewardCard.toShimmeringRewardWithFlag(true);
        if (containsCard(rc, flatRewards)) {
            return;
        }
        flatRewards.add(0, rc);
        final List<RewardCard> unassignedRewards = getUnassignedCards(flatRewards);
        // A card that is not active-highlighted, not locked and has a scheduled date fits neither
        // list, so it does not come back into rewardPairs after the repack.
        final List<RewardCard> specialRewards = getSpecialCards(flatRewards);
        Collections.sort(specialRewards, new RewardCardDateComparator());
        specialRewards.addAll(unassignedRewards);
        // fillRewardPairs clears rewardPairs before refilling it, which works here because the
        // input is a separate list.
        fillRewardPairs(specialRewards, rewardPairs);
    }

    public Coin getCoin() {
        return coin;
    }

    public String getDescription() {
        return description;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.coin, flags);
        dest.writeParcelable(this.header, flags);
        dest.writeString(this.footnote);
        // The count tells the Parcel constructor how many pairs to read; a null second card is
        // written as a null Parcelable and read back as null.
        dest.writeInt(this.rewardPairs.size());
        for (Pair<RewardCard,RewardCard> rp : this.rewardPairs) {
            dest.writeParcelable(rp.first, flags);
            dest.writeParcelable(rp.second, flags);
        }
        dest.writeString(this.description);
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Must read in the same order writeToParcel writes; the description comes after the pairs.
     */
    protected MonthsRewardsViewModel(Parcel in) {
        this.coin = in.readParcelable(Coin.class.getClassLoader());
        this.header = in.readParcelable(FamilyLandingHeader.class.getClassLoader());
        this.footnote = in.readString();
        final int rewardPairCount = in.readInt();
        for (int i = 0; i < rewardPairCount; i++) {
            final RewardCard first = in.readParcelable(RewardCard.class.getClassLoader());
            final RewardCard second = in.readParcelable(RewardCard.class.getClassLoader());
            this.rewardPairs.add(new Pair<>(first, second));
        }
        this.description = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<MonthsRewardsViewModel> CREATOR = new Parcelable.Creator<MonthsRewardsViewModel>() {
        @Override
        public MonthsRewardsViewModel createFromParcel(Parcel source) {return new MonthsRewardsViewModel(source);}

        @Override
        public MonthsRewardsViewModel[] newArray(int size) {return new MonthsRewardsViewModel[size];}
    };

    /**
     * footnote and selected play no part in equality or hashing, so two models that differ only
     * there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final MonthsRewardsViewModel that = (MonthsRewardsViewModel) o;
        return new EqualsBuilder()
                .append(coin, that.coin)
                .append(header, that.header)
                .append(description, that.description)
                .append(rewardPairs, that.rewardPairs)
                .append(action, that.action)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(coin)
                .append(header)
                .append(description)
                .append(rewardPairs)
                .append(action)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Returns a new mutable list in pair order, left before right, without null cards; an empty
     * input gives an empty list.
     */
    public static List<RewardCard> flattenCards(List<Pair<RewardCard, RewardCard>> pairs) {
        List<RewardCard> flattened = new ArrayList<>();
        for (Pair<RewardCard, RewardCard> pair : pairs) {
            if (pair.first != null) {
                flattened.add(pair.first);
            }
            if (pair.second != null) {
                flattened.add(pair.second);
            }
        }
        return flattened;
    }

    /**
     * Clears the target first, then packs cards two at a time in order and puts a last odd card
     * alone with null on the right. E.g. five cards c0..c4 give pairCount 2, so (c0,c1), (c2,c3),
     * then (c4,null); no cards leave the target empty. The source must not be a view of the
     * target, because the target is cleared before the source is read.
     */
    public static void fillRewardPairs(final List<RewardCard> rewardCards, final List<Pair<RewardCard, RewardCard>> pairs) {
        final int pairCount = rewardCards.size() / 2;
        pairs.clear();
        int i = -1;
        for (int j = 0; j < pairCount; j++) {
            Pair<RewardCard, RewardCard> rp;
            RewardCard left;
            RewardCard right;
            i++;
            left = rewardCards.get(i);

            i++;
            right = rewardCards.get(i);
            rp = new Pair<>(left, right);
            pairs.add(rp);
        }
        if (hasOddCount(rewardCards)) {
            i++;
            RewardCard rareRight = rewardCards.get(i);
            Pair<RewardCard, RewardCard> rpThing = new Pair<>(rareRight, null);
            pairs.add(rpThing);
        }
    }

    private static boolean hasOddCount(final List<RewardCard> all) {
        return (all.size() % 2 != 0);
    }

    /**
     * Uses the same type-id test as containsReward, but against a given list and a card that is
     * already converted.
     */
    public boolean containsCard(final RewardCard newCard, final List<RewardCard> flatRewards) {
        for (RewardCard rc : flatRewards) {
            if (StringUtils2.equals(rc.getRewardType().getId(), newCard.getRewardType().getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps every active-highlighted card, and otherwise only cards that have no scheduled date
     * and are not locked; input order is kept.
     */
    public List<RewardCard> getUnassignedCards(List<RewardCard> cards) {
        final List<RewardCard> left = new ArrayList<>();
        for (RewardCard rc : cards) {
            if (!rc.isActiveAndHighlighted()) {
                if (rc.getScheduledDate() == null) {
                    if (!rc.isLocked()) {
                        left.add(rc);
                    }
                }
            } else {
                left.add(rc);
            }
        }
        return left;
    }

    /**
     * Takes locked cards that are not active-highlighted; this list never overlaps
     * getUnassignedCards, which takes a locked card only when it is active-highlighted.
     */
    public List<RewardCard> getSpecialCards(List<RewardCard> cards) {
        final List<RewardCard> special = new ArrayList<>();
        for (RewardCard rc : cards) {
            if (rc.isLocked() && !rc.isActiveAndHighlighted()) {
                special.add(rc);
            }
        }
        return special;
    }
}
