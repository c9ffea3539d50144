/*
 * Base model for one reward card. Its identity (RewardType, title, subtitle, detail) is fixed at
 * construction, while actions, flags and display strings are set afterwards through setters.
 * Instances travel as Parcels: writeToParcel and the Parcel constructor must list fields in the
 * same order, and each subclass appends its own fields after calling super. accept lets a
 * RewardViewFactory build the matching View. The two static helpers compute horizontal offsets
 * that centre a card of reward_card_width on the screen.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Date;
import java.util.Map;

import unnamed.AppResources10;
import unnamed.RewardCardBinder;
import unnamed.RewardViewFactory;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;
import unnamed.ViewEffect;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * As a ViewEffect, the base card's apply is an empty hook.
 */
public class RewardCard implements Parcelable, ViewEffect {

    // Business related
    private final RewardType rewardType;
    private final String title;
    private final String subtitle;
    private final String detail;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * Held only in memory: writeToParcel does not include it, so a card rebuilt from a Parcel has
     * null here.
     */
    private Map<String, Object> analyticsData;
    /**
     * Also not parcelled, so a rebuilt card starts at 0.
     */
    private int position;

    // Flags
    private boolean highlighted;
    private boolean clickable;
    private boolean active;
    private boolean favorite;

    // UI related
    private String validity;
    private String badge;
    private String expirationDate;
    private String logoUrl;
    private String footerText;
    private String headerText;
    private Date scheduledDate;

    private boolean sponsored;
    private boolean locked;
    private boolean dismissible;

