/*
 * Carries a page's content: title, heading, message, page type, a ButtonMap8 with primary and
 * secondary buttons, and reCAPTCHA HTML, field error and visibility values.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageContent9 {
	@SerializedName(value = "ButtonMap")
	@Expose
	private ButtonMap8 buttonMap;

	@SerializedName(value = "title")
	@Expose
	private String title;

	@SerializedName(value = "screenHeading")
	@Expose
	private String screenHeading;

	@SerializedName(value = "message")
	@Expose
	private String message;

	@SerializedName(value = "pageType")
	@Expose
	private String pageType;

	@SerializedName(value = "recaptchaHtml")
	@Expose
	private String recaptchaHtml;

	@SerializedName(value = "recaptchaFieldError")
	@Expose
	private String recaptchaFieldError;

	/**
	 * The JSON key is spelled showRecpatcha and has to stay so to bind; the value is a String, so
	 * a JSON true arrives as "true" and callers compare text.
	 */
	@SerializedName(value = "showRecpatcha")
	@Expose
	private String showRecaptcha;

	public String getPageType() {
		return pageType;
	}

	public ButtonMap8 getButtonMap() {
		return buttonMap;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getRecaptchaFieldError() {
		return recaptchaFieldError;
	}

	public String getRecaptchaHtml() {
		return recaptchaHtml;
	}

	public String getShowRecaptcha() {
		return showRecaptcha;
	}

}
