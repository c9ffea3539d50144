/*
 * Deserialized details for one device in a breakdown: color, size, titles, texts, subtotal,
 * quantity and priced line items on top of the shared response fields.
 * BreakdownConverter.copyDeviceDetails copies each field onto a BaseBreakdownDetailsModel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceDetailsResponseModel extends BaseResponseModel {

	@SerializedName("deviceColor")
	private String deviceColor;

	@SerializedName("deviceSize")
	private String deviceSize;

	@SerializedName("deviceTitle")
	private String deviceTitle;

	@SerializedName("description")
	private String description;

	@SerializedName("lineItems")
	private List<PriceDetails> lineItems;
	
	/**
	 * The JSON key is "subtotalDue" with a lowercase t; only the annotation, not the field name,
	 * decides which key is read.
	 */
	@SerializedName("subtotalDue")
	private String subTotalDue;
	
	@SerializedName("title")
	private String title;
	
	/**
	 * When reading, Gson accepts either "msg" or "message"; when writing, it uses "msg".
	 */
	@SerializedName(value="msg", alternate = "message")
	private String message;

	/**
	 * Kept as a String rather than a number, and read from "qty" or "quantity".
	 */
	@SerializedName(value="qty", alternate = "quantity")
	private String quantity;
	
	@SerializedName("subDescrption")
	private String subDescrption;
	
	public String getDeviceColor() {
		return deviceColor;
	}

	public String getDeviceSize() {
		return deviceSize;
	}

	public String getDeviceTitle() {
		return deviceTitle;
	}
	
	public String getSubTotalDue() {
		return subTotalDue;
	}
	
	public List<PriceDetails> getLineItems() {
		return lineItems;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getMessage() {
		return message;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getDescription() {
		return description;
	}

	public String getSubDescrption() {
		return subDescrption;
	}

}
