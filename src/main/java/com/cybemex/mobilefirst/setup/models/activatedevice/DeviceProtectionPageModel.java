/*
 * Page model with a footer text, written after PageModel's fields and read back at the same place.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceProtectionPageModel extends PageModel {
    /**
     * All three arguments go to PageModel unchanged; footerText stays null until setFooterText
     * runs.
     */
    public DeviceProtectionPageModel(String pageType, String pageName, String craRefreshTimestamp) {
        super(pageType, pageName, craRefreshTimestamp);
}
	public static final Parcelable.Creator<DeviceProtectionPageModel> CREATOR = new Parcelable.Creator<DeviceProtectionPageModel>() {
	@Override
	public DeviceProtectionPageModel[] newArray(int size) {
    return new DeviceProtectionPageModel[size];
	}

	@Override
	public DeviceProtectionPageModel createFromParcel(Parcel in) {
		return new DeviceProtectionPageModel(in);
	}
	};

	public String getFooterText() {
    return footerText;
	}

	public void setFooterText(String footerText) {
    this.footerText = footerText;
    }

private String footerText;

	@Override
	public void writeToParcel(Parcel dest,int flags){
		super.writeToParcel(dest,flags);
		dest.writeString(footerText);
	}


	protected DeviceProtectionPageModel(Parcel in) {
		super(in);
		// Reading before super(in) would take a parent field as the footer, so the order must
		// mirror writeToParcel.
		footerText=in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
