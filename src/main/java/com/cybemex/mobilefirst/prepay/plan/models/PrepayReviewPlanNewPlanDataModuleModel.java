/*
 * Holds one plan of the review-plan page as sixteen independent strings, each with a getter and a
 * setter, and parcels them with no nesting. The Parcel constructor, reached through CREATOR, reads
 * the strings in the exact sequence writeToParcel writes them, so inserting a field means
 * inserting it at the same position in both methods; since every item is a string, a mismatch
 * raises no error and only shifts values into the wrong fields. Nothing here parses or validates
 * the values, so amounts, identifiers and the visible flag stay text.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One plan of the review-plan page (the current plan or the new one): its data, price and the
 * texts shown around them.
 */
public class PrepayReviewPlanNewPlanDataModuleModel implements Parcelable {

    private String planData;
    private String duration;
    private String note;
    private String badge;
    private String extraText;
    private String planCode;
    private String planId;
    /**
     * A display string; no arithmetic is done on it here.
     */
    private String amount;
    private String subtitle;
    private String label;
    private String footnote;
    private String discountText;
    /**
     * Kept as a String rather than a boolean; interpreting it is left to the caller.
     */
    private String visible;
    private String tagline;
    private String title;
    private String priceLabel;

    public PrepayReviewPlanNewPlanDataModuleModel() {
    }

    protected PrepayReviewPlanNewPlanDataModuleModel(Parcel in) {
        // For example, if writeToParcel stopped writing duration while this constructor still read
        // it, duration would get note's value, note would get badge's, and so on down the list.
        planData = in.readString();
        duration = in.readString();
        note = in.readString();
        badge = in.readString();
        extraText = in.readString();
        planCode = in.readString();
        planId = in.readString();
        amount = in.readString();
        subtitle = in.readString();
        label = in.readString();
        footnote = in.readString();
        discountText = in.readString();
        visible = in.readString();
        tagline = in.readString();
        title = in.readString();
        // Read last, matching the final writeString in writeToParcel.
        priceLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planData);
        dest.writeString(duration);
        dest.writeString(note);
        dest.writeString(badge);
        dest.writeString(extraText);
        dest.writeString(planCode);
        dest.writeString(planId);
        dest.writeString(amount);
        dest.writeString(subtitle);
        dest.writeString(label);
        dest.writeString(footnote);
        dest.writeString(discountText);
        dest.writeString(visible);
        dest.writeString(tagline);
        dest.writeString(title);
        dest.writeString(priceLabel);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds only strings, no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild the plan from a parcel.
     */
    public static final Creator<PrepayReviewPlanNewPlanDataModuleModel> CREATOR = new Creator<PrepayReviewPlanNewPlanDataModuleModel>() {
        @Override
        public PrepayReviewPlanNewPlanDataModuleModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanNewPlanDataModuleModel(in);
        }

        @Override
        public PrepayReviewPlanNewPlanDataModuleModel[] newArray(int size) {
            return new PrepayReviewPlanNewPlanDataModuleModel[size];
        }
    };

    /**
     * Each getter below returns null when neither its setter nor the parcel supplied a value.
     */
    public String getPlanData() {
        return planData;
    }

    public void setPlanData(String planData) {
        this.planData = planData;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }
}
