/*
 * A deprecated response type that adds no fields of its own. Its Parcel constructor and CREATOR
 * only rebuild the BaseResponse state, so its parcel layout is whatever BaseResponse reads and
 * writes.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.utilization;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

@Deprecated
public class DataUsageModel extends BaseResponse {
	public static final Parcelable.Creator<DataUsageModel>
			CREATOR = new Parcelable.Creator<DataUsageModel>() {
		@Override
		public DataUsageModel createFromParcel(Parcel source) {
			return new DataUsageModel(source);
		}

		@Override
		public DataUsageModel[] newArray(int size) {
			return new DataUsageModel[size];
		}
	};

	protected DataUsageModel(Parcel in) {
		super(in);
	}
}
