/*
 * Holds one usage-category row for the data hub, copying its values from a usage category model in
 * the constructor and exposing them through getters. When parcelled it appends eight values after
 * the ModuleListModel fields, and the protected parcel constructor reads them back in the same
 * order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import unnamed.UsageCategoryModel;

public class PrepayDataHubModuleListModel extends ModuleListModel {

	private String heading;
	private String description;
	private String linkText;
	private String category;
	private String tagline;
	/**
	 * Stored as received; nothing here limits it to a range.
	 */
	private int progressPercentage;
		private String backgroundColor;
	private boolean showProgressAnimation;
	
	/**
	 * Some fields are filled from getters with different names: heading from getUsage, description
	 * from getOrder, linkText from getLogoImage and tagline from getProgBarColorCode. The getters
	 * below return these copied values.
	 */
	public PrepayDataHubModuleListModel(UsageCategoryModel usageCategoryModel) {
		this.heading = usageCategoryModel.getUsage();
		this.description = usageCategoryModel.getOrder();
		this.linkText = usageCategoryModel.getLogoImage();
		this.category = usageCategoryModel.getCategory();
		this.tagline = usageCategoryModel.getProgBarColorCode();
		this.progressPercentage = usageCategoryModel.getProgressPercentage();
		this.backgroundColor = usageCategoryModel.getBackgroundColor();
		this.showProgressAnimation = usageCategoryModel.isShowProgressAnimation();
	}

	public String getHeading() {
		return heading;
	}


	public String getLinkText() {
		return linkText;
	}

	

	public String getCategory() {
		return category;
	}

	public String getTagline() {
		return tagline;
	}
	public int getProgressPercentage() {
		return progressPercentage;
	}

	public boolean isShowProgressAnimation() {
		return showProgressAnimation;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(heading);
		dest.writeString(description);
		dest.writeString(linkText);
		dest.writeString(category);
		dest.writeString(tagline);
		dest.writeInt(progressPercentage);
		dest.writeString(backgroundColor);
		// The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
		// nonzero byte as true.
		dest.writeByte(showProgressAnimation ? (byte)1:0);
	}

	/**
	 * The read order must match writeToParcel exactly: five strings, the int, the
	 * background-colour string, then the flag byte.
	 */
	protected PrepayDataHubModuleListModel(Parcel in) {
		super(in);
		heading = in.readString();
		description = in.readString();
		linkText = in.readString();
		category = in.readString();
		tagline = in.readString();
		progressPercentage = in.readInt();
		backgroundColor = in.readString();
		showProgressAnimation = in.readByte() != 0;
	}

	public static final Parcelable.Creator<PrepayDataHubModuleListModel> CREATOR = new Parcelable.Creator<PrepayDataHubModuleListModel>() {
		@Override
		public PrepayDataHubModuleListModel createFromParcel(Parcel in) {
			return new PrepayDataHubModuleListModel(in);
		}

		@Override
		public PrepayDataHubModuleListModel[] newArray(int size) {
			return new PrepayDataHubModuleListModel[size];
		}
	};
}
