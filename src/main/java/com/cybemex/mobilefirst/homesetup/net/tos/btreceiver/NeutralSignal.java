/*
 * Holds display texts, colour values, an audio link and two optional disable flags parsed from
 * JSON, and carries all eleven fields across an Android Parcel. The getters return the stored
 * strings as given, with no checks or conversion, so the colour fields hold whatever text the JSON
 * contained. The Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NeutralSignal implements Parcelable {
	@Expose
	@SerializedName("videoTitle")
	private String videoTitle;
	@Expose
	@SerializedName("descriptionBgColor")
	private String descriptionBgColor;
	@Expose
	@SerializedName("descriptionTextColor")
	private String descriptionTextColor;
	@Expose
	@SerializedName("descriptionHeading")
	private String descriptionHeading;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("bannerText")
	private String bannerText;
	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	@Expose
	@SerializedName("audioLink")
	private String audioLink;
	@Expose
	@SerializedName("additionalInfo")
	private String additionalInfo;
	@Expose
	@SerializedName("primaryDisableAction")
	private Boolean primaryDisableAction;
	@Expose
	@SerializedName("secondaryDisableAction")
	private Boolean secondaryDisableAction;

	/**
	 * Follows the writeToParcel order, which differs from the order the fields are declared in:
	 * additionalInfo comes before audioLink. Both methods must keep that order together, or the
	 * two strings swap.
	 */
	protected NeutralSignal(Parcel in) {
		videoTitle = in.readString();
		descriptionBgColor = in.readString();
		descriptionTextColor = in.readString();
		descriptionHeading = in.readString();
		description = in.readString();
		bannerText = in.readString();
		screenHeading = in.readString();
		additionalInfo = in.readString();
		audioLink = in.readString();
		byte tmpPrimaryDisableAction = in.readByte();
		// Reads a tri-state byte: 0 gives null, 1 gives true, and anything else gives false.
		primaryDisableAction = tmpPrimaryDisableAction == 0 ? null : tmpPrimaryDisableAction == 1;
		byte tmpSecondaryDisableAction = in.readByte();
		secondaryDisableAction = tmpSecondaryDisableAction == 0 ? null : tmpSecondaryDisableAction == 1;
	}

	public String getDescriptionBgColor() {
		return descriptionBgColor;
	}

	public String getDescriptionTextColor() {
		return descriptionTextColor;
	}

	public String getDescriptionHeading() {
		return descriptionHeading;
	}

	public String getDescription() {
		return description;
	}

	public String getBannerText() {
		return bannerText;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public String getAudioLink() {
		return audioLink;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(videoTitle);
		dest.writeString(descriptionBgColor);
		dest.writeString(descriptionTextColor);
		dest.writeString(descriptionHeading);
		dest.writeString(description);
		dest.writeString(bannerText);
		dest.writeString(screenHeading);
		dest.writeString(additionalInfo);
		dest.writeString(audioLink);
		// Writes null, true and false as 0, 1 and 2. A flag missing from the JSON therefore stays
		// null after the round trip instead of becoming false.
		dest.writeByte((byte) (primaryDisableAction == null ? 0 : primaryDisableAction ? 1 : 2));
		dest.writeByte((byte) (secondaryDisableAction == null ? 0 : secondaryDisableAction ? 1 : 2));
	}

	public static final Creator<NeutralSignal> CREATOR = new Creator<NeutralSignal>() {
		@Override
		public NeutralSignal createFromParcel(Parcel in) {
			return new NeutralSignal(in);
		}

		@Override
		public NeutralSignal[] newArray(int size) {
			return new NeutralSignal[size];
		}
	};

}
