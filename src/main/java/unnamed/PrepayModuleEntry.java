/*
 * Gson model of one module row in a JSON response. MiniGuideConverter2 reads only its title,
 * description, message and button map to build learn more list rows.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class PrepayModuleEntry {

	/**
	 * Either "amount" or "value" fills this field. If both appear, Gson keeps the one that comes
	 * last in the JSON.
	 */
	@SerializedName(value = "amount", alternate = "value")
	private String amount;
	@SerializedName("description")
	private String description;
	/**
	 * Either "title" or "headerTitle" fills this field, following the same last-one-wins rule as
	 * amount.
	 */
	@SerializedName(value = "title", alternate = "headerTitle")
	private String title;
	@SerializedName("date")
	private String date;
	/**
	 * Stored as a string, not a boolean; callers must parse it themselves.
	 */
	@SerializedName("preSelected")
	private String preSelected;
	@SerializedName("message")
	private String message;
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;
	/**
	 * Also a string, so "true", "false" or any other text passes through unchanged.
	 */
	@SerializedName("isEnabled")
	private String isEnabled;
	@SerializedName("strikedAmount")
	private String strikedAmount;
	@SerializedName("imageURL")
	private String imageUrl;
	/**
	 * Boxed, so a missing key yields null rather than false.
	 */
	@SerializedName("isNewPricingEnabled")
	private Boolean isNewPricingEnabled;
	@SerializedName("textColor")
	private String textColor;
	@SerializedName("isBold")
	private Boolean isBold;
	public String getDate() {
		return date;
	}


	public String getPreSelected() {
		return preSelected;
	}

	public String getAmount() {
		return amount;
	}
	public String getDescription() {
		return description;
	}
	public String getTitle() {
		return title;
	}
	public String getMessage() {
		return message;
	}
	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getIsEnabled() {
		return isEnabled;
	}

	public String getStrikedAmount() {
		return strikedAmount;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Boolean getIsNewPricingEnabled() {
		return isNewPricingEnabled;
	}

	public String getTextColor() {
		return textColor;
	}


	public Boolean getIsBold() {
		return isBold;
	}

	@SerializedName("footnote")
	private String footnote;

	@SerializedName("extraText")
	private String extraText;

	@SerializedName("visible")
	private Boolean visible;

	public String getFootnote() {
		return footnote;
	}

	public String getExtraText() {
		return extraText;
	}

	public Boolean getVisible() {
		return visible;
	}
}
