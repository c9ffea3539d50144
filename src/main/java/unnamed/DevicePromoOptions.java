/*
 * Holds one promotion or payment option for a device as Gson parsed it: display text, a price map,
 * button actions, SKU groups and a set of flags. Each flag stays the string that was sent. The
 * is-prefixed getters return that string, not a boolean, so callers must compare text and expect
 * null when a key is missing. Nothing here derives or checks values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.List;
import java.util.Map;

public class DevicePromoOptions {

	@SerializedName("desc")
	private String desc;
	@SerializedName("msg")
	private String msg;
	@SerializedName("title")
	private String title;
	/**
	 * Keyed by whatever names the JSON object uses, with each value parsed as a PriceItem. An
	 * absent key gives a null map, not an empty one.
	 */
	@SerializedName("priceMap")
	private Map<String, PriceItem> priceMap;
	@SerializedName("preSelected")
	private String preSelected;
	/**
	 * The key starts with a capital B, and matching is case-sensitive, so "buttonMap" would not
	 * fill this field.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;
	@SerializedName("selectedOption")
	private String selectedOption;
	@SerializedName("promoType")
	private String promoType;
	@SerializedName("isTradeInEnable")
	private String isTradeInEnable;
	@SerializedName("isPaymentOptions")
	private String isPaymentOptions;
	@SerializedName("isTradeInLineItem")
	private String isTradeInLineItem;
	/**
	 * The keys use upper-case "ID" and "SEDID", while the Java names differ in case, so these
	 * annotations must keep the JSON spelling.
	 */
	@SerializedName("promoID")
	private String promoId;
	@SerializedName("promoSEDID")
	private String promoSedId;
	@SerializedName("isTradeIn")
	private String isTradeIn;
	@SerializedName("isPromotion")
	private String isPromotion;
	@SerializedName("isAbcUpgrade")
	private String isAbcUpgrade;
	/**
	 * Read from a key whose name differs from the field name; the getter isUpEnable returns this
	 * raw string.
	 */
	@SerializedName("isVerizonUpEnable")
	private String isUpEnable;
	/**
	 * Each element is parsed as a SizeSkuGroup, and a missing key leaves the list null.
	 */
	@SerializedName("colorSkuList")
	private List<SizeSkuGroup> colorSkuList;
	@SerializedName("contractTerm")
	private String contractTerm;
	@SerializedName("strikeText")
	private String strikeText;
	@SerializedName("modelId")
	private String modelId;
	@SerializedName("deviceId")
	private String deviceId;
	@SerializedName("referenceLineTitle")
	private String referenceLineTitle;

	@SerializedName("bottomText")
	private String bottomText;

	/**
	 * @return the referenceLineTitle
	 */
	public String getReferenceLineTitle() {
		return referenceLineTitle;
	}

	public String getDesc() {
		return desc;
	}

	public String getMsg() {
		return msg;
	}

	public String getTitle() {
		return title;
	}

	public Map<String, PriceItem> getPriceMap() {
		return priceMap;
	}

	public String getPreSelected() {
		return preSelected;
	}

	public String getBottomText() {
		return bottomText;
	}

	public String getStrikeText() {
		return strikeText;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public String getSelectedOption() {
		return selectedOption;
	}

	public String getPromoType() {
		return promoType;
	}

	public String isTradeInEnable() {
		return isTradeInEnable;
	}

	public String isTradeIn() {
		return isTradeIn;
	}

	public String isPromotion() {
		return isPromotion;
	}

	public String isPaymentOptions() {
		return isPaymentOptions;
	}

	public String getContractTerm() {
		return contractTerm;
	}

	public String isTradeInLineItem() {
		return isTradeInLineItem;
	}

	public String getPromoId() {
		return promoId;
	}

	public String getPromoSedId() {
		return promoSedId;
	}

	public String isAbcUpgrade() {
		return isAbcUpgrade;
	}

	public List<SizeSkuGroup> getColorSkuList() {
		return colorSkuList;
	}

	public String getModelId() {
		return modelId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String isUpEnable() {
		return isUpEnable;
	}
}
