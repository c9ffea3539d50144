/*
 * Page model with no fields beyond SetupPageModel whose only constructor reads from a Parcel, so
 * in this class instances come from CREATOR; reading and writing are left to the base.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class SetupPlanErrorPageModel extends SetupPageModel {

	protected SetupPlanErrorPageModel(Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<SetupPlanErrorPageModel> CREATOR = new Parcelable.Creator<SetupPlanErrorPageModel>() {
		public SetupPlanErrorPageModel createFromParcel(Parcel in) {
			return new SetupPlanErrorPageModel(in);
		}

		public SetupPlanErrorPageModel[] newArray(int size) {
			return new SetupPlanErrorPageModel[size];
		}
	};


	@Override
	public int describeContents() {
		// 0, since no file descriptors are written.
		return 0;
	}

}
