package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;

import java.util.List;

/**
 * The Class CartDevicesModel.
 */
public class CartDevicesModel extends DevicesModel
{

	/** The mtn to upgrade. */
	private String mtnToUpgrade;

	/** The device size. */
	private String deviceSize;

	/** The device colour. */
	private String deviceColor;

	/** The line items. */
	private List<String> lineItems;

	/** The device prod id. */
	private String deviceProdId;

	/** The quantity. */
	private String quantity;

	/** The warranty code. */
	private String warrantyCode;

	/** The finance term. */
	private String financeTerm;

	/** The category. */
	private String category;


	/**
	 * Instantiates a new cart devices model.
	 */
	public CartDevicesModel()
	{
	}


	/**
	 * Gets the mtn to upgrade.
	 *
	 * @return the mtn to upgrade
	 */
	public String getMtnToUpgrade()
	{
		return mtnToUpgrade;
	}


	/**
	 * Sets the mtn to upgrade.
	 *
	 * @param mtnToUpgrade
	 *            the new mtn to upgrade
	 */
	public void setMtnToUpgrade(String mtnToUpgrade)
	{
		this.mtnToUpgrade = mtnToUpgrade;
	}


	/**
	 * Sets the device size.
	 *
	 * @param deviceSize
	 *            the new device size
	 */
	public void setDeviceSize(String deviceSize)
	{
		this.deviceSize = deviceSize;
	}


	/**
	 * Gets the device colour.
	 *
	 * @return the device colour
	 */
	public String getDeviceColor()
	{
		return deviceColor;
	}


	/**
	 * Sets the device color.
	 *
	 * @param deviceColor
	 *            the new device color
	 */
	public void setDeviceColor(String deviceColor)
	{
		this.deviceColor = deviceColor;
	}


	/**
	 * Gets the line items.
	 *
	 * @return the line items
	 */
	public List<String> getLineItems()
	{
		return lineItems;
	}


	/**
	 * Sets the line items.
	 *
	 * @param lineItems
	 *            the new line items
	 */
	public void setLineItems(List<String> lineItems)
	{
		this.lineItems = lineItems;
	}


	/**
	 * Gets the device prod id.
	 *
	 * @return the device prod id
	 */
	public String getDeviceProdId()
	{
		return deviceProdId;
	}


	/**
	 * Sets the device prod id.
	 *
	 * @param deviceProdId
	 *            the new device prod id
	 */
	public void setDeviceProdId(String deviceProdId)
	{
		this.deviceProdId = deviceProdId;
	}


	/**
	 * Gets the quantity.
	 *
	 * @return the quantity
	 */
	public String getQuantity()
	{
		return quantity;
	}


	/**
	 * Sets the quantity.
	 *
	 * @param quantity
	 *            the new quantity
	 */
	public void setQuantity(String quantity)
	{
		// The quantity is stored as text. No parsing or range check happens here, so callers get
		// back exactly what was set.
		this.quantity = quantity;
	}


	/**
	 * Gets the warranty code.
	 *
	 * @return the warranty code
	 */
	public String getWarrantyCode()
	{
		return warrantyCode;
	}


	/**
	 * Sets the warranty code.
	 *
	 * @param warrantyCode
	 *            the new warranty code
	 */
	public void setWarrantyCode(String warrantyCode)
	{
		this.warrantyCode = warrantyCode;
	}


	/**
	 * Gets the finance term.
	 *
	 * @return the finance term
	 */
	public String getFinanceTerm()
	{
		return financeTerm;
	}


	/**
	 * Sets the finance term.
	 *
	 * @param financeTerm
	 *            the new finance term
	 */
	public void setFinanceTerm(String financeTerm)
	{
		this.financeTerm = financeTerm;
	}


	/**
	 * Gets the category.
	 *
	 * @return the category
	 */
	public String getCategory()
	{
		return category;
	}


	/**
	 * Sets the category.
	 *
	 * @param category
	 *            the new category
	 */
	public void setCategory(String category)
	{
		this.category = category;
	}


	/**
	 * Parcelling part Start
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The DevicesModel fields come first, then these nine in a fixed order. The Parcel
		// constructor reads them back by position, so adding or moving a field needs the same
		// change in both places.
		super.writeToParcel(dest, flags);
		dest.writeString(this.mtnToUpgrade);
		dest.writeString(this.deviceSize);
		dest.writeString(this.deviceColor);
		// lineItems is the only list. writeStringList keeps null distinct from an empty list, and
		// the reader uses createStringArrayList to match.
		dest.writeStringList(this.lineItems);
		dest.writeString(this.deviceProdId);
		dest.writeString(this.quantity);
		dest.writeString(this.warrantyCode);
		dest.writeString(this.financeTerm);
		dest.writeString(this.category);
	}

	public static final Parcelable.Creator<CartDevicesModel> CREATOR = new Parcelable.Creator<CartDevicesModel>() {
		@Override
		public CartDevicesModel createFromParcel(Parcel source) {
			return new CartDevicesModel(source);
		}

		@Override
		public CartDevicesModel[] newArray(int size) {
			return new CartDevicesModel[size];
		}
	};

	/**
	 * Mirrors writeToParcel. super(in) consumes the DevicesModel fields before the eight strings
	 * and the list are read.
	 */
	protected CartDevicesModel(Parcel in) {
		super(in);
		this.mtnToUpgrade = in.readString();
		this.deviceSize = in.readString();
		this.deviceColor = in.readString();
		this.lineItems = in.createStringArrayList();
		this.deviceProdId = in.readString();
		this.quantity = in.readString();
		this.warrantyCode = in.readString();
		this.financeTerm = in.readString();
		this.category = in.readString();
	}

	/**
	 * 0 declares that the flattened data holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
