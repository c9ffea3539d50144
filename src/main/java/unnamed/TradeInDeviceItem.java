/*
 * Device entry for a trade-in that adds image URL, device id, id text, mtn, final credit text and
 * a strike price to the DeviceItem3 fields. Gson fills both the inherited fields and these from
 * the same JSON object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInDeviceItem extends DeviceItem3 {

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("idText")
	private String idText;

	@SerializedName("mtn")
	private String mtn;

	@SerializedName("finalTradeInCreditText")
	private String finalTradeInCreditText;

	/**
	 * DeviceItem3 declares no strike price, so this field exists only on trade-in entries.
	 */
	@SerializedName("strikePrice")
	private String strikePrice;

	public String getFinalTradeInCreditText() {
		return finalTradeInCreditText;
	}
	

	public String getImageUrl() {
		return imageUrl;
	}


	public String getDeviceId() {
		return deviceId;
	}


	public String getIdText() {
		return idText;
	}


	public String getMtn() {
		return mtn;
	}


	public String getStrikePrice() {
		return strikePrice;
	}

}
