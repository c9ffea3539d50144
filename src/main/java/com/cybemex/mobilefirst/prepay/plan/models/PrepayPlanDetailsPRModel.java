/*
 * Extends PrepayModuleModel with a title, a subtitle, a list of ModuleListModel entries and one
 * ExplorePlanDetails. All four are parcelled after the base fields. The reading order in the
 * Parcel constructor mirrors writeToParcel exactly.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayPlanDetailsPRModel extends PrepayModuleModel {



	private String title;
	private String subtitle;
	private List<ModuleListModel> moduleList;

	/**
	 * Returns whatever was last set or unparcelled, which may be null.
	 */
	public PrepayExplorePlanModel.ExplorePlanDetails getPlanDetails() {
		return planDetails;
	}

	public void setPlanDetails(PrepayExplorePlanModel.ExplorePlanDetails planDetails) {
		this.planDetails = planDetails;
	}

	private PrepayExplorePlanModel.ExplorePlanDetails planDetails;

	public PrepayPlanDetailsPRModel() {

	}

	public void setTitle(String title) {this.title = title;	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}



	/**
	 * super(in) reads the PrepayModuleModel fields first. The four fields below follow in write
	 * order.
	 */
	protected PrepayPlanDetailsPRModel(Parcel in) {
		super(in);
		title = in.readString();
		subtitle = in.readString();
		// createTypedArrayList builds each element through ModuleListModel.CREATOR. A list written
		// as null comes back as null, not as an empty list.
		moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
		planDetails = in.readParcelable(PrepayExplorePlanModel.ExplorePlanDetails.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeTypedList(moduleList);
		// Written last, so it must stay the last read in the constructor.
		dest.writeParcelable(planDetails, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PrepayPlanDetailsPRModel> CREATOR = new Creator<PrepayPlanDetailsPRModel>() {
		@Override
		public PrepayPlanDetailsPRModel createFromParcel(Parcel in) {
			return new PrepayPlanDetailsPRModel(in);
		}

		@Override
		public PrepayPlanDetailsPRModel[] newArray(int size) {
			return new PrepayPlanDetailsPRModel[size];
		}
	};
}
