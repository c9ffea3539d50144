/*
 * Builds a usage summary feed entry from a PlanUsage: remaining data, plan name, overage values,
 * several flags, and one PlanDetailModel per graph item. The public constructor maps each
 * PlanUsage value into a field and walks the graph data. The Parcel constructor and writeToParcel
 * carry the same fifteen fields after the FeedModel part. copyFrom lets an existing instance take
 * over another's values in place, and equals and hashCode cover all fifteen fields plus the
 * superclass result.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PlanDetailModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.PlanUsage;
import unnamed.UsageItem;

public class UsageFeedModel extends FeedModel {

	private int dataRemainingPercentage;
	private String totalDataRemaining;
	private String overageCostIncured;
	private String planName;
	private boolean isOverage;
	private float usageRate;
	private float usageLimit;
	private boolean isUnlimited;
	private String usageUnit;
	private List<PlanDetailModel> planDetails;
	private String usageDescription;
	private boolean isAnimationDisabled;
	private boolean isClearSpot;
	/**
	 * The public constructor does not set parentFeed, so it is null there; it only gets a value
	 * from a parcel or from copyFrom.
	 */
	private FeedModel parentFeed;
	private boolean isShared;

	public UsageFeedModel(PageModel pageModel, BusinessError businessError, PlanUsage usagePlan) {
		super(pageModel, businessError, usagePlan);
		dataRemainingPercentage = usagePlan.getTotalDataRemainingPercentage();
		totalDataRemaining = usagePlan.getTotalDataRemaining();
		planName = usagePlan.getPlanName();
		isOverage = usagePlan.isOverage();
		// Several fields take PlanUsage values under other names: usageRate from the overage size,
		// usageLimit from the overage cost, isUnlimited from the survival mode flag, usageUnit
		// from the second headline message, usageDescription from the unit, and isShared from the
		// unlimited plan flag.
		usageRate = usagePlan.getOverageSize();
		usageLimit = usagePlan.getOverageCost();
		isUnlimited = usagePlan.isSurvivalMode();
		usageUnit = usagePlan.getHeadlineMessage2();
		// After this constructor planDetails is always a non-null list; it is empty when the plan
		// has no graph data.
		planDetails = new ArrayList<>();
		usageDescription = usagePlan.getUnit();
		overageCostIncured = usagePlan.getOverageCostIncured();
		isAnimationDisabled = usagePlan.isAnimationDisabled();
		isClearSpot = usagePlan.isClearSpot();
		isShared = usagePlan.isUnlimitedPlan();
		
		if (usagePlan.getGraphData() != null){
			for (UsageItem usageItem : usagePlan.getGraphData()) {
				// A graph item whose category matches "PLAN" in any case and has a non-empty large
				// image name passes that name to setDetailText, and it is still added below like
				// every other item. For items (plan, "a"), (DATA, "b") and (PLAN, ""), the list
				// gets three entries and setDetailText runs once, with "a".
				if ("PLAN".equalsIgnoreCase(usageItem.getCategory()) &&
						!TextUtils.isEmpty(usageItem.getImageNameLarge())) {
					setDetailText(usageItem.getImageNameLarge());
				}

				PlanDetailModel planDetailModel = new PlanDetailModel(usageItem);
				planDetails.add(planDetailModel);
			}
		}
	}

	/**
	 * This constructor is private, so instances come from a parcel only through CREATOR; each read
	 * must stay in the order writeToParcel writes.
	 */
	private UsageFeedModel(Parcel in) {
		super(in);
		totalDataRemaining = in.readString();
		dataRemainingPercentage = in.readInt();
		planName = in.readString();
		// Each boolean is read as a single byte, where any non-zero value means true.
		isOverage = in.readByte() != 0;
		usageRate = in.readFloat();
		usageLimit = in.readFloat();
		isUnlimited = in.readByte() != 0;
		usageUnit = in.readString();
		planDetails = in.createTypedArrayList(PlanDetailModel.CREATOR);
		usageDescription = in.readString();
		overageCostIncured = in.readString();
		isAnimationDisabled = in.readByte() !=0;
		isClearSpot = in.readByte() != 0;
		parentFeed = in.readParcelable(FeedModel.class.getClassLoader());
		isShared = in.readByte() !=0;
	}

	public String getPlanName() {
		return planName;
	}

	public int getDataRemainingPercentage() {
		return dataRemainingPercentage;
	}

	public boolean isOverage() {
		return isOverage;
	}

	public float getUsageRate() {
		return usageRate;
	}

	public float getUsageLimit() {
		return usageLimit;
	}

	public boolean isUnlimited() {
		return isUnlimited;
	}

	public List<PlanDetailModel> getPlanDetails() {
		return planDetails;
	}

	public String getUsageUnit() {
		return usageUnit;
	}

	public String getTotalDataRemaining() {
		return totalDataRemaining;
	}

	public String getOverageCostIncured() {
		return overageCostIncured;
	}

	public String getUsageDescription() {
		return usageDescription;
	}

	public boolean isClearSpot() {
		return isClearSpot;
	}

	/**
	 * This is the only setter, and it changes a field that equals and hashCode use, so a model
	 * stored as a hash key or in a hash set should not have it changed while stored.
	 */
	public void setClearSpot(boolean clearSpot) {
		isClearSpot = clearSpot;
	}

	public FeedModel getParentFeed() {
		return parentFeed;
	}

	public boolean isShared() {
		return isShared;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.totalDataRemaining);
		dest.writeInt(this.dataRemainingPercentage);
		dest.writeString(this.planName);
		ParcelableExtensor.write(dest, this.isOverage);
		dest.writeFloat(this.usageRate);
		dest.writeFloat(this.usageLimit);
		ParcelableExtensor.write(dest, this.isUnlimited);
		dest.writeString(this.usageUnit);
		dest.writeTypedList(this.planDetails);
		dest.writeString(this.usageDescription);
		dest.writeString(this.overageCostIncured);
		ParcelableExtensor.write(dest, this.isAnimationDisabled);
		ParcelableExtensor.write(dest, this.isClearSpot);
		dest.writeParcelable(this.parentFeed, flags);
		ParcelableExtensor.write(dest, this.isShared);
	}

	public static final Creator<UsageFeedModel> CREATOR = new Creator<UsageFeedModel>() {
		public UsageFeedModel createFromParcel(Parcel in) {
			return new UsageFeedModel(in);
		}

		public UsageFeedModel[] newArray(int size) {
			return new UsageFeedModel[size];
		}
	};

	// EQUALS AND HASHCODE
	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.appendSuper(super.hashCode())
				.append(dataRemainingPercentage)
				.append(planName)
				.append(isOverage)
				.append(usageRate)
				.append(usageLimit)
				.append(isUnlimited)
				.append(usageUnit)
				.append(planDetails)
				.append(usageDescription)
				.append(totalDataRemaining)
				.append(overageCostIncured)
				.append(isAnimationDisabled)
				.append(isClearSpot)
				.append(parentFeed)
				.append(isShared)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		UsageFeedModel model = (UsageFeedModel) obj;
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(dataRemainingPercentage, model.dataRemainingPercentage)
				.append(planName, model.planName)
				.append(isOverage, model.isOverage)
				.append(usageRate, model.usageRate)
				.append(usageLimit, model.usageLimit)
				.append(isUnlimited, model.isUnlimited)
				.append(usageUnit, model.usageUnit)
				.append(planDetails, model.planDetails)
				.append(usageDescription, model.usageDescription)
				.append(totalDataRemaining, model.totalDataRemaining)
				.append(overageCostIncured, model.overageCostIncured)
				.append(isAnimationDisabled, model.isAnimationDisabled)
				.append(isClearSpot, model.isClearSpot)
				.append(parentFeed, model.parentFeed)
				.append(isShared, model.isShared)
				.isEquals();
	}

	@Override
	public void copyFrom(FeedModel feedModel) {
		super.copyFrom(feedModel);
		if (!(feedModel instanceof UsageFeedModel)) {
			return;
		}
		// Reached only after super.copyFrom has copied the shared part; a FeedModel of another
		// type stops before this point with only that part taken over.
		UsageFeedModel usageFeedModel = (UsageFeedModel) feedModel;
		dataRemainingPercentage = usageFeedModel.getDataRemainingPercentage();
		totalDataRemaining = usageFeedModel.getTotalDataRemaining();
		planName = usageFeedModel.getPlanName();
		isOverage = usageFeedModel.isOverage();
		usageRate = usageFeedModel.getUsageRate();
		usageLimit = usageFeedModel.getUsageLimit();
		isUnlimited = usageFeedModel.isUnlimited();
		usageUnit = usageFeedModel.getUsageUnit();
		// The list reference is shared rather than copied, so later changes to the list through
		// either model show in both.
		planDetails = usageFeedModel.getPlanDetails();
		usageDescription = usageFeedModel.getUsageDescription();
		overageCostIncured = usageFeedModel.getOverageCostIncured();
		// Read straight from the other model's field rather than through a getter.
		isAnimationDisabled = usageFeedModel.isAnimationDisabled;
		isClearSpot = usageFeedModel.isClearSpot();
		parentFeed = usageFeedModel.getParentFeed();
		isShared = usageFeedModel.isShared();
	}
}
