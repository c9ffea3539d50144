/*
 * Holds the settings of one screen as read from JSON, each field taking the key named in its
 * @SerializedName, and lets the object be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must walk the same fields in the same order, because a
 * Parcel stores values by position and not by name. CREATOR is the entry point that calls that
 * constructor. Only the sixteen fields written in writeToParcel cross a parcel. The other seven
 * come back null, except cache, which its initializer sets to true in every constructor.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FivegHomeSetupPowerupCPE implements Parcelable {
	@Expose
	@SerializedName("pageType")
	private String pageType;
	@Expose
	@SerializedName("template")
	private String template;
	@Expose
	@SerializedName("showAllStepsMenu")
	private Boolean showAllStepsMenu;
	@Expose
	@SerializedName("videoURL")
	private String videoUrl;
	@Expose
	@SerializedName("titlePrefix")
	private String titlePrefix;
	@Expose
	@SerializedName("enableSwipeNav")
	private Boolean enableSwipeNav;
	@Expose
	@SerializedName("descMessageWithImages")
	private List<DescMessageWithImage> descMessageWithImages = null;
	@Expose
	@SerializedName("looping")
	private Boolean looping;
	@Expose
	@SerializedName("autoPlay")
	private Boolean autoPlay;
	@Expose
	@SerializedName("autoFirst")
	private Boolean autoFirst;
	@Expose
	@SerializedName("videoTitle")
	private String videoTitle;
	@Expose
	@SerializedName("powerupTitle")
	private String powerupTitle;
	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	@Expose
	@SerializedName("titleDuration")
	private String titleDuration;
	@Expose
	@SerializedName("descHeadingWithImages")
	private List<DescHeadingWithImage> descHeadingWithImages = null;
	@Expose
	@SerializedName("isMsgImageFirst_2")
	private String isMsgImageFirst2;
	@Expose
	@SerializedName("isMsgImageFirst_1")
	private String isMsgImageFirst1;
	@Expose
	@SerializedName("showControls")
	private Boolean showControls;
	@Expose
	@SerializedName("ButtonMap")
	private Map<String, HomesetupActionMapModel> buttonMap;
	/**
	 * Starts as true. The initializer also runs in the Parcel constructor, and cache is never
	 * written to the parcel, so a rebuilt copy always reports true.
	 */
	@Expose
	@SerializedName("cache")
	private Boolean cache = true;
	@Expose
	@SerializedName("supportPayLoad")
	private HashMap<String, String> supportPayload;
	@Expose
	@SerializedName("parentPageType")
	private String parentPageType;
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	/**
	 * Each read takes the next value in the stream, so moving one read shifts every later value
	 * into the wrong field. Fields that writeToParcel skips keep their initial values.
	 */
	protected FivegHomeSetupPowerupCPE(Parcel in) {
		pageType = in.readString();
		template = in.readString();
		// Reads a tri-state byte: 0 means null, 1 means true, and any other value means false.
		// writeToParcel sends 2 for false, so null, true and false each survive the round trip
		// distinctly.
		byte tmpShowAllStepsMenu = in.readByte();
		showAllStepsMenu = tmpShowAllStepsMenu == 0 ? null : tmpShowAllStepsMenu == 1;
		videoUrl = in.readString();
		titlePrefix = in.readString();
		byte tmpEnableSwipeNav = in.readByte();
		enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
		// Reads the list count first. A negative count, which writeTypedList writes for a null
		// list, yields null; otherwise each element is built by DescMessageWithImage.CREATOR.
		descMessageWithImages = in.createTypedArrayList(DescMessageWithImage.CREATOR);
		byte tmpLooping = in.readByte();
		looping = tmpLooping == 0 ? null : tmpLooping == 1;
		videoTitle = in.readString();
		powerupTitle = in.readString();
		screenHeading = in.readString();
		titleDuration = in.readString();
		descHeadingWithImages = in.createTypedArrayList(DescHeadingWithImage.CREATOR);
		isMsgImageFirst2 = in.readString();
		isMsgImageFirst1 = in.readString();
		byte tmpShowControls = in.readByte();
		showControls = tmpShowControls == 0 ? null : tmpShowControls == 1;
	}

	public Map<String, HomesetupActionMapModel> getButtonMap() {
		return buttonMap;
	}

	public String getPageType() {
		return pageType;
	}

	public Boolean getCache() {
		return cache;
	}

	public HashMap<String, String> getSupportPayload() {
		return supportPayload;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public List<DescMessageWithImage> getDescMessageWithImages() {
		return descMessageWithImages;
	}

	public Boolean getLooping() {
		return looping;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public List<DescHeadingWithImage> getDescHeadingWithImages() {
		return descHeadingWithImages;
	}

	/**
	 * Unlike the Boolean getters, this one never returns null: a missing or null autoPlay reads as
	 * false. autoPlay is not parceled, so after a trip through a Parcel the result is always
	 * false.
	 */
	public boolean isAutoPlay() {
		return Boolean.TRUE.equals(autoPlay);
	}

	public Boolean getAutoFirst() {
		return autoFirst;
	}

	public Boolean getShowControls() {
		return showControls;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(template);
		// Encodes the nullable Boolean in one byte: null as 0, true as 1, false as 2. For example,
		// Boolean.FALSE goes out as 2, and the constructor's == 1 test turns it back into false.
		dest.writeByte((byte) (showAllStepsMenu == null ? 0 : showAllStepsMenu ? 1 : 2));
		dest.writeString(videoUrl);
		dest.writeString(titlePrefix);
		dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
		// writeTypedList writes a count and then each element's own parcel data, or -1 for a null
		// list, which is the layout createTypedArrayList expects.
		dest.writeTypedList(descMessageWithImages);
		dest.writeByte((byte) (looping == null ? 0 : looping ? 1 : 2));
		dest.writeString(videoTitle);
		dest.writeString(powerupTitle);
		dest.writeString(screenHeading);
		dest.writeString(titleDuration);
		dest.writeTypedList(descHeadingWithImages);
		dest.writeString(isMsgImageFirst2);
		dest.writeString(isMsgImageFirst1);
		dest.writeByte((byte) (showControls == null ? 0 : showControls ? 1 : 2));
	}

	/**
	 * Android's Parcel readers look up this public static field by name to rebuild instances, and
	 * newArray supplies typed arrays for array reads.
	 */
	public static final Creator<FivegHomeSetupPowerupCPE> CREATOR = new Creator<FivegHomeSetupPowerupCPE>() {
		@Override
		public FivegHomeSetupPowerupCPE createFromParcel(Parcel in) {
			return new FivegHomeSetupPowerupCPE(in);
		}

		@Override
		public FivegHomeSetupPowerupCPE[] newArray(int size) {
			return new FivegHomeSetupPowerupCPE[size];
		}
	};

}
