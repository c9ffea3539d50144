/*
 * Holds a module's name, version, label and description, plus a ResponseInfoModel, and carries
 * them across Android Parcels. Parcel order is responseInfo first, then name, version, label and
 * description, which differs from the order the fields are declared in. The constructor and
 * writeToParcel must keep that order in step.
 */
package com.cybemex.mobilefirst.visitus.models.express;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ResponseInfoModel;

public class ExpressStoreVZWPassModuleMapModel implements Parcelable {

	private String moduleName;
	/**
	 * Because this is a primitive, it reads 0 rather than null until set. It crosses the parcel
	 * with writeLong and readLong.
	 */
	private long moduleVersion;
	private String moduleLabel;
	private String moduleDescription;

	public ExpressStoreVZWPassModuleMapModel() {
	}

	/**
	 * This field is declared last but goes first in the parcel.
	 */
	private ResponseInfoModel responseInfo;

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public void setModuleVersion(long moduleVersion) {
		this.moduleVersion = moduleVersion;
	}

	public void setModuleLabel(String moduleLabel) {
		this.moduleLabel = moduleLabel;
	}

	public String getModuleDescription() {
		return moduleDescription;
	}

	public void setModuleDescription(String moduleDescription) {
		this.moduleDescription = moduleDescription;
	}

	public static final Parcelable.Creator<ExpressStoreVZWPassModuleMapModel> CREATOR = new Parcelable.Creator<ExpressStoreVZWPassModuleMapModel>() {

		@Override
		public ExpressStoreVZWPassModuleMapModel createFromParcel(Parcel source) {
			return new ExpressStoreVZWPassModuleMapModel(source);
		}

		@Override
		public ExpressStoreVZWPassModuleMapModel[] newArray(int size) {
			return new ExpressStoreVZWPassModuleMapModel[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must read in exactly the order writeToParcel writes. Swapping two string reads would
	 * silently exchange their values, and moving the long would misalign every later read.
	 */
	protected ExpressStoreVZWPassModuleMapModel(Parcel in){
		this.responseInfo = in.readParcelable(ResponseInfoModel.class.getClassLoader());
		this.moduleName = in.readString();
		this.moduleVersion = in.readLong();
		this.moduleLabel = in.readString();
		this.moduleDescription = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.responseInfo, flags);
		dest.writeString(this.moduleName);
		dest.writeLong(this.moduleVersion);
		dest.writeString(this.moduleLabel);
		dest.writeString(this.moduleDescription);
	}

	public void setResponseInfo(ResponseInfoModel responseInfo) {
		this.responseInfo=responseInfo;
	}
}
