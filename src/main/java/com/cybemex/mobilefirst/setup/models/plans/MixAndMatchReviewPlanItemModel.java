/*
 * Holds the text, flags, feature list and two actions that describe one plan on the review screen,
 * and moves them through a Parcel. An instance is built with the no-argument constructor and
 * filled field by field through setters; the Parcel constructor restores the same set.
 * writeToParcel and the Parcel constructor share a fixed order that differs from the declaration
 * order, with planType last, so any new field must be added at the same point in both.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;

import java.util.ArrayList;

public class MixAndMatchReviewPlanItemModel implements Parcelable {

    String planType;
    String planName;
    String planPrice;
    String planDescription;
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through as null.
     */
    ArrayList<String> features;
    Action planAction;
    String planDisclaimer;
    String planNote;
    OpenPageLinkAction planLink;
    String planBadge;
    /**
     * The two flags default to false until set.
     */
    boolean planSelected;
    boolean planRequired;
    String planFootnote;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }

    public Action getPlanAction() {
        return planAction;
    }

    public void setPlanAction(Action planAction) {
        this.planAction = planAction;
    }

    public void setPlanDisclaimer(String planDisclaimer) {
        this.planDisclaimer = planDisclaimer;
    }

    public String getPlanNote() {
        return planNote;
    }

    public void setPlanNote(String planNote) {
        this.planNote = planNote;
    }

    public OpenPageLinkAction getPlanLink() {
        return planLink;
    }

    public void setPlanLink(OpenPageLinkAction planLink) {
        this.planLink = planLink;
    }

    public String getPlanBadge() {
        return planBadge;
    }

    public void setPlanBadge(String planBadge) {
        this.planBadge = planBadge;
    }

    public boolean isPlanSelected() {
        return planSelected;
    }

    public void setPlanSelected(boolean planSelected) {
        this.planSelected = planSelected;
    }

    public String getPlanFootnote() {
        return planFootnote;
    }

    public void setPlanFootnote(String planFootnote) {
        this.planFootnote = planFootnote;
    }

    public boolean isPlanRequired() {
        return planRequired;
    }

    public void setPlanRequired(boolean planRequired) {
        this.planRequired = planRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: name, price, description, features, action, disclaimer,
        // note, link, badge, the two flags, footnote, then type.
        dest.writeString(planName);
        dest.writeString(planPrice);
        dest.writeString(planDescription);
        dest.writeStringList(features);
        // writeParcelable records the action's runtime class, so the reader rebuilds that class
        // through Action's class loader.
        dest.writeParcelable(planAction, flags);
        dest.writeString(planDisclaimer);
        dest.writeString(planNote);
        dest.writeParcelable(planLink, flags);
        dest.writeString(planBadge);
        // Each boolean takes one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (planSelected ? 1 : 0));
        dest.writeByte((byte) (planRequired ? 1 : 0));
        dest.writeString(planFootnote);
        // planType goes last even though it is declared first, so the reader must also take it
        // last.
        dest.writeString(planType);
    }

    /**
     * Leaves strings, the list and both actions null and both flags false.
     */
    public MixAndMatchReviewPlanItemModel() {
    }

    protected MixAndMatchReviewPlanItemModel(Parcel in) {
        planName = in.readString();
        planPrice = in.readString();
        planDescription = in.readString();
        // Returns a new list holding the written strings, or null if a null list was written.
        features = in.createStringArrayList();
        planAction = in.readParcelable(Action.class.getClassLoader());
        planDisclaimer = in.readString();
        planNote = in.readString();
        // Read with OpenPageLinkAction's class loader, matching the type the link was declared
        // with.
        planLink = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        planBadge = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        planSelected = in.readByte() != 0;
        planRequired = in.readByte() != 0;
        planFootnote = in.readString();
        // Taken last, mirroring the final write of planType.
        planType = in.readString();
    }

    public static final Creator<MixAndMatchReviewPlanItemModel> CREATOR = new Creator<MixAndMatchReviewPlanItemModel>() {
        @Override
        public MixAndMatchReviewPlanItemModel createFromParcel(Parcel in) {
            return new MixAndMatchReviewPlanItemModel(in);
        }

        @Override
        public MixAndMatchReviewPlanItemModel[] newArray(int size) {
            return new MixAndMatchReviewPlanItemModel[size];
        }
    };
}
