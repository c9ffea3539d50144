/*
 * Describes one product entry inside a zone section. It holds stock and feature flags, display
 * texts, identifiers, colour, weight, visibility and enablement flags, and string-keyed maps of
 * prices and actions. Most fields are filled through setters after the no-arg constructor, or
 * restored from a Parcel. ZoneDetailsModel keeps these entries in lists of lists, and CREATOR
 * rebuilds each one when those lists are read back.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.Map;

public class ExploreZoneSkuListModel implements Parcelable {

	private boolean inStock;
	private boolean featured;
	private String subtitle;
	private String imageUrl;
	private String discountText;
	private String discountLabel;
	private int quantity;
	private String deviceTitle;
	private String skuId;
	private String skuName;
	private String skuDescription;	
	private boolean discountFlag;	
	private String colorCode;
	private String colorLabel;
	private boolean priceVisible;
	private double weight;
	private boolean active;
	private boolean visible;
	private boolean enabled;	
	/**
	 * Values are ExploreZonePriceMapModel objects under string keys; the map is stored and
	 * parcelled as given, with no key checks.
	 */
	private Map<String, ExploreZonePriceMapModel> priceMap;
	private Map<String, ActionMapModel> buttonMap;

	/**
	 * Leaves every boolean false, quantity 0, weight 0.0 and every string and map null until the
	 * setters run.
	 */
	public ExploreZoneSkuListModel() { }
	
	public Map<String, ActionMapModel> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setColorLabel(String colorLabel) {
		this.colorLabel = colorLabel;
	}

	public void setPriceVisible(boolean priceVisible) {
		this.priceVisible = priceVisible;
	}

	public Map<String, ExploreZonePriceMapModel> getPriceMap() {
		return priceMap;
	}

	public void setPriceMap(Map<String, ExploreZonePriceMapModel> priceMap) {
		this.priceMap = priceMap;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public boolean isDiscountFlag() {
		return discountFlag;
	}

	public void setDiscountFlag(boolean discountFlag) {
		this.discountFlag = discountFlag;
	}

	public void setSkuDescription(String skuDescription) {
		this.skuDescription = skuDescription;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}
	
	public String getDeviceTitle() {
		return deviceTitle;
	}

	public void setDeviceTitle(String deviceTitle) {
		this.deviceTitle = deviceTitle;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getDiscountLabel() {
		return discountLabel;
	}

	public void setDiscountLabel(String discountLabel) {
		this.discountLabel = discountLabel;
	}

	public String getDiscountText() {
		return discountText;
	}

	public void setDiscountText(String discountText) {
		this.discountText = discountText;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public boolean isFeatured() {
		return featured;
	}

	public void setFeatured(boolean featured) {
		this.featured = featured;
	}

	/**
	 * Reads twenty-one fields in exactly the order writeToParcel writes them. A new field must go at
	 * the same position in both methods, or every later read shifts.
	 */
	public ExploreZoneSkuListModel(Parcel in) {
		// Booleans travel as one byte each: writeToParcel stores 1 for true and 0 for false, and
		// any non-zero byte reads back as true.
		this.inStock = in.readByte() != 0;
		this.featured = in.readByte() != 0;
		this.subtitle = in.readString();
		this.imageUrl = in.readString();
		this.discountText = in.readString();
		this.discountLabel = in.readString();
		this.quantity = in.readInt();
		this.deviceTitle = in.readString();
		this.skuId = in.readString();
		this.skuName = in.readString();
		this.skuDescription = in.readString();
		this.discountFlag = in.readByte() != 0;
		this.colorCode = in.readString();
		this.colorLabel = in.readString();
		this.priceVisible = in.readByte() != 0;
		// readDouble takes the eight bytes that writeDouble wrote. Reading weight with another
		// type would misalign every field after it.
		this.weight = in.readDouble();
		this.active = in.readByte() != 0;
		this.visible = in.readByte() != 0;
		this.enabled = in.readByte() != 0;
		// Each map value carries the class name writeMap stored, and readHashMap loads it through
		// the loader passed in; a null map reads back as null.
		this.priceMap = in.readHashMap(ExploreZonePriceMapModel.class.getClassLoader());
		this.buttonMap = in.readHashMap(ActionMapModel.class.getClassLoader());
	}



	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For example, with inStock true and featured false the Parcel begins with byte 1, then
		// byte 0, then the subtitle string.
		dest.writeByte((byte) (inStock ? 1 : 0));
		dest.writeByte((byte) (featured ? 1 : 0));
		dest.writeString(subtitle);
		dest.writeString(imageUrl);
		dest.writeString(discountText);
		dest.writeString(discountLabel);
		dest.writeInt(quantity);
		dest.writeString(deviceTitle);
		dest.writeString(skuId);
		dest.writeString(skuName);
		dest.writeString(skuDescription);
		dest.writeByte((byte) (discountFlag ? 1 : 0));	
		dest.writeString(colorCode);
		dest.writeString(colorLabel);
		dest.writeByte((byte) (priceVisible ? 1 : 0));	
		dest.writeDouble(weight);
		dest.writeByte((byte) (active ? 1 : 0));	
		dest.writeByte((byte) (visible ? 1 : 0));
		dest.writeByte((byte) (enabled ? 1 : 0));
		// writeMap writes the entry count followed by each key and value through writeValue, so
		// both maps go last and must be read last.
		dest.writeMap(priceMap);
		dest.writeMap(buttonMap);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	 /**
	  * ZoneDetailsModel relies on this creator when readValue rebuilds the entries inside its
	  * sections.
	  */
	 public static final Parcelable.Creator<ExploreZoneSkuListModel> CREATOR = new Parcelable.Creator<ExploreZoneSkuListModel>() {    	
	    	public ExploreZoneSkuListModel parseFromParcel(Parcel in) {
	    		return new ExploreZoneSkuListModel(in);
	    	}
	    	
	    	@Override
	    	public ExploreZoneSkuListModel createFromParcel(Parcel source) {
	    		return parseFromParcel(source);
	    	}

	    	@Override
	    	public ExploreZoneSkuListModel[] newArray(int size) {
	    		return new ExploreZoneSkuListModel[size];
	    	}
	    };

}
