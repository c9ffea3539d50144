package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.Map;

/**
 * The Class RetailPage2.
 */
public class RetailPage2 {

	/**
	 * Instantiates a new retail page.
	 */
	public RetailPage2() {

	}

	/**
	 * Copies several BasePage7 fields without extending it, so changes there never reach this
	 * class.
	 */
	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	/**
	 * Button values here are RetailOption, not ActionMap as in BasePage7.
	 */
	public Map<String, RetailOption> getButtonMap() {
		return buttonMap;
	}


	/**
	 * Filled from "msg" or "message"; if both appear, the later one wins.
	 */
	public String getMsg() {
		return msg;
	}
	
	public String getProgressPercent() {
		return progressPercent;
	}	
	
	public String getParentPageType() {
		return parentPageType;
	}	
	/**
	 * Read from "cancelCheckInPopup"; null when the key is absent.
	 */
	public ClearSpotConfirmation getCancelCheckInPopup() {
		return cancelCheckInPopup;
	}	

	/** The page type. */
	@SerializedName("pageType")
	private String pageType;

	/** The title. */
	@SerializedName("title")
	private String title;

	/** The Heading. */
	@SerializedName("screenHeading")
	private String screenHeading;

	/** The presentation style. */
	@SerializedName("presentationStyle")
	private String presentationStyle;

	/** The button map. */
	@SerializedName("ButtonMap")
	private Map<String, RetailOption> buttonMap;
	/** The cancelCheckInPopup. */
	@SerializedName("cancelCheckInPopup")
	private ClearSpotConfirmation cancelCheckInPopup;

	/** The msg. */
	@SerializedName( value = "msg", alternate = {"message"})
	private String msg;
	
	/** The progress percent. */
	@SerializedName("progressPercent")
	private String progressPercent;
	
	/** The parent page type. */
	@SerializedName("parentPageType")
	private String parentPageType;

}
