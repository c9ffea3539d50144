/*
 * Gson model of a promotional offer screen. It holds a main description and image, pricing text
 * with a Discount, a detail title, message and terms link, a secondary title, image and
 * description, terms, checkbox, disclaimer and bottom text, and a MainButtonPair under
 * "ButtonMap". Several fields also accept an alternate JSON key, and many are public besides
 * having getters. equals and hashCode pass the same twenty fields, in the same order, to
 * EqualsHelper and HashCodeHelper, and toString delegates to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PromoScreen

{

	@Expose
	@SerializedName("pageType")
	public String pageType;

	/**
	 * Filled from "mainDesc" or "message"; when both keys appear, the value Gson reads last is
	 * kept.
	 */
	@Expose
	@SerializedName(value = "mainDesc", alternate = "message")
	public String mainDesc;

	public String getMainDesc() {
		return mainDesc;
	}

	@Expose
	@SerializedName("ButtonMap")
	public MainButtonPair buttonMap;

	/**
	 * @return the buttonMap
	 */
	public MainButtonPair getButtonMap() {
		return buttonMap;
	}

	@SerializedName("bottomMessage")
	private String bottomMessage;

	/**
	 * @return the bottomMessage
	 */
	public String getBottomMessage() {
		return bottomMessage;
	}

	@SerializedName("disclaimMessage")
	private String disclaimMessage;

	/**
	 * @return the disclaimMessage
	 */
	public String getDisclaimMessage() {
		return disclaimMessage;
	}

	@SerializedName("offerDetail")
	private String offerDetail;

	/**
	 * @return the offerDetail
	 */
	public String getOfferDetail() {
		return offerDetail;
	}

	/**
	 * The JSON key is "termsAndconditions" with a lowercase c, so a payload spelling it
	 * "termsAndConditions" leaves this null.
	 */
	@SerializedName("termsAndconditions")
	private String termsAndConditions;
	@SerializedName("checkboxMessage")
	private String checkboxMessage;

	/**
	 * @return the checkboxMessage
	 */
	public String getCheckboxMessage() {
		return checkboxMessage;
	}

	/**
	 * @return the termsAndConditions
	 */
	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	@Expose
	@SerializedName("price")
	public String price;
	@Expose
	@SerializedName("promoPrice")
	public String promoPrice;
	@Expose
	@SerializedName("pricePostFix")
	public String pricePostFix;

	@Expose
	@SerializedName("mainImageURL")
	private String mainImageURL;

	@Expose
	@SerializedName("screenHeading")
	public String screenHeading;

	/**
	 * Read from "detailTitle" or "title"; serialization writes "detailTitle".
	 */
	@Expose
	@SerializedName(value = "detailTitle", alternate = "title")
	public String detailTitle;

	public String getDetailTitle() {
		return detailTitle;
	}

	@Expose
	@SerializedName("name")
	public String name;
	@Expose
	@SerializedName("detailMessage")
	public String detailMessage;
	/**
	 * Set from the capitalized "DetailTnCLink" key, which Gson matches with exact case.
	 */
	@Expose
	@SerializedName("DetailTnCLink")
	public ButtonAction detailTnCLink;

	@Expose
	@SerializedName("secondaryTitle")
	private String secondaryTitle;
	@Expose
	@SerializedName("secondaryImageURL")
	private String secondaryImageURL;
	@Expose
	@SerializedName("secondaryDesc")
	private String secondaryDesc;

	/**
	 * Read from "discount" or "promoView"; stays null when both are absent.
	 */
	@Expose
	@SerializedName(value = "discount", alternate = "promoView")
	public Discount promoDiscount;

	@Expose
	@SerializedName("freeTrailLabel")
	private String freeTrailLabel;

	/**
	 * @return the mainImageURL
	 */
	public String getMainImageURL() {
		return mainImageURL;
	}

	/**
	 * @return the price
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * @return the pricePostFix
	 */
	public String getPricePostFix() {
		return pricePostFix;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the detailMessage
	 */
	public String getDetailMessage() {
		return detailMessage;
	}

	/**
	 * @return the detailTnCLink
	 */
	public ButtonAction getDetailTnCLink() {
		return detailTnCLink;
	}

	/**
	 * @return the secondaryTitle
	 */
	public String getSecondaryTitle() {
		return secondaryTitle;
	}

	/**
	 * @return the secondaryDesc
	 */
	public String getSecondaryDesc() {
		return secondaryDesc;
	}

	/**
	 * @return the secondaryImageURL
	 */
	public String getSecondaryImageURL() {
		return secondaryImageURL;
	}

	/**
	 * @return the promoPrice
	 */
	public String getPromoPrice() {
		return promoPrice;
	}

	/**
	 * @return the promoDiscount
	 */
	public Discount getPromoDiscount() {
		return promoDiscount;
	}

	/**
	 * @return the freeTrailLabel
	 */
	public String getFreeTrailLabel() {
		return freeTrailLabel;
	}

	/**
	 * @return the freeTrailBold
	 */
	public boolean isFreeTrailBold() {
		return freeTrailBold;
	}

	/**
	 * Primitive, so a missing "freeTrailBold" key reads as false.
	 */
	@Expose
	@SerializedName("freeTrailBold")
	private boolean freeTrailBold;

	@Override
	public String toString() {

		return (ToStringHelper.toStringOf(this));

	}

	@Override
	public int hashCode() {
		// Covers twenty fields but leaves out detailTitle, freeTrailLabel and freeTrailBold, so
		// differences only in those three affect neither hashCode nor equals.
		return (new HashCodeHelper()).append(pageType).append(buttonMap)
				.append(detailTnCLink).append(price).append(promoPrice)
				.append(promoDiscount).append(secondaryTitle).append(mainDesc)
				.append(mainImageURL).append(name).append(pricePostFix)
				.append(secondaryDesc).append(detailMessage)
				.append(secondaryImageURL).append(screenHeading)
				.append(offerDetail).append(disclaimMessage)
				.append(termsAndConditions).append(checkboxMessage)
				.append(bottomMessage).toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so null returns false; subclass instances pass.
		if (!(o instanceof PromoScreen)) {
			return false;
		}
		PromoScreen other = ((PromoScreen) o);
		// Uses the same fields in the same order as hashCode, so equal screens keep equal hash
		// codes; a field added to one must be added to the other.
		return (new EqualsHelper()).append(this.pageType, other.pageType)
				.append(this.buttonMap, other.buttonMap)
				.append(this.detailTnCLink, other.detailTnCLink)
				.append(this.price, other.price)
				.append(this.promoPrice, other.promoPrice)
				.append(this.promoDiscount, other.promoDiscount)
				.append(this.secondaryTitle, other.secondaryTitle)
				.append(this.mainDesc, other.mainDesc)
				.append(this.mainImageURL, other.mainImageURL)
				.append(this.name, other.name)
				.append(this.pricePostFix, other.pricePostFix)
				.append(this.secondaryDesc, other.secondaryDesc)
				.append(this.detailMessage, other.detailMessage)
				.append(this.secondaryImageURL, other.secondaryImageURL)
				.append(this.screenHeading, other.screenHeading)
				.append(this.offerDetail, other.offerDetail)
				.append(this.disclaimMessage, other.disclaimMessage)
				.append(this.termsAndConditions, other.termsAndConditions)
				.append(this.checkboxMessage, other.checkboxMessage)
				.append(this.bottomMessage, other.bottomMessage).isEquals();
	}

}
