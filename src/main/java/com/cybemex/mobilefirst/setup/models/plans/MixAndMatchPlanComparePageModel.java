/*
 * Adds titles, labels, three plan lists, a grid of plan item rows and a divider flag to the base
 * page fields, and moves them through a Parcel. The reading constructor rebuilds the model and
 * must consume values in the same order that writeToParcel produces them.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MixAndMatchPlanComparePageModel extends MixAndMatchBasePageModel   {
	String compareTitle;
	String footerNote;
	String ctaLabel;
	String learnMoreText;
	/**
	 * The new plans and the two item lists are written as typed lists, so their elements carry no
	 * class name and come back as exactly these element types.
	 */
	List<MixAndMatchCompareNewPlanModel> newPlans;
	List<MixAndMatchComparePlanItemModel> comparePlanItems;
	List<MixAndMatchComparePlanItemModel> otherPlanItems;
	/**
	 * Starts as an empty list of rows, and each row is itself a list of plan items.
	 */
	List<List<MixAndMatchComparePlanItemModel>> planItemRows = new ArrayList<>();
    boolean showDivider;

    /**
     * Takes page type, header and presentation style from the given model and passes the model
     * itself on as well.
     */
    public MixAndMatchPlanComparePageModel(MixAndMatchBasePageModel model) {
        super(model.getPageType(), model.getPageHeader(), model.getPresentationStyle(), model);
	}

    public String getCompareTitle() {
        return compareTitle;
    }

    public void setCompareTitle(String compareTitle) {
        this.compareTitle = compareTitle;
    }

    public String getFooterNote() {
        return footerNote;
    }

    public void setFooterNote(String footerNote) {
        this.footerNote = footerNote;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public void setCtaLabel(String ctaLabel) {
        this.ctaLabel = ctaLabel;
    }

    public String getLearnMoreText() {
        return learnMoreText;
    }

    public void setLearnMoreText(String learnMoreText) {
        this.learnMoreText = learnMoreText;
    }

    public List<MixAndMatchCompareNewPlanModel> getNewPlans() {
        return newPlans;
    }

    public void setNewPlans(List<MixAndMatchCompareNewPlanModel> newPlans) {
        this.newPlans = newPlans;
    }

    public List<List<MixAndMatchComparePlanItemModel>> getPlanItemRows() {
        return planItemRows;
    }

    public void setPlanItemRows(List<List<MixAndMatchComparePlanItemModel>> planItemRows) {
        this.planItemRows = planItemRows;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    protected MixAndMatchPlanComparePageModel(Parcel in) {
		// Read order is base fields, four strings, three typed lists, the plan item rows, then the divider flag.
		// writeToParcel writes the same sequence, and the two must stay aligned.
		super(in);
        this.compareTitle = in.readString();
        this.footerNote = in.readString();
        this.ctaLabel = in.readString();
        this.learnMoreText = in.readString();
		// createTypedArrayList uses the given creator for every element and returns null when
		// writeTypedList saw a null list.
		newPlans = in.createTypedArrayList(MixAndMatchCompareNewPlanModel.CREATOR);
        comparePlanItems = in.createTypedArrayList(MixAndMatchComparePlanItemModel.CREATOR);
        otherPlanItems = in.createTypedArrayList(MixAndMatchComparePlanItemModel.CREATOR);
        // Each row was written as a list value, so readArrayList returns an ArrayList of
        // ArrayLists whose elements are rebuilt from their recorded class names with this class
        // loader.
        planItemRows = in.readArrayList(MixAndMatchComparePlanItemModel.class.getClassLoader());
        this.showDivider = in.readByte() != 0;
    }

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
        out.writeString(this.compareTitle);
        out.writeString(this.footerNote);
        out.writeString(this.ctaLabel);
        out.writeString(this.learnMoreText);
		// writeTypedList writes a count, then each element's data without its class, or -1 for a
		// null list.
		out.writeTypedList(newPlans);
        out.writeTypedList(comparePlanItems);
        out.writeTypedList(otherPlanItems);
        // writeList, unlike the typed writes above, tags every row and every item with its type,
        // which lets the nested lists be read back without a creator.
        out.writeList(planItemRows);
        out.writeByte((byte) (this.showDivider ? 1 : 0));

    }

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<MixAndMatchPlanComparePageModel> CREATOR = new Parcelable.Creator<MixAndMatchPlanComparePageModel>() {
		public MixAndMatchPlanComparePageModel createComparePageFromParcel(Parcel in) {
			return new MixAndMatchPlanComparePageModel(in);
		}

		public MixAndMatchPlanComparePageModel[] newComparePageArray(int size) {
			return new MixAndMatchPlanComparePageModel[size];
		}

		@Override
		public MixAndMatchPlanComparePageModel createFromParcel(Parcel parcel) {
			return createComparePageFromParcel(parcel);
		}

		@Override
		public MixAndMatchPlanComparePageModel[] newArray(int i) {
			return newComparePageArray(i);
		}
	};
}
