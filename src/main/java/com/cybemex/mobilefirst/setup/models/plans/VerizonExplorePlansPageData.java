/*
 * Holds the data for an explore-plans page: a list of plans, a message, a progress percentage, and
 * label and action maps keyed by string. Only message and plans go through the parcel, written in
 * that order and read back by the parcel constructor in the same order. Labels, actions and
 * progressPercent are not written, so a model rebuilt from a parcel has them as null, null and 0.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.List;

public class VerizonExplorePlansPageData implements Parcelable {

	HashMap<String, String> labels;
	HashMap<String, Action> actions;
	private String message;
	private int progressPercent;
	private List<VerizonPlansData> plans;

	public VerizonExplorePlansPageData(List<VerizonPlansData> plans) {
		this.plans = plans;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	protected VerizonExplorePlansPageData(Parcel in) {
		this.message = in.readString();
		// Each plan is rebuilt with VerizonPlansData.CREATOR, and a list that was written as null
		// comes back null.
		this.plans = in.createTypedArrayList(VerizonPlansData.CREATOR);

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.message);
		dest.writeTypedList(this.plans);
	}

	public HashMap<String,String> getLabels() {
		return labels;
	}

	public void setLabels(HashMap<String,String> labels) {
		this.labels = labels;
	}

	public List<VerizonPlansData> getPlans() {
		return plans;
	}

	public HashMap<String,Action> getActions() {
		return actions;
	}

	public void setActions(HashMap<String,Action> actions) {
		this.actions = actions;
	}

	public int getProgressPercent() {
		return progressPercent;
	}

	/**
	 * The value is stored as given, with no check that it lies between 0 and 100.
	 */
	public void setProgressPercent(int progressPercent) {
		this.progressPercent = progressPercent;
	}

	@Override
	public int describeContents() {
		return 0;
	}


	public static final Creator<VerizonExplorePlansPageData> CREATOR = new Creator<VerizonExplorePlansPageData>() {
		@Override
		public VerizonExplorePlansPageData createFromParcel(Parcel source) {
			return new VerizonExplorePlansPageData(source);
		}

		@Override
		public VerizonExplorePlansPageData[] newArray(int size) {
			return new VerizonExplorePlansPageData[size];
		}
	};

}
