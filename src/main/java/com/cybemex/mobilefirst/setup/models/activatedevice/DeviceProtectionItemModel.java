/*
 * Describes one protection feature offered for a device: texts for title, subtitle, description,
 * disclaimer and footnote, a default flag kept as a string, call-to-action texts, an image and
 * badge, a map of button actions, a free string map, a list of plan items, a selected flag and an
 * optional empty-cart alert page. It moves between components as a Parcel, and writeToParcel and
 * the Parcel constructor walk the fields in one fixed order that must stay identical on both
 * sides. Maps go through PageUtils helpers and the plan list through typed-list calls.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PageUtils;

public class DeviceProtectionItemModel implements Parcelable {

	private Map<String, ActionMapModel> buttonMap;
	private String ctaLabel;
	private String ctaText;
	private String ctaUrl;
	private String featureCode;
	/**
	 * Held as text; DeviceProtectionModel treats an item as default when this equals true,
	 * ignoring case.
	 */
	private String featureDefault;
	private String featureDescription;
	private String featureDisclaimer;
	private String featureFootnote;
	private String featureSubtitle;
	private String featureTitle;
	private String imageUrl;
	private String badgeText;
	private Map<String, String> extraMap;

	private List<DeviceProtectionPlanItemModel> planItems;

	/**
	 * Travels as one byte in the Parcel, 1 for true and 0 for false.
	 */
	private boolean selected;
	private ActivateDeviceEmptyCartAlertPageModel emptyCartAlertPage;

	public String getFeatureTitle() {
		return featureTitle;
	}

	public void setFeatureTitle(String featureTitle) {
		this.featureTitle = featureTitle;
	}

	public String getFeatureSubtitle() {
		return featureSubtitle;
	}

	public void setFeatureSubtitle(String featureSubtitle) {
		this.featureSubtitle = featureSubtitle;
	}

	public String getFeatureDescription() {
		return featureDescription;
	}

	public void setFeatureDescription(String featureDescription) {
		this.featureDescription = featureDescription;
	}

	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}

	public String getFeatureDisclaimer() {
		return featureDisclaimer;
	}

	public void setFeatureDisclaimer(String featureDisclaimer) {
		this.featureDisclaimer = featureDisclaimer;
	}

	public String getFeatureFootnote() {
		return featureFootnote;
	}

	public void setFeatureFootnote(String featureFootnote) {
		this.featureFootnote = featureFootnote;
	}

	public String getFeatureDefault() {
		return featureDefault;
	}

	public void setFeatureDefault(String featureDefault) {
		this.featureDefault = featureDefault;
	}

	public Map<String, ActionMapModel> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public void setExtraMap(Map<String, String> extraMap) {
		this.extraMap = extraMap;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public ActivateDeviceEmptyCartAlertPageModel getEmptyCartAlertPage() {
		return emptyCartAlertPage;
	}

	public void setEmptyCartAlertPage(
			ActivateDeviceEmptyCartAlertPageModel emptyCartAlertPage) {
		this.emptyCartAlertPage = emptyCartAlertPage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.featureTitle);
		dest.writeString(this.featureSubtitle);
		dest.writeString(this.featureDescription);
		dest.writeString(this.featureCode);
		dest.writeString(this.featureDisclaimer);
		dest.writeString(this.featureFootnote);
		dest.writeString(this.featureDefault);
		// The button map sits between featureDefault and ctaText; the reader calls
		// readMapFromParcel at the same position.
		PageUtils.writeMapToParcel(dest, flags, this.buttonMap);
		dest.writeString(this.ctaText);
		dest.writeString(this.ctaUrl);
		dest.writeString(this.ctaLabel);
		dest.writeString(this.badgeText);
		dest.writeString(this.imageUrl);
		dest.writeTypedList(this.planItems);
		PageUtils.writeStringMapToParcel(dest, flags, this.extraMap);
		// The flag is stored as a byte, and any nonzero byte reads back as true.
		dest.writeByte((byte) (selected ? 1 : 0));
		// writeParcelable records the class name along with the data, so a null alert page is
		// allowed and reads back as null.
		dest.writeParcelable(this.emptyCartAlertPage, flags);
	}

	public DeviceProtectionItemModel() {
	}

	protected DeviceProtectionItemModel(Parcel in) {
		this.featureTitle = in.readString();
		this.featureSubtitle = in.readString();
		this.featureDescription = in.readString();
		this.featureCode = in.readString();
		this.featureDisclaimer = in.readString();
		this.featureFootnote = in.readString();
		this.featureDefault = in.readString();
		// readMapFromParcel is handed this freshly made map, so the field is never null after
		// reading, whatever was written.
		this.buttonMap = new HashMap<String, ActionMapModel>();
		PageUtils.readMapFromParcel(in, this.buttonMap);
		this.ctaText = in.readString();
		this.ctaUrl = in.readString();
		this.ctaLabel = in.readString();
		this.badgeText = in.readString();
		this.imageUrl = in.readString();
		// readTypedList fills this list in place; a null list written by writeTypedList leaves it
		// empty rather than null.
		this.planItems = new ArrayList<DeviceProtectionPlanItemModel>();
		in.readTypedList(this.planItems, DeviceProtectionPlanItemModel.CREATOR);
		this.extraMap = new HashMap<String, String>();
		PageUtils.readStringMapFromParcel(in, this.extraMap);
		// Any nonzero byte counts as selected, matching the 1 or 0 written above.
		selected = in.readByte() != 0;
		// The class loader of the alert page class lets the Parcel resolve that class when
		// unmarshalling.
		this.emptyCartAlertPage = in.readParcelable(ActivateDeviceEmptyCartAlertPageModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<DeviceProtectionItemModel> CREATOR = new Parcelable.Creator<DeviceProtectionItemModel>() {
		@Override
		public DeviceProtectionItemModel[] newArray(int size) {
			return new DeviceProtectionItemModel[size];
		}

		@Override
		public DeviceProtectionItemModel createFromParcel(Parcel in) {
			return new DeviceProtectionItemModel(in);
		}
	};

}
