package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * "Page" of the prepay validate card code response (ValidateCvcResponse2): page type and heading,
 * the card shown, the code labels, the buttons, the page attributes passed on as kount parameters
 * and the optional kount block.
 */
public class ValidateCvcPage {

	/**
	 * Bound to "pageType"; the getter is getType.
	 */
	@SerializedName("pageType")
	private String type;

	/**
	 * The screen heading; ValidateCvcConverter2 uses it as the page name.
	 */
	@SerializedName("screenHeading")
	private String pageId;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	@SerializedName("title")
	private String title;

	@SerializedName("imageName")
	private String imageName;

	@SerializedName("nickName")
	private String nickName;

	@SerializedName(value = "cvvDescription", alternate = "cvcLbl")
	private String cvvDescription;

	@SerializedName("cardNumber")
	private String cardNumber;

	@SerializedName("message")
	private String message;

	@SerializedName("cvcHint")
	private String cvcHint;

	@SerializedName("attributes")
	private Map<String, String> attributes;

	@SerializedName("kount")
	private KountData kount;

	public String getType() {
		return type;
	}

	public String getPageId() {
		return pageId;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getImageName() {
		return imageName;
	}

	public String getNickName() {
		return nickName;
	}

	public String getCvvDescription() {
		return cvvDescription;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getMessage() {
		return message;
	}

	public String getCvcHint() {
		return cvcHint;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public KountData getKount() {
		return kount;
	}
}
