/*
 * Extends a base feed item with usage figures for one plan: amount used, allowance, bill cycle
 * end, plan name, data remaining and used, percent used, unit, three flags, a note and lists of
 * plan details and graph points. Values arrive through the setters after the copy constructor, or
 * all at once from a Parcel. writeToParcel and the private parcel constructor must keep one order:
 * base fields first, then the fourteen fields from usageAmount to graphData as declared.
 */
package com.cybemex.mobilefirst.prepay.home.assemblers.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGraphDataModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PlanDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayUsageFeedModel extends PrepayBaseFeedModel {
	private double usageAmount;
	private String totalAllowed;
	private String billCycleEndDate;
	private String planName;
	private String totalDataRemaining;
	private String usedData;
	private float percentUsed;
	private String unit;
	private boolean overageEnabled;
	private String usageNote;
	private boolean isClearSpot;
	private boolean isAnimationDisabled;
	/**
	 * Package-private with no setter here; it starts as an empty list, but the parcel constructor
	 * replaces it with what was read.
	 */
	List<PlanDetailModel> planDetails = new ArrayList<>();
	private List<PrepayGraphDataModel> graphData = new ArrayList<>();

	/**
	 * Reads each boolean as a byte in which any nonzero value means true; writeToParcel writes 1
	 * or 0.
	 */
	private PrepayUsageFeedModel(final Parcel in) {
		super(in);
		this.usageAmount = in.readDouble();
		this.totalAllowed = in.readString();
		this.billCycleEndDate = in.readString();
		this.planName = in.readString();
		this.totalDataRemaining = in.readString();
		this.usedData = in.readString();
		this.percentUsed = in.readFloat();
		this.unit = in.readString();
		this.overageEnabled = in.readByte() != 0;
		this.usageNote = in.readString();
		this.isClearSpot = in.readByte() != 0;
		this.isAnimationDisabled = in.readByte() != 0;
		// planDetails was written with writeList, so it reads back as an ArrayList of whatever
		// types were written, or null if the list was null.
		this.planDetails = in.readArrayList(PlanDetailModel.class.getClassLoader());
		// createTypedArrayList calls the PrepayGraphDataModel CREATOR directly and pairs with
		// writeTypedList on the write side; a list written as null reads back as null.
		this.graphData = in.createTypedArrayList(PrepayGraphDataModel.CREATOR);
	}

	/**
	 * Copies the base feed through super(feed); the usage fields keep their defaults (0, null,
	 * false and the empty lists) until the setters run.
	 */
	public PrepayUsageFeedModel(final PrepayBaseFeedModel feed) {
		super(feed);
	}

	public void setUsageAmount(final double usageAmount) {
		this.usageAmount = usageAmount;
	}

	public void setTotalAllowed(final String totalAllowed) {
		this.totalAllowed = totalAllowed;
	}

	public void setBillCycleEndDate(final String billCycleEndDate) {
		this.billCycleEndDate = billCycleEndDate;
	}

	public void setPlanName(final String planName) {
		this.planName = planName;
	}

	public void setTotalDataRemaining(final String totalDataRemaining) {
		this.totalDataRemaining = totalDataRemaining;
	}

	public void setUsedData(final String usedData) {
		this.usedData = usedData;
	}

	public void setPercentUsed(final float percentUsed) {
		this.percentUsed = percentUsed;
	}

	public void setUnit(final String unit) {
		this.unit = unit;
	}

	public void setOverageEnabled(final boolean overageEnabled) {
		this.overageEnabled = overageEnabled;
	}

	public void setUsageNote(final String usageNote) {
		this.usageNote = usageNote;
	}

	public void setClearSpot(final boolean clearSpot) {
		this.isClearSpot = clearSpot;
	}

	public void setAnimationDisabled(final boolean animationDisabled) {
		this.isAnimationDisabled = animationDisabled;
	}

	/**
	 * Passing null here replaces the empty default list; writeTypedList then writes null and the
	 * reading side gets null back.
	 */
	public void setGraphData(final List<PrepayGraphDataModel> graphData) {
		this.graphData = graphData;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeDouble(this.usageAmount);
		dest.writeString(this.totalAllowed);
		dest.writeString(this.billCycleEndDate);
		dest.writeString(this.planName);
		dest.writeString(this.totalDataRemaining);
		dest.writeString(this.usedData);
		dest.writeFloat(this.percentUsed);
		dest.writeString(this.unit);
		// Each boolean goes out as one byte, 1 for true and 0 for false, and must line up with the
		// matching readByte in the parcel constructor.
		dest.writeByte((byte) (this.overageEnabled ? 1 : 0));
		dest.writeString(this.usageNote);
		dest.writeByte((byte) (this.isClearSpot ? 1 : 0));
		dest.writeByte((byte) (this.isAnimationDisabled ? 1 : 0));
		dest.writeList(this.planDetails);
		dest.writeTypedList(this.graphData);
	}

	public static final Parcelable.Creator<PrepayUsageFeedModel> CREATOR = new Parcelable.Creator<PrepayUsageFeedModel>() {
		@Override
		public PrepayUsageFeedModel createFromParcel(final Parcel source) {
			return new PrepayUsageFeedModel(source);
		}

		@Override
		public PrepayUsageFeedModel[] newArray(final int size) {
			return new PrepayUsageFeedModel[size];
		}
	};

}