    private boolean pinned;

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(final String footerText) {
        this.footerText = footerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(final String headerText) {
        this.headerText = headerText;
    }

    /**
     * Sets the four final fields. Every other field keeps its Java default until a setter runs,
     * except maxItems, which starts at 3.
     */
    public RewardCard(RewardType rewardType, String title, String subtitle, String detail) {
        this.rewardType = rewardType;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    /**
     * This sequence is a wire format. The Parcel constructor reads the same 22 values in the same
     * order, and subclass values follow at the end, so a new field must be added at the same
     * position on both sides.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rewardType, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeString(this.detail);
        // Each boolean write here has exactly one matching ParcelableExtensor.read in the
        // constructor, at the same position.
        ParcelableExtensor.write(dest, this.highlighted);
        ParcelableExtensor.write(dest, this.clickable);
        ParcelableExtensor.write(dest, this.active);
        dest.writeString(this.badge);
        ParcelableExtensor.write(dest, this.favorite);
        dest.writeString(this.validity);
        dest.writeString(this.expirationDate);
        dest.writeString(this.logoUrl);
        // Date is Serializable, so it is written with writeSerializable; the constructor casts it
        // back, and a null date round-trips as null.
        dest.writeSerializable(this.scheduledDate);
        ParcelableExtensor.write(dest, this.sponsored);
        dest.writeParcelable(this.secondaryAction, flags);
        ParcelableExtensor.write(dest, this.locked);
        dest.writeString(this.footerText);
        dest.writeString(this.headerText);
        ParcelableExtensor.write(dest, this.dismissible);
        dest.writeInt(this.maxItems);
        ParcelableExtensor.write(dest, this.pinned);
    }

    /**
     * Any read out of step with writeToParcel shifts every later value into the wrong field. Field
     * initializers, including maxItems = 3, run before this body, so the value read here replaces
     * that default.
     */
    protected RewardCard(Parcel in) {
        this.rewardType = in.readParcelable(RewardType.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.detail = in.readString();
        this.highlighted = ParcelableExtensor.read(in);
        this.clickable = ParcelableExtensor.read(in);
        this.active = ParcelableExtensor.read(in);
        this.badge = in.readString();
        this.favorite = ParcelableExtensor.read(in);
        this.validity = in.readString();
        this.expirationDate = in.readString();
        this.logoUrl = in.readString();
        this.scheduledDate = (Date) in.readSerializable();
        this.sponsored = ParcelableExtensor.read(in);
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.locked = ParcelableExtensor.read(in);
        this.footerText = in.readString();
        this.headerText = in.readString();
        this.dismissible = ParcelableExtensor.read(in);
        this.maxItems = in.readInt();
        this.pinned = ParcelableExtensor.read(in);
    }

    /**
     * Builds a plain RewardCard. Each subclass declares its own CREATOR, which reads that
     * subclass's extra fields after the base ones.
     */
    public static final Parcelable.Creator<RewardCard> CREATOR = new Parcelable.Creator<RewardCard>() {
        @Override
        public RewardCard createFromParcel(Parcel source) {
            return new RewardCard(source);
        }

        @Override
        public RewardCard[] newArray(int size) {
            return new RewardCard[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * A null badge is returned as an empty string, so callers never receive null from this getter.
     */
    public String getBadge() {
        return badge == null ? "" : badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * getCategory, getType and getId all delegate to rewardType and fall back to an empty string
     * when it is null.
     */
    public String getCategory() {
        return rewardType != null ? rewardType.getCategory() : "";
    }

    public String getTitle() {
        return title;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public String getDetail() {
        return detail;
    }

    public String getType() {
        return rewardType != null ? rewardType.getType() : "";
    }

    public String getId() {
        return rewardType != null ? rewardType.getId() : "";
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action ctaAction) {
        this.secondaryAction = ctaAction;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, Object> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public Date getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(Date scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    @Override public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    /**
     * Compares the same fields, in the same order, as hashCode, so equal cards give equal hashes;
     * keep both lists in step when adding a field.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardCard)) return false;

        RewardCard that = (RewardCard) o;
        return new EqualsBuilder().append(this.rewardType, that.rewardType)
                .append(this.title, that.title)
                .append(this.subtitle, that.subtitle)
                .append(this.primaryAction, that.primaryAction)
                .append(this.detail, that.detail)
                .append(this.highlighted, that.highlighted)
                .append(this.clickable, that.clickable)
                .append(this.active, that.active)
                .append(this.badge, that.badge)
                .append(this.favorite, that.favorite)
                .append(this.validity, that.validity)
                .append(this.expirationDate, that.expirationDate)
                .append(this.logoUrl, that.logoUrl)
                .append(this.scheduledDate, that.scheduledDate)
                .append(this.sponsored, that.sponsored)
                .append(this.secondaryAction, that.secondaryAction)
                .append(this.locked, that.locked)
                .append(this.dismissible, that.dismissible)
                .append(this.maxItems, that.maxItems)
                .append(this.pinned, that.pinned)
                .isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(this.rewardType)
                .append(this.title)
                .append(this.subtitle)
                .append(this.primaryAction)
                .append(this.detail)
                .append(this.highlighted)
                .append(this.clickable)
                .append(this.active)
                .append(this.badge)
                .append(this.favorite)
                .append(this.validity)
                .append(this.expirationDate)
                .append(this.logoUrl)
                .append(this.scheduledDate)
                .append(this.sponsored)
                .append(this.secondaryAction)
                .append(this.locked)
                .append(this.dismissible)
                .append(this.maxItems)
                .append(this.pinned)
                .toHashCode();
    }

    public boolean hasPrimaryAction() {
        return primaryAction != null;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Each subclass overrides this so that the object passed to createView has the subclass as its
     * static type; overloads are chosen at compile time, not at run time.
     */
    public View accept(RewardViewFactory classifier, RewardCardBinder binder, ViewGroup parentView) {
        return classifier.createView(this, binder, parentView);
    }

    /**
     * True only when both flags are set; for example, active with highlighted false gives false.
     */
    public boolean isActiveAndHighlighted() {
        return isActive() && isHighlighted();
    }

    /**
     * Returns two pixel values. Index 0 is the dimen_brand_refresh_margin_left dimension; index 1
     * is the centring offset, using the same formula as computeCardOffset. getDimension returns a
     * float, which the int casts truncate.
     */
    public static int[] computeCardMargins(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidthPixels = displayMetrics.widthPixels;
        int cardWidth = (int) context.getResources().getDimension(AppResources10.Dimen.reward_card_width);
        context.getResources().getDimension(AppResources10.Dimen.reward_card_margin);

        return new int[] {
                (int) context.getResources().getDimension(AppResources10.Dimen.dimen_brand_refresh_margin_left),
                (screenWidthPixels - cardWidth) / 2
        };
    }

    /**
     * Computes the card offset to position the cards always at the center of the screen
     *
     * @param context context to obtain any resources
     * @return offset in pixels
     */
    public static int computeCardOffset(Context context) {
        int screenWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int cardWidth = (int) context.getResources().getDimension(AppResources10.Dimen.reward_card_width);
        // For a 1080 px wide screen and a 900 px card, (1080 - 900) / 2 = 90. An odd remainder is
        // dropped by integer division, and a card wider than the screen gives a negative offset.
        return (screenWidthPixels - cardWidth) / 2;
    }

    /**
     * hasSubtitle, hasExpirationDate and hasLogoUrl test for text with StringUtils2.hasText,
     * whereas the action checks only test for null.
     */
    public boolean hasSubtitle() {
        return StringUtils2.hasText(subtitle);
    }

    public boolean hasExpirationDate() {
        return StringUtils2.hasText(expirationDate);
    }

    public boolean hasLogoUrl() {
        return StringUtils2.hasText(logoUrl);
    }

    public boolean hasSecondaryAction() {
        return secondaryAction != null;
    }

    /**
     * Does nothing here; a subclass can override it.
     */
    public void release() {
        // HOOK
    }

    /**
     * Defaults to 3 for cards made with the public constructor. It is parcelled and takes part in
     * equals and hashCode.
     */
    private int maxItems = 3;
    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * Empty for a base card, so applying it leaves rootView unchanged.
     */
    @Override public void apply(Context context, ViewGroup rootView) {
        // HOOK
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
