package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class TradeInDevice.
 */
public class TradeInDevice extends DeviceSummary3{
	  
    /**
     * Instantiates a new trade in device.
     */
    public TradeInDevice() {

    }

	/**
	 * Gets the final trade in credit text.
	 *
	 * @return the final trade in credit text
	 */
	public String getFinalTradeInCreditText() {
		// The fields below are added to the DeviceSummary3 fields, whose keys they must not
		// repeat.
		return finalTradeInCreditText;
	}
	
	/**
	 * Gets the image url.
	 *
	 * @return the image url
	 */
	public String getImageUrl() {
		// The "imageUrl" key; DeviceSummary3 has no image field, so there is no clash.
		return imageUrl;
	}
	
	/**
	 * Gets the device id.
	 *
	 * @return the device id
	 */
	public String getDeviceId() {
		return deviceId;
	}
	
	/**
	 * Gets the id text.
	 *
	 * @return the id text
	 */
	public String getIdText() {
		return idText;
	}
	
	/**
	 * Gets the mtn.
	 *
	 * @return the mtn
	 */
	public String getMtn() {
		return mtn;
	}
	
	/**
	 * Gets the strike price.
	 *
	 * @return the strike price
	 */
	public String getStrikePrice() {
		// Its own "strikePrice" field. Gson would reject this class if DeviceSummary3 gained the
		// same key.
		return strikePrice;
	}
	
	/** The final trade in credit text. */
	@SerializedName("finalTradeInCreditText")
	private String finalTradeInCreditText;
	
	/** The image url. */
	@SerializedName("imageUrl")
	private String imageUrl;
	
	/** The device id. */
	@SerializedName("deviceId")
	private String deviceId;
	
	/** The id text. */
	@SerializedName("idText")
	private String idText;
	
	/** The mtn. */
	@SerializedName("mtn")
	private String mtn;
	
	/** The strike price. */
	@SerializedName("strikePrice")
	private String strikePrice;
}
