/*
 * Holds a data-usage snapshot as seventeen strings, covering usage and allowance figures,
 * percentage remaining, overage values, days left, plan state, customer type, a timestamp and
 * identifiers. Gson maps each field from its JSON key. The Expose annotations keep every field
 * included when Gson is built to honour only exposed fields. Getters return the raw strings
 * unparsed, so callers must handle numeric text, units and null themselves. writeToParcel and the
 * Parcel constructor let an instance be forwarded through a Parcel.
 */
package com.cybemex.mobilefirst.ubiquitous.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DatameterBroadcastData implements Parcelable {

	public static final Parcelable.Creator<DatameterBroadcastData>
			CREATOR = new Parcelable.Creator<DatameterBroadcastData>() {
		@Override
		public DatameterBroadcastData createFromParcel(Parcel source) {
			return new DatameterBroadcastData(source);
		}

		@Override
		public DatameterBroadcastData[] newArray(int size) {
			return new DatameterBroadcastData[size];
		}
	};
	/**
	 * The JSON keys mix cases (realEstDt, DataUnits, Timestamp, UsageData, MaximumAllowance,
	 * TotalAvailableData), and Gson matches keys case-sensitively. Each annotation must therefore
	 * match the payload exactly, or its field stays null.
	 */
	@Expose
	@SerializedName("realEstDt")
	private String realEstDate;
	@Expose
	@SerializedName("text")
	private String text;
	@Expose
	@SerializedName("percentageRemaining")
	private String percentageRemaining;
	@Expose
	@SerializedName("DataUnits")
	private String dataUnits;
	@Expose
	@SerializedName("planRemaining")
	private String planRemaining;
	@Expose
	@SerializedName("Timestamp")
	private String timestamp;
	@Expose
	@SerializedName("overageGB")
	private String overageGb;
	@Expose
	@SerializedName("UsageData")
	private String usageData;
	@Expose
	@SerializedName("daysLeft")
	private String daysLeft;
	@Expose
	@SerializedName("MaximumAllowance")
	private String maximumAllowance;
	@Expose
	@SerializedName("overageAmount")
	private String overageAmount;
	@Expose
	@SerializedName("custType")
	private String custType;
	@Expose
	@SerializedName("planState")
	private String planState;
	@Expose
	@SerializedName("TotalAvailableData")
	private String totalAvailableData;
	@Expose
	@SerializedName("usageMdn")
	private String usageMdn;
	@Expose
	@SerializedName("popDataTimeRemaining")
	private String popDataTimeRemaining;
	@Expose
	@SerializedName("experienceId")
	private String experienceId;

	/**
	 * No field has an initializer, so this and every other getter return null when the JSON lacked
	 * the key.
	 */
	public String getText() {
		return text;
	}

	public String getPercentageRemaining() {
		return percentageRemaining;
	}

	public String getDataUnits() {
		return dataUnits;
	}

	public String getRealEstDate() {
		return realEstDate;
	}

	public String getPlanRemaining() {
		return planRemaining;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getOverageGb() {
		return overageGb;
	}

	public String getUsageData() {
		return usageData;
	}

	public String getDaysLeft() {
		return daysLeft;
	}

	public String getMaximumAllowance() {
		return maximumAllowance;
	}

	public String getOverageAmount() {
		return overageAmount;
	}

	public String getCustType() {
		return custType;
	}

	/**
	 * Gson can build instances through this constructor. Every field stays null until it is set
	 * from JSON.
	 */
	public DatameterBroadcastData() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Seventeen strings are written in a fixed order. Because all are strings, a mismatch with the
	 * Parcel constructor would not fail; it would silently shift values between fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.text);
		dest.writeString(this.percentageRemaining);
		dest.writeString(this.dataUnits);
		dest.writeString(this.planRemaining);
		dest.writeString(this.timestamp);
		dest.writeString(this.overageGb);
		dest.writeString(this.usageData);
		dest.writeString(this.daysLeft);
		dest.writeString(this.maximumAllowance);
		dest.writeString(this.overageAmount);
		dest.writeString(this.custType);
		dest.writeString(this.planState);
		dest.writeString(this.totalAvailableData);
		dest.writeString(this.usageMdn);
		dest.writeString(this.popDataTimeRemaining);
		dest.writeString(this.experienceId);
		// realEstDate is declared first but written last, and the Parcel constructor also reads it
		// last to match.
		dest.writeString(this.realEstDate);
	}

	/**
	 * Reads the seventeen strings in writeToParcel's order. A string written as null reads back as
	 * null.
	 */
	protected DatameterBroadcastData(Parcel in) {
		this.text = in.readString();
		this.percentageRemaining = in.readString();
		this.dataUnits = in.readString();
		this.planRemaining = in.readString();
		this.timestamp = in.readString();
		this.overageGb = in.readString();
		this.usageData = in.readString();
		this.daysLeft = in.readString();
		this.maximumAllowance = in.readString();
		this.overageAmount = in.readString();
		this.custType = in.readString();
		this.planState = in.readString();
		this.totalAvailableData = in.readString();
		this.usageMdn = in.readString();
		this.popDataTimeRemaining = in.readString();
		this.experienceId = in.readString();
		this.realEstDate = in.readString();
	}

	public String getPlanState() {
		return planState;
	}

	public String getTotalAvailableData() {
		return totalAvailableData;
	}

	public String getUsageMdn() {
		return usageMdn;
	}

	public String getPopDataTimeRemaining() {
		return popDataTimeRemaining;
	}

	public String getExperienceId() {
		return experienceId;
	}
}
