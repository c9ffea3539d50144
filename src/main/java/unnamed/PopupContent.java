/*
 * Holds a popup's content from JSON: a title, eyebrow and bold texts, a message, a BulletSection
 * of includes, an OveragesFooter, and a map of ButtonInfo by key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PopupContent {

	@Expose
	@SerializedName("title")
	private String title;
	@SerializedName(value = "ButtonMap", alternate = "buttonMap")
	private HashMap<String, ButtonInfo> buttonMap;
	@Expose
	@SerializedName("titleEyebrowMessage")
	private String titleEyebrowMessage;
	@Expose
	@SerializedName("boldMessage")
	private String boldMessage;
	@Expose
	@SerializedName("popupMessage")
	private String popupMessage;
	@Expose
	@SerializedName("includes")
	private BulletSection includes;
	@Expose
	@SerializedName("footer")
	private OveragesFooter footer;

	public String getTitle() {
		return title;
	}

	public HashMap<String, ButtonInfo> getButtonMap() {
		return buttonMap;
	}

	public String getTitleEyebrowMessage() {
		return titleEyebrowMessage;
	}

	public String getBoldMessage() {
		return boldMessage;
	}

	public String getPopupMessage() {
		return popupMessage;
	}

	public OveragesFooter getFooter() {
		return footer;
	}

	public BulletSection getIncludes() {
		return includes;
	}

}
