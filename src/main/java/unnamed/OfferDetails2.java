/*
 * Holds one offer card from JSON: a title with its eyebrow and struck-through variants, a
 * description, bold text, BulletSection include lists, StatusMessage advisories, three optional
 * links and a footer. The getters return the parsed values directly, with null for any missing
 * key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class OfferDetails2 {

	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("description")
	private String description;

	/**
	 * Each BulletSection accepts either "text" or "title" for its text, so the included sections
	 * may use either key.
	 */
	@Expose
	@SerializedName("includesList")
	private List<BulletSection> includesList;

	@Expose
	@SerializedName("boldMessage")
	private String boldMessage;

	@Expose
	@SerializedName("titleEyebrowMessage")
	private String titleEyebrowMessage;

	@Expose
	@SerializedName("strikedTitle")
	private String strikedTitle;

	/**
	 * Kept as a plain string and not checked or parsed here.
	 */
	@Expose
	@SerializedName("offerId")
	private String offerId;

	/**
	 * Unlike AdvisoryButton's list of strings, these advisories are StatusMessage objects carrying
	 * a code, a type, a colour and a link.
	 */
	@Expose
	@SerializedName("advisoryList")
	private List<StatusMessage> advisoryList;

	@Expose
	@SerializedName("bottomLink")
	private ButtonActionWithExtraParams bottomLink;

	@Expose
	@SerializedName("travelPassLink")
	private ButtonActionWithExtraParams travelPassLink;

	@Expose
	@SerializedName("footer")
	private String footer;

	@Expose
	@SerializedName("descriptionLink")
	private ButtonActionWithExtraParams descriptionLink;

	public String getTitleEyebrowMessage() {
		return titleEyebrowMessage;
	}

	public String getStrikedTitle() {
		return strikedTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getBoldMessage() {
		return boldMessage;
	}

	public String getDescription() {
		return description;
	}

	public String getOfferId() {
		return offerId;
	}

	public List<BulletSection> getIncludesList() {
		return includesList;
	}

	public ButtonActionWithExtraParams getBottomLink() {
		return bottomLink;
	}

	public String getFooter() {
		return footer;
	}

	public ButtonActionWithExtraParams getDescriptionLink() {
		return descriptionLink;
	}

	public List<StatusMessage> getAdvisoryList() {
		return advisoryList;
	}

	public ButtonActionWithExtraParams getTravelPassLink() {
		return travelPassLink;
	}

}
