/*
 * Models one device in the cart as a DevicesModel. The id, image URL, title and line items are
 * fixed at construction; color, quantity, three text details, inventory status and a nested line
 * edit model can change later. The three detail strings back the base type's footnote, disclaimer
 * and legal text accessors, so code that works through DevicesModel reads and writes them here.
 * All fields go through a Parcel after the base fields, in one fixed order that the parcel
 * constructor and writeToParcel share.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.LineEditModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.DevicesModel;

import java.util.List;

public class ReviewCartDeviceModelPRS extends DevicesModel {

	/********************
	 * Attributes
	 ********************/
	/**
	 * Device ID is immutable - set on create and only accessed via getter
	 */
	private final String deviceId;
	private final String imageUrl;
	private final String deviceTitle;
	/**
	 * Only the reference is final. The list is the caller's own instance, so a change made through
	 * either reference shows up in both.
	 */
	private final List<String> lineItems;

	private String deviceColor;
	private String quantity;
	private String detailOne;
	private String detailTwo;
	private String detailThree;
	private String inventoryStatusText;
	private String inventoryStatusColor;
	/** Edit Line is accessed via getter/setter */
	private LineEditModelPRS lineEdit;

	/**
	 * Sets only the four fixed fields; every other field stays null until its setter runs. The
	 * base part is built by DevicesModel's no-argument constructor, which is called implicitly.
	 */
	public ReviewCartDeviceModelPRS(final String deviceId, final String imageUrl, final String deviceTitle,
	                                final List<String> lineItems) {
		this.deviceId = deviceId;
		this.imageUrl = imageUrl;
		this.deviceTitle = deviceTitle;
		this.lineItems = lineItems;
	}

	protected ReviewCartDeviceModelPRS(final Parcel in) {
		super(in);
		this.deviceId = in.readString();
		this.imageUrl = in.readString();
		this.deviceTitle = in.readString();
		// A list written as null comes back as null; otherwise this returns a new ArrayList
		// holding the strings.
		this.lineItems = in.createStringArrayList();

		this.deviceColor = in.readString();
		this.quantity = in.readString();

		this.detailOne = in.readString();
		this.detailTwo = in.readString();
		this.detailThree = in.readString();

		// Passes the nested model's class loader so that its class can be resolved. A lineEdit
		// written as null reads back as null.
		this.lineEdit = in.readParcelable(LineEditModelPRS.class.getClassLoader());
		this.inventoryStatusText = in.readString();
		this.inventoryStatusColor = in.readString();
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The writes below must mirror the parcel constructor step for step: the four fixed
		// values, then color and quantity, then the three details, the line edit, and finally the
		// two inventory strings.
		super.writeToParcel(dest, flags);
		dest.writeString(this.deviceId);
		dest.writeString(this.imageUrl);
		dest.writeString(this.deviceTitle);
		dest.writeStringList(this.lineItems);

		dest.writeString(this.deviceColor);
		dest.writeString(this.quantity);

		dest.writeString(this.detailOne);
		dest.writeString(this.detailTwo);
		dest.writeString(this.detailThree);

		dest.writeParcelable(this.lineEdit, flags);
		dest.writeString(this.inventoryStatusText);
		dest.writeString(this.inventoryStatusColor);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ReviewCartDeviceModelPRS> CREATOR
			= new Parcelable.Creator<ReviewCartDeviceModelPRS>() {

		@Override
		public ReviewCartDeviceModelPRS createFromParcel(final Parcel source) {
			return new ReviewCartDeviceModelPRS(source);
		}

		@Override
		public ReviewCartDeviceModelPRS[] newArray(final int size) {
			return new ReviewCartDeviceModelPRS[size];
		}
	};

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Overrides the base accessor so that callers holding a DevicesModel get the final field set
	 * at construction.
	 */
	@Override
	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public String getDeviceTitle() {
		return deviceTitle;
	}

	public List<String> getLineItems() {
		return lineItems;
	}

	public String getInventoryStatusText() {
		return inventoryStatusText;
	}

	public void setInventoryStatusText(String inventoryStatusText) {
		this.inventoryStatusText = inventoryStatusText;
	}

	public String getInventoryStatusColor() {
		return inventoryStatusColor;
	}

	public void setInventoryStatusColor(String inventoryStatusColor) {
		this.inventoryStatusColor = inventoryStatusColor;
	}

	public void setDeviceColor(String deviceColor) {
		this.deviceColor = deviceColor;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	@Override
	public String getFootnote() {
		return detailOne;
	}

	@Override
	public void setFootnote(String detailOne) {
		this.detailOne = detailOne;
	}

	@Override
	public String getDisclaimer() {
		return detailTwo;
	}

	@Override
	public void setDisclaimer(String detailTwo) {
		this.detailTwo = detailTwo;
	}

	@Override
	public String getLegalText() {
		return detailThree;
	}

	@Override
	public void setLegalText(String detailThree) {
		this.detailThree = detailThree;
	}

	public LineEditModelPRS getLineEdit() {
		return lineEdit;
	}

	public void setLineEdit(LineEditModelPRS lineEdit) {
		this.lineEdit = lineEdit;
	}
}
