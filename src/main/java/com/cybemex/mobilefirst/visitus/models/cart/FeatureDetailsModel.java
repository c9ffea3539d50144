/*
 * Module holding a feature title and description on top of the base module fields. Both are set
 * through setters and written to a Parcel after the parent's data in the same order they are read.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class FeatureDetailsModel extends ModuleModel
{
	private String featureTitle;
	private String featureDescription;

	/**
	 * Both strings stay null until their setters run.
	 */
	public FeatureDetailsModel() {}

	public void setFeatureTitle(String featureTitle) {
		this.featureTitle = featureTitle;
	}

	public void setFeatureDescription(String featureDescription) {
		this.featureDescription = featureDescription;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes featureTitle before featureDescription; the Parcel constructor reads them in that
		// order.
		super.writeToParcel(out,flags);
		out.writeString(featureTitle);
		out.writeString(featureDescription);
	}

	protected FeatureDetailsModel(Parcel in) {
		super(in);
		featureTitle = in.readString();
		featureDescription = in.readString();
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<FeatureDetailsModel> CREATOR = new Parcelable.Creator<FeatureDetailsModel>(){
		public FeatureDetailsModel createFromParcel(Parcel in){return new FeatureDetailsModel(in);}
		public FeatureDetailsModel[] newArray(int size){
			return new FeatureDetailsModel[size];
		}
	};
}
