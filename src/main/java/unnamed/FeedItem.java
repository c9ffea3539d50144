/*
 * Describes one feed card as Gson reads it from JSON: texts and their colors, image and video
 * addresses, icons, codes, tagging data, a ResponseInfo error block, a link and a map of named
 * button actions. feedType is read from either the "feedType" or the "feedTemplate" key. Every
 * getter returns its field unchanged. equals and hashCode work over one shared subset of the
 * fields, and OrderedFeedItem builds on this class.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;
import java.util.Map;

public class FeedItem{
	/**
	 * Fields set to "" here keep that value when their key is absent, because Gson runs the
	 * implicit no-argument constructor. Fields with no initializer read as null instead.
	 */
	@SerializedName("headlinePrefixMsgColor")
	private String headlinePrefixMsgColor = "";
	@SerializedName("headlinePrefixMsg")
	private String headlinePrefixMsg = "";
	@SerializedName("subHdgMsg")
	private String subHdgMsg = "";
	@SerializedName("subHdgMsgColor")
	private String subHdgMsgColor = "";

	@SerializedName("copyrightMsg")
	private String copyrightMsg = "";
	@SerializedName("copyrightMsgColor")
	private String copyrightMsgColor = "";
	@SerializedName("caretColor")
	private String caretColor = "";

	@SerializedName("lineColor")
	private String lineColor = "";

	/**
	 * The "ResponseInfo" block is stored as error and returned by getError.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo error;
	/**
	 * Read from "hdgMsg". Unlike the subheading fields it has no "" default, so it may be null.
	 */
	@SerializedName("hdgMsg")
	private String headingMsg;
	/**
	 * Either JSON key fills this field, and Gson writes it back as "feedType". It starts as "", so
	 * a card with neither key reads as empty, not null.
	 */
	@SerializedName(value = "feedType",alternate = { "feedTemplate" })
	private String feedType = "";
	@SerializedName("value")
	private String value;
	/**
	 * subValueMsg and subValueMsg2 are separate keys with no default, and either may be null on
	 * its own.
	 */
	@SerializedName("subValueMsg")
	private String subValueMsg;
	@SerializedName("subValueMsg2")
	private String subValueMsg2;
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;
	/**
	 * color is a single string whose format this class does not check, and the same holds for
	 * every other color field.
	 */
	@SerializedName("color")
	private String color;
	@SerializedName("tagLine")
	private String tagLine;
	@SerializedName("imageURL")
	private String imageURL;
	@SerializedName("startImageURL")
	private String startImageURL;
	@SerializedName("endImageURL")
	private String endImageURL;
	/**
	 * Accepts both the "videoURL" and "videoUrl" spellings of the key.
	 */
	@SerializedName(value = "videoURL",alternate = { "videoUrl" })
	private String videoURL;
	@SerializedName("headlineMsg")
	private String headlineMsg;
	@SerializedName("headlineMsgColor")
	private String headlineMsgColor;

	/**
	 * headlineMsgSC is read and compared like headlineMsg but kept as its own value.
	 */
	@SerializedName("headlineMsgSC")
	private String headlineMsgSC;
	@SerializedName("iconName")
	private String iconName;
	@SerializedName("amount")
	private String amount;
	@SerializedName("iconBGColor")
	private String iconBGColor;
	@SerializedName("imageName")
	private String imageName;
	/**
	 * Filled from either the "moduleName" or the "containerName" key.
	 */
	@SerializedName(value = "moduleName",alternate = { "containerName" })
	private String moduleName;

	@SerializedName("tagIconURL")
	private String tagIconURL;
	@SerializedName("bgColor")
	private String bgColor;
	@SerializedName("imageBgColor")
	private String imageBgColor;
	@SerializedName("headlineBGColor")
	private String headlineBGColor;

	@SerializedName("linkTextColor")
	private String linkTextColor;

	/**
	 * A missing key leaves the card not dismissible, since the primitive defaults to false.
	 */
	@SerializedName("dismissible")
	private boolean dismissible;
	@SerializedName("contentID")
	private String contentID;
	@SerializedName("barcodeValue")
	private String barcodeValue;
	@SerializedName("categoryName")
	private String categoryName;

	@SerializedName("videoName")
	private String videoName;
	@SerializedName("accessibilityText")
	private String accessibilityText;

	/**
	 * Tagging pairs from the "adobeTag" key. Unlike AccountPage3, this field accepts no alternate
	 * key.
	 */
	@SerializedName("adobeTag")
	private Map<String, String> adobeTag;
	@SerializedName("separatorColor")
	private String separatorColor;
	@SerializedName("bottomButtonColor")
	private String bottomButtonColor;
	@SerializedName("videoBgColor")
	private String videoBgColor;
	@SerializedName("campaignId")
	private String campaignId;
	@SerializedName("pageIndicatorColor")
	private String pageIndicatorColor;
	@SerializedName("carouselArrowColor")
	private String carouselArrowColor;

	@SerializedName("pegaAnalyticsData")
	@Expose
	private List<String> pegaAnalyticsData;

	/**
	 * Primitive ints such as cardWeight and height read as 0 when their key is missing, so a zero
	 * weight and an absent one look alike.
	 */
	@SerializedName("cardWeight")
	private int cardWeight;

	/**
	 * Takes part in equals and hashCode, unlike cardWeight and height declared near it.
	 */
	@SerializedName("showTimer")
	private boolean showTimer;

	@SerializedName("eyebrowText")
	private String eyebrowText;
	@SerializedName("eyebrowTextColor")
	private String eyebrowTextColor;

	@SerializedName("logoName")
	private String logoName;

	/**
	 * The JSON key is all lower case, "qrcodevalue", while the field and getter use qrcodeValue.
	 */
	@SerializedName("qrcodevalue")
	private String qrcodeValue;

	/**
	 * Stored as raw text beside qrcodeValue and compared in equals.
	 */
	@SerializedName("errorCorrection")
	private String errorCorrection;

	/**
	 * The key is "Link" with a capital L, and this action is kept apart from the ButtonMap
	 * entries.
	 */
	@SerializedName("Link")
	private ButtonActionWithExtraParams link;

	@SerializedName("rightIcon")
	private String rightIcon;

	/**
	 * Kept as a string, not a boolean, so callers get the raw JSON text.
	 */
	@SerializedName("dismissOnClick")
	private String dismissOnClick;

	@SerializedName("height")
	private int height;

	@SerializedName("actionIcon")
	private String actionIcon;

	public String getRightIcon() {
		return rightIcon;
	}

	public String getDismissOnClick() {
		return dismissOnClick;
	}

	public int getHeight() {
		return height;
	}

	public String getActionIcon() {
		return actionIcon;
	}

	public String getErrorCorrection() {
		return errorCorrection;
	}

	public String getEyebrowText() {
		return eyebrowText;
	}

	public String getEyebrowTextColor() {
		return eyebrowTextColor;
	}

	public String getLogoName() {
		return logoName;
	}

	public String getQrcodeValue() {
		return qrcodeValue;
	}

	public boolean isShowTimer() {
		return showTimer;
	}

	public String getHeadlinePrefixMsgColor() {
		return headlinePrefixMsgColor;
	}

	public String getHeadlinePrefixMsg() {
		return headlinePrefixMsg;
	}

	public String getImageBgColor() {
		return imageBgColor;
	}

	public String getCopyrightMsg() {
		return copyrightMsg;
	}

	public String getCopyrightMsgColor() {
		return copyrightMsgColor;
	}

	public String getCaretColor() {
		return caretColor;
	}

	public String getLineColor() {
		return lineColor;
	}

	public String getHeadlineMsgColor() {
		return headlineMsgColor;
	}


	public String getAccessibilityText() {
		return accessibilityText;
	}
	public String getSubHdgMsgColor() {
		return subHdgMsgColor;
	}

	public String getHeadlineMsgSC() {
		return headlineMsgSC;
	}

	public String getHeadingMsg() {
		return headingMsg;
	}


	public String getFeedType() {
		return feedType;
	}

	public String getSubHdgMsg() {
		return subHdgMsg;
	}

	public String getValue() {
		return value;
	}

	public String getSubValueMsg() {
		return subValueMsg;
	}

	public String getSubValueMsg2() {
		return subValueMsg2;
	}

	/**
	 * The getter's name differs from the field: it returns the map read from the "ButtonMap" key.
	 */
	public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
		return buttonMap;
	}

	public String getColor() {
		return color;
	}

	public String getTagLine() {
		return tagLine;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getHeadlineMsg() {
		return headlineMsg;
	}

	public String getIconName() {
		return iconName;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * Returns the ResponseInfo block read from the JSON, or null when the key is absent.
	 */
	public ResponseInfo getError() {
		return error;
	}

	public String getIconBGColor() {
		return iconBGColor;
	}

	public String getImageName() {
		return imageName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getTagIconURL() {
		return tagIconURL;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getHeadlineBGColor() {
		return headlineBGColor;
	}

	public String getLinkTextColor() {
		return linkTextColor;
	}

	public boolean isDismissible() {
		return dismissible;
	}

	public String getContentID() {
		return contentID;
	}

	public String getBarcodeValue() {
		return barcodeValue;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public Map<String, String> getAdobeTag() {
		return adobeTag;
	}

	public String getVideoURL() {
		return videoURL;
	}

	public String getStartImageURL() {
		return startImageURL;
	}

	public String getEndImageURL() {
		return endImageURL;
	}

	public String getVideoName() {
		return videoName;
	}

	public String getSeparatorColor() {
		return separatorColor;
	}

	public String getBottomButtonColor() {
		return bottomButtonColor;
	}

	public String getVideoBgColor() {
		return videoBgColor;
	}

	public String getCampaignId() {
		return campaignId;
	}

	public String getPageIndicatorColor() {
		return pageIndicatorColor;
	}

	public String getCarouselArrowColor() {
		return carouselArrowColor;
	}

	/**
	 * May be null when the key is missing, and no empty list is put in its place.
	 */
	public List<String> getPegaAnalyticsData() {
		return pegaAnalyticsData;
	}

	/**
	 * Returns 0 for a card without a "cardWeight" key.
	 */
	public int getCardWeight() {
		return cardWeight;
	}

	/**
	 * Returns the single action from the "Link" key, or null. It is not part of equals.
	 */
	public ButtonActionWithExtraParams getLink() {
		return link;
	}

	/**
	 * The same-class check means a FeedItem never equals an OrderedFeedItem, even with matching
	 * fields.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj || getClass() != obj.getClass()) {
			return false;
		}

		final FeedItem that = (FeedItem) obj;
		// Compares all fields except pegaAnalyticsData, cardWeight, link, rightIcon,
		// dismissOnClick, height and actionIcon, so items that differ only in those count as
		// equal. A field added to the class must go into both this chain and hashCode to take
		// part.
		return new EqualsBuilder().append(this.dismissible, that.dismissible).append(this.error, that.error)
				.append(this.headingMsg, that.headingMsg).append(this.feedType, that.feedType)
				.append(this.headlinePrefixMsgColor, that.headlinePrefixMsgColor)
				.append(this.headlinePrefixMsg, that.headlinePrefixMsg).append(this.subHdgMsg, that.subHdgMsg)
				.append(this.subHdgMsgColor, that.subHdgMsgColor).append(this.copyrightMsg, that.copyrightMsg)
				.append(this.copyrightMsgColor, that.copyrightMsgColor).append(this.caretColor, that.caretColor)
				.append(this.lineColor, that.lineColor).append(this.value, that.value)
				.append(this.subValueMsg, that.subValueMsg).append(this.subValueMsg2, that.subValueMsg2)
				.append(this.buttonMap, that.buttonMap).append(this.color, that.color).append(this.tagLine, that.tagLine)
				.append(this.imageURL, that.imageURL).append(this.startImageURL, that.startImageURL)
				.append(this.endImageURL, that.endImageURL).append(this.videoURL, that.videoURL)
				.append(this.headlineMsg, that.headlineMsg).append(this.headlineMsgColor, that.headlineMsgColor)
				.append(this.headlineMsgSC, that.headlineMsgSC).append(this.iconName, that.iconName)
				.append(this.amount, that.amount).append(this.iconBGColor, that.iconBGColor)
				.append(this.imageName, that.imageName).append(this.moduleName, that.moduleName)
				.append(this.tagIconURL, that.tagIconURL).append(this.bgColor, that.bgColor)
				.append(this.imageBgColor, that.imageBgColor).append(this.headlineBGColor, that.headlineBGColor)
				.append(this.linkTextColor, that.linkTextColor).append(this.contentID, that.contentID)
				.append(this.barcodeValue, that.barcodeValue).append(this.categoryName, that.categoryName)
				.append(this.videoName, that.videoName).append(this.accessibilityText, that.accessibilityText)
				.append(this.adobeTag, that.adobeTag).append(this.separatorColor, that.separatorColor)
				.append(this.bottomButtonColor, that.bottomButtonColor).append(this.videoBgColor, that.videoBgColor)
				.append(this.campaignId, that.campaignId).append(this.pageIndicatorColor, that.pageIndicatorColor)
				.append(this.carouselArrowColor, that.carouselArrowColor).append(this.showTimer, that.showTimer)
				.append(this.eyebrowText, that.eyebrowText).append(this.eyebrowTextColor, that.eyebrowTextColor)
				.append(this.logoName, that.logoName).append(this.qrcodeValue, that.qrcodeValue)
				.append(this.errorCorrection, that.errorCorrection).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the field set that equals compares, in a different order, which keeps it
		// in step with equals. The seeds 17 and 37 match AccountPage3.
		return new HashCodeBuilder(17, 37).append(this.error)
				.append(this.headingMsg).append(this.feedType).append(this.headlinePrefixMsgColor)
				.append(this.headlinePrefixMsg).append(this.subHdgMsg).append(this.subHdgMsgColor)
				.append(this.copyrightMsg).append(this.copyrightMsgColor).append(this.caretColor).append(this.lineColor)
				.append(this.value).append(this.subValueMsg).append(this.subValueMsg2).append(this.buttonMap)
				.append(this.color).append(this.tagLine).append(this.imageURL).append(this.startImageURL).append(this.endImageURL)
				.append(this.videoURL).append(this.headlineMsg).append(this.headlineMsgColor).append(this.headlineMsgSC)
				.append(this.iconName).append(this.amount).append(this.iconBGColor).append(this.imageName)
				.append(this.moduleName).append(this.tagIconURL).append(this.bgColor).append(this.imageBgColor)
				.append(this.headlineBGColor).append(this.linkTextColor).append(this.dismissible)
				.append(this.contentID).append(this.barcodeValue).append(this.categoryName).append(this.videoName)
				.append(this.accessibilityText).append(this.adobeTag).append(this.separatorColor)
				.append(this.bottomButtonColor).append(this.videoBgColor).append(this.campaignId)
				.append(this.pageIndicatorColor).append(this.carouselArrowColor).append(this.showTimer)
				.append(this.eyebrowText).append(this.eyebrowTextColor).append(this.logoName).append(this.qrcodeValue)
				.append(this.errorCorrection).toHashCode();
	}

	@Override
	public String toString() {
		// The text form comes from ToStringHelper, shared with the other models here.
		return ToStringHelper.toString(this);
	}
}
