/*
 * Carries four nested content blocks that Gson binds from the fivegWifiExtenderMini JSON keys: two
 * overview objects and two transcript objects. As a Parcelable, it lets them cross Android
 * component or process boundaries. writeToParcel and the Parcel constructor move the same four
 * fields in the same order, so each read in the constructor lines up with what was written.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupTranscript;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;

public class FivegPageMapImagePickerInfo  implements Parcelable{

	@Expose
	@SerializedName("fivegWifiExtenderMiniSetup")
	private FivegHomeSetupOverview miniSetup;
	
	@Expose
	@SerializedName("fivegWifiExtenderMiniBoxContents")
	private FivegHomeSetupOverview miniBoxContents;
	
	@Expose
	@SerializedName("fivegWifiExtenderMiniSetupTranscript")
	private FivegHomeSetupTranscript miniSetupTranscript;

	@Expose
	@SerializedName("fivegWifiExtenderMiniBoxContentsTranscript")
	private FivegHomeSetupTranscript miniBoxContentsTranscript;

	protected FivegPageMapImagePickerInfo(Parcel in) {
		// readParcelable needs the class loader of the nested type to rebuild it. These reads must
		// mirror the order in writeToParcel exactly, because a parcel stores no field names.
		miniSetup = in.readParcelable(FivegHomeSetupOverview.class.getClassLoader());
		miniBoxContents = in.readParcelable(FivegHomeSetupOverview.class.getClassLoader());
		miniSetupTranscript = in.readParcelable(FivegHomeSetupTranscript.class.getClassLoader());
		miniBoxContentsTranscript = in.readParcelable(FivegHomeSetupTranscript.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the object's class name before its data, or a null marker when
		// the field is null, and readParcelable in the constructor consumes that.
		dest.writeParcelable(miniSetup, flags);
		dest.writeParcelable(miniBoxContents, flags);
		dest.writeParcelable(miniSetupTranscript, flags);
		dest.writeParcelable(miniBoxContentsTranscript, flags);
	}

	@Override
	public int describeContents() {
		// Zero means the parcel contains no flattened file descriptors.
		return 0;
	}

	public static final Creator<FivegPageMapImagePickerInfo> CREATOR = new Creator<FivegPageMapImagePickerInfo>() {
		@Override
		public FivegPageMapImagePickerInfo createFromParcel(Parcel in) {
			return new FivegPageMapImagePickerInfo(in);
		}

		@Override
		public FivegPageMapImagePickerInfo[] newArray(int size) {
			return new FivegPageMapImagePickerInfo[size];
		}
	};
}
