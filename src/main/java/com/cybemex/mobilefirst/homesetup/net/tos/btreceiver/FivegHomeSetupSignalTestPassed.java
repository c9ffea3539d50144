/*
 * Holds a screen model parsed from JSON: texts, image and video addresses, a list of icon texts,
 * button actions, and analytics and support maps. The fields cross an Android Parcel by kind.
 * Strings use writeString, nullable Booleans use a tri-state byte, primitive booleans use a 0/1
 * byte, the three maps use writeMap and readHashMap, and the IconText list travels as Gson JSON
 * text. Because a Parcel stores values by position only, a field added to one of the two parcel
 * methods must be added at the same point in the other.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.IconText;

/**
 * Model for the signal-test-passed screen. Every field is parceled.
 */
public class FivegHomeSetupSignalTestPassed implements Parcelable {
	@Expose
	@SerializedName("pageType")
	private String pageType;
	@Expose
	@SerializedName("template")
	private String template;
	@Expose
	@SerializedName("imageURL")
	private String imageURL;
	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("enableSwipeNav")
	private Boolean enableSwipeNav;
	@Expose
	@SerializedName("titleHeadingWithImages")
	private List<IconText> titleHeadingWithImages = null;
	@Expose
	@SerializedName("videoURL")
	private String videoUrl;
	@Expose
	@SerializedName("parentPageType")
	private String parentPageType;
	/**
	 * A primitive boolean, so a missing JSON key and a parceled 0 both give false; there is no
	 * null state, unlike enableSwipeNav.
	 */
	@Expose
	@SerializedName("looping")
	private boolean looping;
	@Expose
	@SerializedName("ButtonMap")
	private Map<String, Action> buttonMap;
	@Expose
	@SerializedName("showControls")
	private boolean showControls;
	@Expose
	@SerializedName("isImageFirst_1")
	private Boolean isImageFirst1;
	@Expose
	@SerializedName("text_1")
	private String text1;
	@Expose
	@SerializedName("checkboxText")
	private String checkboxText;
	@Expose
	@SerializedName("icon_1")
	private String icon1;
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;
	@Expose
	@SerializedName("supportPayLoad")
	private HashMap<String, String> supportPayload;

	/**
	 * Mirrors the writeToParcel order.
	 */
	protected FivegHomeSetupSignalTestPassed(Parcel in) {
		pageType = in.readString();
		template = in.readString();
		imageURL = in.readString();
		title = in.readString();
		message = in.readString();
		screenHeading = in.readString();
		description = in.readString();
		byte tmpEnableSwipeNav = in.readByte();
		// A 0 gives null, a 1 gives true, and the 2 that writeToParcel sends for false gives
		// false.
		enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
		byte tmpIsImageFirst1 = in.readByte();
		isImageFirst1 = tmpIsImageFirst1 == 0 ? null : tmpIsImageFirst1 == 1;
		text1 = in.readString();
		checkboxText = in.readString();
		icon1 = in.readString();
		// Reverses the JSON encoding. The TypeToken keeps the List<IconText> element type that
		// erasure would otherwise drop, and the text "null" parses back to a null list.
		titleHeadingWithImages = new Gson().fromJson(in.readString(), new TypeToken<List<IconText>>() {}.getType());
		videoUrl = in.readString();
		parentPageType = in.readString();
		// Any nonzero byte is true, and writeToParcel writes only 1 or 0.
		looping = in.readByte() != 0;
		// readHashMap uses Action's class loader to recreate the map's values. A map written as
		// null, which is stored as a count of -1, comes back null.
		buttonMap = in.readHashMap(Action.class.getClassLoader());
		showControls = in.readByte() != 0;
		analyticsData = in.readHashMap(String.class.getClassLoader());
		supportPayload = in.readHashMap(String.class.getClassLoader());
	}

	public String getDescription() {
		return description;
	}

	public List<IconText> getTitleHeadingWithImages() {
		return titleHeadingWithImages;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public boolean isLooping() {
		return looping;
	}

	public boolean isShowControls() {
		return showControls;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public HashMap<String, String> getSupportPayload() {
		return supportPayload;
	}

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getIcon1() {
		return icon1;
	}

	public String getMessage() {
		return message;
	}

	public Map<String, Action> getButtonMap() {
		return buttonMap;
	}

	public String getImageURL() {
		return imageURL;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(template);
		dest.writeString(imageURL);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(screenHeading);
		dest.writeString(description);
		// Encodes null as 0, true as 1 and false as 2. For example, isImageFirst1 = false writes
		// 2, which the constructor's == 1 test reads as false.
		dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
		dest.writeByte((byte) (isImageFirst1 == null ? 0 : isImageFirst1 ? 1 : 2));
		dest.writeString(text1);
		dest.writeString(checkboxText);
		dest.writeString(icon1);
		// The title's icon texts are not Parcelable, so they go out as their JSON text; null as
		// "null".
		dest.writeString(new Gson().toJson(titleHeadingWithImages));
		dest.writeString(videoUrl);
		dest.writeString(parentPageType);
		// Primitive booleans need only two states: 1 for true, 0 for false.
		dest.writeByte((byte) (looping ? 1 : 0));
		// writeMap writes the entry count (or -1 for null), then each key and value through
		// writeValue. Action values must therefore be a kind writeValue can marshal, such as
		// Parcelable or Serializable, or the call throws.
		dest.writeMap(buttonMap);
		dest.writeByte((byte) (showControls ? 1 : 0));
		dest.writeMap(analyticsData);
		dest.writeMap(supportPayload);
	}

	public static final Creator<FivegHomeSetupSignalTestPassed> CREATOR = new Creator<FivegHomeSetupSignalTestPassed>() {
		@Override
		public FivegHomeSetupSignalTestPassed createFromParcel(Parcel in) {
			return new FivegHomeSetupSignalTestPassed(in);
		}

		@Override
		public FivegHomeSetupSignalTestPassed[] newArray(int size) {
			return new FivegHomeSetupSignalTestPassed[size];
		}
	};
}
