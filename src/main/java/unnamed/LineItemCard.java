/*
 * Binds one line's card data from JSON through Gson: names, texts, image, flags and a map of named
 * button actions. The getters only return what Gson stored, so the class keeps no logic and no
 * shared state.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class LineItemCard  {

	public String getPlanName() {
		return planName;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getImageURL() {
		return imageURL;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public boolean isCompleted() {
		return completed;
	}

	public String getInfo() {
		return info;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getPlanSubName() {
		return planSubName;
	}

	public String getSeeWhyPrefix() {
		return seeWhyPrefix;
	}

	public String getAdditionalMessage() {
		return additionalMessage;
	}

	public boolean isBigImage() {
		return bigImage;
	}

	public String getPlanEyebrowText() {
		return planEyebrowText;
	}

	/**
	 * Filled from either planName or planTitle; if both keys appear, Gson keeps the one read last,
	 * so {"planName":"A","planTitle":"B"} gives B.
	 */
	@SerializedName(value = "planName", alternate = {"planTitle"}) @Expose private String planName;
	@SerializedName("title") @Expose private String title;
	@SerializedName("message") @Expose private String message;
	@SerializedName("imageURL") @Expose private String imageURL;
	/**
	 * Missing keys leave these primitive flags false, and a JSON null leaves them false too; the
	 * key isCompleted lands in the field completed.
	 */
	@SerializedName("isSelected") @Expose private boolean isSelected;
	@SerializedName("isCompleted") @Expose private boolean completed;
	@SerializedName("info") @Expose private String info;
	/**
	 * The JSON key starts with a capital B, so a lowercase buttonMap key is not matched.
	 */
	@SerializedName("ButtonMap") @Expose private HashMap<String, ButtonActionWithExtraParams> buttonMap;
	@SerializedName("planSubName") private String planSubName;
	@SerializedName("seeWhyPrefix") private String seeWhyPrefix;
	@SerializedName("additionalMessage") private String additionalMessage;
	@SerializedName("planEyebrowText") private String planEyebrowText;
	@SerializedName("bigImage") @Expose private boolean bigImage;
}
