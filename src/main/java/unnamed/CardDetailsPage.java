/*
 * Gson model of a saved card's detail page, showing the card's image, number and nickname
 * alongside a CVC field with its label and error text. Missing keys leave strings null and
 * shouldEncrypt false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardDetailsPage {
	/**
	 * The JSON key pageType feeds the field named type, so getType returns the page type.
	 */
	@SerializedName("pageType")
	private String type;

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("title")
	private String title;

	@SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

	@SerializedName("imageName")
	private String imageName;

	@SerializedName("imageURL")
	private String imageURL;

	/**
	 * The nickname comes from the JSON key message, not nickName; changing this annotation to
	 * match the field name would stop it from being read.
	 */
	@SerializedName("message")
	private String nickName;

	@SerializedName("cardNumber")
	private String cardNumber;

	@SerializedName("cvcLbl")
	private String cvcLabel;

	@SerializedName("cvcErrorMsg")
	private String cvcErrorMessage;
	
	@SerializedName("presentationStyle")
	private String presentationStyle;

	public String getImageURL() {
		return imageURL;
	}

	public String getType() {
		return type;
	}

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}

	public String getScreenHeading() {
		return screenHeading;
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

	public String getCvcLabel() {
		return cvcLabel;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCvcErrorMessage() {
		return cvcErrorMessage;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	
	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}

}
