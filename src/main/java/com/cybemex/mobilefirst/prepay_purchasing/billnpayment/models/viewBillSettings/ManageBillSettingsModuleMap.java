/*
 * Groups a settings module, a footer, a subtitle and a feed model, carried through a Parcel. The
 * constructor reads in the order writeToParcel writes: settings module, footer, subtitle, then
 * feed model. The two methods must therefore be changed together.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.MyFeedModel;

public class ManageBillSettingsModuleMap  implements Parcelable {
	public ManageBillSettingsModuleMap(Parcel in){
		// Either nested object comes back null when a null was written.
		settingsModule = (BillSettingsModule)in.readParcelable(BillSettingsModule.class.getClassLoader());
		footer = in.readString();
		subtitle = in.readString();
		feedModel = (MyFeedModel)in.readParcelable(MyFeedModel.class.getClassLoader());
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeParcelable(settingsModule, flags);
		dest.writeString(footer);
		dest.writeString(subtitle);
		dest.writeParcelable(feedModel, flags);
	}

	private BillSettingsModule settingsModule;
	private String footer;
	private String subtitle;
	private MyFeedModel feedModel;

	public static final Creator<ManageBillSettingsModuleMap> CREATOR = new Creator<ManageBillSettingsModuleMap>() {
		@Override
		public ManageBillSettingsModuleMap createFromParcel(Parcel in) {
			return new ManageBillSettingsModuleMap(in);
		}

		@Override
		public ManageBillSettingsModuleMap[] newArray(int size) {
			return new ManageBillSettingsModuleMap[size];
		}
	};
}
