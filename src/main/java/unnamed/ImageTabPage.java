/*
 * Extends BasePage4 with image, message, tab and feature fields that Gson reads from JSON, several
 * of them under alternate keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class ImageTabPage extends BasePage4 {

	/**
	 * Gson accepts any of the three keys when reading; if several appear, the one read last wins,
	 * and writing uses "imageURL".
	 */
	@Expose
	@SerializedName(value = "imageURL", alternate = { "checkBoxMsg", "imageUrl" })
	private String imageUrl;
	
	@SerializedName("titleColor")
	private String titleColor;
	
	@Expose
	@SerializedName(value = "message1", alternate = { "footer", "description" })
	private String message1;

	/**
	 * The JSON key is the singular "tab", though the field is a list.
	 */
	@Expose
	@SerializedName(value = "tab")
	List<ButtonAction> tabs;
	
	@Expose
	@SerializedName("featureId")
	private String featureId;
	
	@SerializedName("text1")
	private String text1;

	public String getMessage1() {
		return message1;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getFeatureId() {
		return featureId;
	}

	public String getTitleColor() {
		return titleColor;
	}

	public List<ButtonAction> getTabs() {
		return tabs;
	}

	public String getText1() {
		return text1;
	}
	
}
