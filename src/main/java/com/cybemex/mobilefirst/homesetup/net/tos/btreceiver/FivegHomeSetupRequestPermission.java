/*
 * Holds a page type, title, optional swipe flag, list of Link entries and analytics map as parsed
 * from JSON, and makes them Parcelable. The Parcel constructor reads pageType, title, the
 * tri-state enableSwipeNav byte and the Link list in the same order that writeToParcel writes
 * them. analyticsData is not written, so a rebuilt copy has it null.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FivegHomeSetupRequestPermission implements Parcelable {
	@Expose
	@SerializedName("pageType")
	private String pageType;
	@Expose
	@SerializedName("Links")
	private List<Link> links;
	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("enableSwipeNav")
	private Boolean enableSwipeNav;
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	protected FivegHomeSetupRequestPermission(Parcel in) {
		pageType = in.readString();
		title = in.readString();
		byte tmpEnableSwipeNav = in.readByte();
		// A 0 restores null, a 1 restores true, and the 2 written for false (or any other value)
		// gives false.
		enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
		// Each element is rebuilt through Link.CREATOR, and a list written as null comes back
		// null.
		links = in.createTypedArrayList(Link.CREATOR);
	}

	public String getPageType() {
		return pageType;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public String getTitle() {
		return title;
	}

	public List<Link> getLinks() {
		return links;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(title);
		dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
		dest.writeTypedList(links);
	}

	public static final Creator<FivegHomeSetupRequestPermission> CREATOR = new Creator<FivegHomeSetupRequestPermission>() {
		@Override
		public FivegHomeSetupRequestPermission createFromParcel(Parcel in) {
			return new FivegHomeSetupRequestPermission(in);
		}

		@Override
		public FivegHomeSetupRequestPermission[] newArray(int size) {
			return new FivegHomeSetupRequestPermission[size];
		}
	};

}
