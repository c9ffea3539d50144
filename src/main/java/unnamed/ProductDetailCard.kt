/*
 * Describes one product card that Gson parses from JSON: texts, prices kept as strings, flags,
 * links, button actions and an optional discount. Every field is a val or has a private setter, so
 * only deserialization fills them and Kotlin code outside the class cannot assign them. equals and
 * hashCode compare the same 33 fields, not every field. A card that differs only in a field left
 * out, such as checkBoxTxt, detailTitle or footerText, therefore counts as equal.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class ProductDetailCard {
	@SerializedName("detailMessage")
	@Expose
	val detailMessage: String? = null

	@SerializedName("title")
	@Expose
	val title: String? = null

	@SerializedName("headerText")
	val headerText: String? = null

	/**
	 * This field is private, and within the class only equals and hashCode read it. The same is
	 * true of every private field in this class.
	 */
	@SerializedName("bottomMessage")
	private val bottomMessage: String? = null

	@SerializedName("checkBoxTxt")
	val checkBoxTxt: String? = null

	@SerializedName("pageType")
	@Expose
	val pageType: String? = null

	@SerializedName("secondaryTitle")
	@Expose
	private val secondaryTitle: String? = null

	@SerializedName("detailTitle")
	@Expose
	val detailTitle: String? = null

	@SerializedName("secondaryDesc")
	@Expose
	private val secondaryDesc: String? = null

	@SerializedName("changeLabel")
	@Expose
	val changeLabel: String? = null

	@SerializedName("freeTrailLabel")
	@Expose
	val freeTrailLabel: String? = null

	@SerializedName("screenHeading")
	@Expose
	val screenHeading: String? = null

	@SerializedName("offerDetail")
	private val offerDetail: String? = null

	@SerializedName("disclaimMessage")
	val disclaimMessage: String? = null

	@SerializedName("richTextDescription")
	val richTextDescription: String? = null

	/**
	 * The JSON key is spelled termsAndconditions with a lower-case c, so it differs from the
	 * property name.
	 */
	@SerializedName("termsAndconditions")
	private val termsAndConditions: String? = null

	@SerializedName("checkboxMessage")
	private val checkboxMessage: String? = null

	@SerializedName("termsDesc")
	val termsDesc: String? = null

	@SerializedName("termsTitle")
	val termsTitle: String? = null

	@SerializedName("footerRichText")
	val footerRichText: String? = null

	@SerializedName("footerText")
	val footerText: String? = null


	@SerializedName("bottomRichText")
	val bottomRichText: String? = null

	@SerializedName("promoPrice")
	@Expose
	val promoPrice: String? = null

	@SerializedName("lineLevelPrice")
	@Expose
	val lineLevelPrice: String? = null

	@SerializedName("totalPrice")
	@Expose
	val totalPrice: String? = null

	@SerializedName("lineLevelOriginalPrice")
	val lineLevelOriginalPrice: String? = null

	@SerializedName("totalOriginalPrice")
	val totalOriginalPrice: String? = null

	/**
	 * This is a primitive Boolean, so it keeps the initializer's false when the key is missing,
	 * since Gson builds the object through its no-arg constructor.
	 */
	@SerializedName("disableTncCheckBox")
	val disableTncCheckBox: Boolean = false

	/**
	 * Unlike disableTncCheckBox, this is nullable: it defaults to false, but an explicit JSON null
	 * sets it to null.
	 */
	@SerializedName("showBottomLine")
	val showBottomLine: Boolean? = false


	/**
	 * Gson accepts either ButtonMap or buttonMap when reading and writes ButtonMap. If both keys
	 * appear, the one read last wins. The private setter leaves assignment to Gson's reflection.
	 */
	@Expose
	@SerializedName(alternate = ["buttonMap"], value = "ButtonMap")
	var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
		private set

	/**
	 * Read from mainDesc or message. Being private, it affects callers only through equals and
	 * hashCode.
	 */
	@Expose
	@SerializedName(alternate = ["message"], value = "mainDesc")
	private val message: String? = null

	@Expose
	@SerializedName("price")
	val price: String? = null

	@Expose
	@SerializedName("imageURL")
	val imageURL: String? = null

	@Expose
	@SerializedName("mainImageURL")
	private val mainImageURL: String? = null

	@Expose
	@SerializedName("pricePostFix")
	private val pricePostFix: String? = null

	/**
	 * The JSON key appleMusic maps to apple_music. This field is not part of equals or hashCode.
	 */
	@Expose
	@SerializedName("appleMusic")
	val apple_music: Boolean = false

	@SerializedName("analyticsData")

	var analyticsData: HashMap<String, String>? = null
		private set

	@Expose
	@SerializedName("name")
	val name: String? = null

	@Expose
	@SerializedName("secondaryImageURL")
	private val secondaryImageURL: String? = null

	@Expose
	@SerializedName("freeTrailBold")
	val freetrailBold: Boolean = false

	/**
	 * The key is Links with a capital L, which keeps it separate from the single Link field below.
	 */
	@Expose
	@SerializedName("Links")
	var links: List<ButtonActionWithExtraParams>? = null
		private set

	@Expose
	@SerializedName("tncLinks")
	var tncLinks: List<ButtonActionWithExtraParams>? = null
		private set

	@Expose
	@SerializedName("tncLinksSuffix")
	val tncLinksSuffix: String? = null

	@Expose
	@SerializedName("Link")
	val link: ButtonActionWithExtraParams? = null

	@Expose
	@SerializedName("DetailTnCLink")
	private val detailTnCLink: ButtonAction? = null

	/**
	 * Read from either discount or promoView, and written back as discount.
	 */
	@Expose
	@SerializedName(alternate = ["promoView"], value = "discount")
	val discount: PromoInfo? = null

	override fun toString(): String {
		return ToStringBuilder.reflectionToString(this)
	}

	/**
	 * Appends 33 fields in a fixed order, and that order affects the hash. Any field added here
	 * must also go into equals so that equal cards keep equal hashes.
	 */
	override fun hashCode(): Int {
		return HashCodeBuilder().append(pageType).append(buttonMap)
				.append(detailTnCLink)
				.append(price)
				.append(promoPrice)
				.append(discount)
				.append(secondaryTitle).append(message).append(mainImageURL)
				.append(name).append(pricePostFix).append(secondaryDesc).append(detailMessage)
				.append(secondaryImageURL).append(screenHeading)
				.append(offerDetail)
				.append(disclaimMessage).append(termsAndConditions).
						append(checkboxMessage).append(bottomMessage).append(links).append(imageURL).append(changeLabel).append(lineLevelPrice)
				.append(totalPrice)
				.append(link).append(title).append(analyticsData).append(headerText)
				.append(productNameSubHeaderText)
				.append(tncLinks)
				.append(tncLinksSuffix)
				.append(disableTncCheckBox)
				.toHashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (other === this)
			return true
		if (other !is ProductDetailCard)
			return false
		// Compares the same 33 fields that hashCode uses. The is-check smart-casts other, so no
		// explicit cast is needed.
		val equalsBuilder = EqualsBuilder().append(pageType, other.pageType)
				.append(buttonMap, other.buttonMap)
				.append(detailTnCLink, other.detailTnCLink)
				.append(price, other.price)
				.append(promoPrice, other.promoPrice)
				.append(discount, other.discount)
				.append(secondaryTitle, other.secondaryTitle).append(message, other.message).append(mainImageURL, other.mainImageURL)
				.append(name, other.name).append(pricePostFix, other.pricePostFix).append(secondaryDesc, other.secondaryDesc)
				.append(detailMessage, other.detailMessage)
				.append(secondaryImageURL, other.secondaryImageURL).append(screenHeading, other.screenHeading).append(offerDetail, other.offerDetail)
				.append(disclaimMessage, other.disclaimMessage).append(termsAndConditions, other.termsAndConditions).append(checkboxMessage, other.checkboxMessage)
				.append(bottomMessage,other.bottomMessage)
				.append(links, other.links).append(imageURL, other.imageURL).append(changeLabel, other.changeLabel)
				.append(lineLevelPrice, other.lineLevelPrice)
				.append(totalPrice, other.totalPrice)
				.append(link, other.link).append(title, other.title)
				.append(analyticsData, other.analyticsData).append(headerText, other.headerText)
				.append(productNameSubHeaderText, other.productNameSubHeaderText)
				.append(tncLinks, other.tncLinks)
				.append(tncLinksSuffix, other.tncLinksSuffix)
				.append(disableTncCheckBox, other.disableTncCheckBox)
		return equalsBuilder.isEquals()
	}

	/**
	 * Declared after equals, but still deserialized and compared like the fields above.
	 */
	@SerializedName("productNameSubHeaderText")
	@Expose
	val productNameSubHeaderText: String? = null

}
