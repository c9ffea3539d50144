package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.google.gson.annotations.SerializedName;

/**
 * The promise-to-pay page of the payment flow, filled by Gson. Each getter returns null when its
 * key is absent.
 */
public class PtpPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("title")
	private String title;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("message")
	private String message;

	@SerializedName("imgName")
	private String imgName;

	@SerializedName("imgURL")
	private String imgURL;

	@SerializedName("ButtonMap")
	private PtpButtons buttonMap;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getMessage() {
		return message;
	}

	public String getImgName() {
		return imgName;
	}

	public String getImgURL() {
		return imgURL;
	}

	public PtpButtons getButtonMap() {
		return buttonMap;
	}

	/**
	 * The two buttons of the promise-to-pay page. Keys are capitalised, as in the other button
	 * maps.
	 */
	public static class PtpButtons {

		@SerializedName("PtpPrimaryButton")
		private ButtonAction ptpPrimaryButton;

		@SerializedName("SecondaryButton")
		private ButtonAction secondaryButton;

		public ButtonAction getPtpPrimaryButton() {
			return ptpPrimaryButton;
		}

		public ButtonAction getSecondaryButton() {
			return secondaryButton;
		}
	}

}
