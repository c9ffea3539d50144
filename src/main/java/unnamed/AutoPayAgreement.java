package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Auto pay agreement module of the prepay add-card response: page type, heading and the
 * agreement text.
 */
public class AutoPayAgreement {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("agreementText")
	private String agreementText;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getAgreementText() {
		return agreementText;
	}
}
