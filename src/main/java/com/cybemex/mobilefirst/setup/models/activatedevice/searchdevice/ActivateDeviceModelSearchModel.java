/*
 * Module-level holder for the list of device model entries returned by a search. It extends
 * ModuleModel, writes its list after the ModuleModel fields when parceled, and reads them back in
 * the same order, using ActivateDeviceModelDetailsModel.CREATOR to rebuild each entry.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;

import java.util.List;

public class ActivateDeviceModelSearchModel extends ModuleModel{
	private List<ActivateDeviceModelDetailsModel> detailsList;

	/**
	 * Getter for detailsList
	 * @return the detailsList
	 */
	public List<ActivateDeviceModelDetailsModel> getDetailsList() {
		return detailsList;
	}

	/**
	 * Setter for detailsList
	 * @param detailsList the detailsList to set
	 */
	public void setDetailsList(List<ActivateDeviceModelDetailsModel> detailsList) {
		this.detailsList = detailsList;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes each element without its class name, so the reader must name the
		// element type through its CREATOR. A null list is written as a marker that reads back as
		// null.
		dest.writeTypedList(this.detailsList);
	}

	public ActivateDeviceModelSearchModel() {
		super();
	}

	protected ActivateDeviceModelSearchModel(Parcel in) {
		super(in);
		// This has to come after super(in) so the ModuleModel fields are consumed first, matching
		// the order in which they were written.
		this.detailsList = in.createTypedArrayList(ActivateDeviceModelDetailsModel.CREATOR);
	}

	public static final Parcelable.Creator<ActivateDeviceModelSearchModel> CREATOR = new Parcelable.Creator<ActivateDeviceModelSearchModel>() {
		@Override
		public ActivateDeviceModelSearchModel createFromParcel(Parcel source) {
			return new ActivateDeviceModelSearchModel(source);
		}

		@Override
		public ActivateDeviceModelSearchModel[] newArray(int size) {
			return new ActivateDeviceModelSearchModel[size];
		}
	};
}
