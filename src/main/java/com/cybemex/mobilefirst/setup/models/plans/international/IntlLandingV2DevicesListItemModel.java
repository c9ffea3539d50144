package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.SerializableMarker;

/**
 * Bean model for list of devices label in International landing page.
 */
public class IntlLandingV2DevicesListItemModel implements Parcelable, SerializableMarker {
	
	/**
	 * the device name 
	 */
	private String deviceName;
	/** 
	 * the device mdn
	 */
	private String mdn;
	/**
	 * the device model
	 */
	private String model;
	/**
	 * the device image URL
	 */
	private String imageURL;
	/**
	 * list of links have the device details
	 */
	private List<IntlLandingV2LinkModel> links = null;
	/**
	 * the device description
	 */
	private String description;
	/**
	 * the device footer
	 */
	private String footer;

	/**
	 * Reads in writeToParcel order, which differs from field declaration order. Links come last,
	 * after name, mdn, model, image URL, description and footer. Keep both methods in step.
	 */
	protected IntlLandingV2DevicesListItemModel(Parcel in) {
		this.deviceName = in.readString();
		this.mdn = in.readString();
		this.model = in.readString();
		this.imageURL = in.readString();
		this.description = in.readString();
		this.footer = in.readString();
		// A null links list comes back as null, and an empty list comes back as an empty
		// ArrayList.
		links = in.createTypedArrayList(IntlLandingV2LinkModel.CREATOR);
	}

	/**
	 * The links list is stored as passed, not copied, so later changes by the caller show through.
	 */
	public IntlLandingV2DevicesListItemModel(String name, String mDN, String model, String imageURL, String description,
			String footer, List<IntlLandingV2LinkModel> links) {
		super();
		this.deviceName = name;
		this.mdn = mDN;
		this.model = model;
		this.imageURL = imageURL;
		this.links = links;
		this.description = description;
		this.footer = footer;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.deviceName);
		dest.writeString(this.mdn);
		dest.writeString(this.model);
		dest.writeString(this.imageURL);
		dest.writeString(this.description);
		dest.writeString(this.footer);
		// Links are written without their class name, so the reader must use
		// IntlLandingV2LinkModel.CREATOR.
		dest.writeTypedList(links);
	}

	public static final Creator<IntlLandingV2DevicesListItemModel> CREATOR = new Creator<IntlLandingV2DevicesListItemModel>() {
		@Override
		public IntlLandingV2DevicesListItemModel createFromParcel(Parcel in) {

			return new IntlLandingV2DevicesListItemModel(in);
		}

		@Override
		public IntlLandingV2DevicesListItemModel[] newArray(int size) {
			return new IntlLandingV2DevicesListItemModel[size];
		}
	};

	public String getDeviceName() {
		return deviceName;
	}
	
	public String getImageURL() {
		return imageURL;
	}

	/**
	 * @return the links
	 */
	public List<IntlLandingV2LinkModel> getLinks() {
		return links;
	}

	/**
	 * @return the mDN
	 */
	public String getMdn() {
		return mdn;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @return the device description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the device footer
	 */
	public String getFooter() {
		return footer;
	}

}
