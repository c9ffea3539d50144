/*
 * Holds a model parsed from JSON: texts, a nested SignalTestResults object, timing values kept as
 * strings, a loop count, a pass percentage, flags, and button, analytics and support maps. The
 * getters hand values out as stored, with no conversion or checks. Parceling covers only six
 * fields: pageType, template, message, videoUrl, enableSwipeNav and signalTestResults, in matching
 * order in writeToParcel and the Parcel constructor. Every other field of a rebuilt copy keeps its
 * Java default of null, 0 or false.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public class FivegHomeSetupSignalTestResult implements Parcelable {
	@Expose
	@SerializedName("pageType")
	private String pageType;
	@Expose
	@SerializedName("template")
	private String template;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("videoURL")
	private String videoUrl;
	@Expose
	@SerializedName("parentPageType")
	private String parentPageType;
	@Expose
	@SerializedName("enableSwipeNav")
	private Boolean enableSwipeNav;
	@Expose
	@SerializedName("signalTestResults")
	private SignalTestResults signalTestResults;
	@Expose
	@SerializedName("looping")
	private Boolean looping;
	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("commonTitle")
	private String commonTitle;
	/**
	 * Kept as a String. Gson's default String handling also accepts a JSON number and stores its
	 * text, so 80 in the JSON becomes "80" here.
	 */
	@Expose
	@SerializedName("passPercentage")
	private String passPercentage;
	/**
	 * A primitive int, so a missing JSON key gives 0.
	 */
	@Expose
	@SerializedName("loopCount")
	private int loopCount;
	@Expose
	@SerializedName("signalStatusUpdateInterval")
	private String signalStatusUpdateInterval;
	@Expose
	@SerializedName("testInterval")
	private String testInterval;
	@Expose
	@SerializedName("syncInterval")
	private String syncInterval;
	@Expose
	@SerializedName("bleScanInterval")
	private String bleScanInterval;
	@Expose
	@SerializedName("supportPayLoad")
	private HashMap<String, String> supportPayload;
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;
	@Expose
	@SerializedName("ButtonMap")
	private Map<String, Action> buttonMap;
	@Expose
	@SerializedName("titlePrefix")
	private String titlePrefix;
	/**
	 * Stored as a String rather than a Boolean. Gson's default String adapter turns a JSON true
	 * into "true", so callers receive the text and not a flag.
	 */
	@Expose
	@SerializedName("passingSignalEnabled")
	private String passingSignalEnabled;
	@Expose
	@SerializedName("passingSignalSupported")
	private String passingSignalSupported;
	/**
	 * A primitive boolean, so an absent key reads as false.
	 */
	@Expose
	@SerializedName("skipInstallChecked")
	private boolean skipInstallChecked;

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public String getPassingSignalEnabled() {
		return passingSignalEnabled;
	}

	public String getPassingSignalSupported() {
		return passingSignalSupported;
	}

	public boolean isSkipInstallChecked() {
		return skipInstallChecked;
	}

	public String getSignalStatusUpdateInterval() {
		return signalStatusUpdateInterval;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public Boolean getLooping() {
		return looping;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public SignalTestResults getSignalTestResults() {
		return signalTestResults;
	}

	public String getBleScanInterval() {
		return bleScanInterval;
	}

	public String getPassPercentage() {
		return passPercentage;
	}

	public HashMap<String, String> getSupportPayload() {
		return supportPayload;
	}

	public String getCommonTitle() {
		return commonTitle;
	}

	public String getPageType() {
		return pageType;
	}

	public int getLoopCount() {
		return loopCount;
	}

	public String getTitle() {
		return title;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public String getSyncInterval() {
		return syncInterval;
	}

	public String getTestInterval() {
		return testInterval;
	}

	/**
	 * Reads only the six values that writeToParcel writes, in the same order. The readParcelable
	 * call must come last to line up with writeParcelable.
	 */
	protected FivegHomeSetupSignalTestResult(Parcel in) {
		pageType = in.readString();
		template = in.readString();
		message = in.readString();
		videoUrl = in.readString();
		byte tmpEnableSwipeNav = in.readByte();
		enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
		// readParcelable reads the class name that writeParcelable stored, then finds that class's
		// CREATOR through SignalTestResults' class loader to build the object. A null written here
		// comes back null.
		signalTestResults = in.readParcelable(SignalTestResults.class.getClassLoader());
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(template);
		dest.writeString(message);
		dest.writeString(videoUrl);
		// Writes null as 0, true as 1 and false as 2. For example, enableSwipeNav = false writes
		// 2, which the constructor reads back as false.
		dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
		// writeParcelable stores the object's class name ahead of its contents so the reader can
		// find the right CREATOR, and it passes flags through to the nested object.
		dest.writeParcelable(signalTestResults, flags);
	}

	public static final Creator<FivegHomeSetupSignalTestResult> CREATOR = new Creator<FivegHomeSetupSignalTestResult>() {
		@Override
		public FivegHomeSetupSignalTestResult createFromParcel(Parcel in) {
			return new FivegHomeSetupSignalTestResult(in);
		}

		@Override
		public FivegHomeSetupSignalTestResult[] newArray(int size) {
			return new FivegHomeSetupSignalTestResult[size];
		}
	};
}
