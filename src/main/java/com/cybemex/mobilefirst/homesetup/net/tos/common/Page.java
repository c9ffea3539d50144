/*
 * Models a screen's content from JSON, read by Gson through @SerializedName keys: headings, title
 * and description text, image links, colours, instructions, option and module name lists, the
 * wifiCredentialData object, button copy, payload and analytics maps, and several display flags.
 * writeToParcel flattens only the swipe flag, sixteen strings and the instruction list. CREATOR
 * rebuilds PageInfo objects, not Page, so PageInfo's Parcel constructor must read that sequence in
 * the same order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonCopy;
import unnamed.NetworkInfo2;

public class Page implements Parcelable {

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
	@SerializedName("pageType")
	private String pageType;

	@Expose
	@SerializedName("optionList")
	private List<String> optionList;

	@Expose
	@SerializedName("parentPageType")
	private String parentPageType;

	@Expose
	@SerializedName("titlePrefix")
	private String titlePrefix;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("imageTitle")
	private String imageTitle;

	@Expose
	@SerializedName("imageURL")
	private String imageURL;

	@Expose
	@SerializedName("descriptionHeading")
	private String descriptionHeading;

	@Expose
	@SerializedName("descMessageWithImagesAndroid")
	private String descMessageWithImagesAndroid;

	@Expose
	@SerializedName("descHtmlWithImagesAndroid")
	private String descHtmlWithImagesAndroid;

	@Expose
	@SerializedName("swipeIcon")
	private String swipeIcon;

	@Expose
	@SerializedName("swipeMsg")
	private String swipeMsg;

	@Expose
	@SerializedName("description")
	private String description;

	/**
	 * A primitive, so it reads false whenever it has no value, unlike the nullable Boolean flags
	 * in this class; it is not parceled.
	 */
	@Expose
	@SerializedName("showAllStepsMenu")
	private boolean showAllStepsMenu;

	@Expose
	@SerializedName("instructions")
	private List<Instruction> instructions;

	@Expose
	@SerializedName("textColor")
	private String textColor;

	@Expose
	@SerializedName("primaryButtonTextColor")
	private String primaryButtonTextColor;

	@Expose
	@SerializedName("primaryButtonBackgroundColor")
	private String primaryButtonBackgroundColor;

	@Expose
	@SerializedName("cache")
	private Boolean cache;

	@Expose
	@SerializedName("enableSwipeNav")
	private Boolean enableSwipeNav;

	@Expose
	@SerializedName("wifiCredentialData")
	private NetworkInfo2 wifiCredentialData;

	@Expose
	@SerializedName("ButtonMap")
	private Map<String, ButtonCopy> buttonMap;

	@Expose
	@SerializedName("supportPayLoad")
	private HashMap<String, String> supportPayload;

	public HashMap<String, String> getSupportPayload() {
		return supportPayload;
	}

	public Map<String, ButtonCopy> getButtonMap() {
		return buttonMap;
	}

	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;

	@Expose
	@SerializedName("showNavigationMenu")
	private boolean showNavigationMenu;

	/**
	 * Nullable, and isDialogFragment returns it boxed, so a caller that unboxes it in a condition
	 * throws NullPointerException when it is null.
	 */
	@Expose
	@SerializedName("dialogFragment")
	private Boolean dialogFragment;

	@Expose
	@SerializedName("moduleNames")
	private List<String> moduleNames;

	public boolean isShowNavigationMenu() {
		return showNavigationMenu;
	}

	public Boolean isDialogFragment() {
		return dialogFragment;
	}

	public List<String> getModuleNames() {
		return moduleNames;
	}

	public Boolean getCache() {
		return cache;
	}

	public String getPageType() {
		return pageType;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public NetworkInfo2 getWifiCredentialData() {
		return wifiCredentialData;
	}

	public List<String> getOptionList() {
		return optionList;
	}

	public boolean isShowAllStepsMenu() {
		return showAllStepsMenu;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Tri-state Boolean: 0 = null, 1 = true, 2 = false
		dest.writeByte((byte) (enableSwipeNav == null ? 0x00 : enableSwipeNav ? 0x01 : 0x02));
		// The strings follow an order of their own: title, imageTitle and swipeIcon come before
		// titlePrefix, and imageURL comes after swipeMsg. A reader must match this exact order,
		// not the order in which the fields are declared.
		dest.writeString(screenHeading);
		dest.writeString(pageType);
		dest.writeString(parentPageType);
		dest.writeString(title);
		dest.writeString(imageTitle);
		dest.writeString(swipeIcon);
		dest.writeString(titlePrefix);
		dest.writeString(swipeMsg);
		dest.writeString(imageURL);
		dest.writeString(descMessageWithImagesAndroid);
		dest.writeString(descHtmlWithImagesAndroid);
		dest.writeString(descriptionHeading);
		dest.writeString(description);
		// A null list is written as a length marker of -1, and each element is written through
		// Instruction's own writeToParcel; the strings after it continue the same sequence.
		dest.writeTypedList(instructions);
		dest.writeString(textColor);
		dest.writeString(primaryButtonTextColor);
		dest.writeString(primaryButtonBackgroundColor);
	}

	/**
	 * Typed as Creator<PageInfo>, so Android builds PageInfo instances from a Parcel that Page
	 * wrote. Fields left out of writeToParcel, such as optionList, buttonMap, wifiCredentialData
	 * or moduleNames, are not in the Parcel at all.
	 */
	public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
		@Override
		public PageInfo createFromParcel(Parcel in) {
			return new PageInfo(in);
		}

		@Override
		public PageInfo[] newArray(int size) {
			return new PageInfo[size];
		}
	};
}
