/*
 * Carries one add-on carousel entry's display text, colours, product identifiers, tracking map and
 * Action between Android components by flattening itself into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order and with the same
 * encodings, because a Parcel stores no field names. Adding, removing or reordering a field means
 * changing both in step, and also equals, hashCode and toString, which each cover all constructor
 * values. Two instances compare equal, and hash alike, when every field matches.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

/**
 * Properties declared private val are still written, read back and compared like the others; only
 * the var ones can be changed after construction. subHdgMsg defaults to an empty string while the
 * other text fields default to null, and both Booleans default to false.
 */
class AddonsCarouselModel(
    private val hdgMsg: String? = null,
    var subHdgMsg: String? = "",
    var imageUrl: String? = null,
    var action: Action? = null,
    private val imageName: String? = null,
    private val bgColor: String? = null,
    var headlineTextColor: String? = null,
    private val linkTextColor: String? = null,
    var subHdgMsgColor: String? = null,
    var headlineMsgColor: String? = null,
    var caretColor: String? = null,
    private val lineColor: String? = null,
    private val categoryName: String? = null,
    private val adobeTag: Map<String, String>? = null,
    private val accessibilityText: String? = null,
    private val separatorColor: String? = null,
    var pageIndicatorColor: String? = null,
    var carouselArrowColor: String? = null,
    var sfoId: String? = null,
    var productGroupId: String? = null,
    var name: String? = null,
    var productGroupName: String? = null,
    private val pendingOrderApplicable: String? = null,
    var freeTrailBold: Boolean = false,
    var hex: Boolean = false,
    var price: String? = null,
    var imageFormat: String? = null,
    var totalOriginalPrice: String? = null,
    var productId: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcelled form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order. writeString accepts null, so the nullable strings need
     * no presence flag; only the map and the two Booleans use their own encodings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.apply {
            writeString(hdgMsg)
            writeString(subHdgMsg)
            writeString(imageUrl)
            // writeParcelable also records the Action's class name, so the reading side needs a
            // class loader that can find that class.
            writeParcelable(action, flags)
            writeString(imageName)
            writeString(bgColor)
            writeString(headlineTextColor)
            writeString(linkTextColor)
            writeString(subHdgMsgColor)
            writeString(headlineMsgColor)
            writeString(caretColor)
            writeString(lineColor)
            writeString(categoryName)
            // Presence flag, then the entry count and the key/value pairs
            if (adobeTag != null) {
                writeInt(1)
                // For example, the map {a=1, b=2} is written as 1, 2, a, 1, b, 2. A null map
                // becomes a single 0, while an empty map becomes 1, 0.
                writeInt(adobeTag.size)
                for (adobeTagPair in adobeTag) {
                    writeString(adobeTagPair.key)
                    writeString(adobeTagPair.value)
                }
            } else writeInt(0)
            writeString(accessibilityText)
            writeString(separatorColor)
            writeString(pageIndicatorColor)
            writeString(carouselArrowColor)
            writeString(sfoId)
            writeString(productGroupId)
            writeString(name)
            writeString(productGroupName)
            writeString(pendingOrderApplicable)
            // Booleans are stored as ints, 1 for true and 0 for false, matching the readInt() != 0
            // checks in createFromParcel.
            writeInt(if (freeTrailBold) 1 else 0)
            writeInt(if (hex) 1 else 0)
            writeString(price)
            writeString(imageFormat)
            writeString(totalOriginalPrice)
            writeString(productId)
        }
    }

    /**
     * Every constructor value is compared with ==, so the map is compared by its entries and the
     * Action by its own equals. The `is` check lets an instance of a subclass compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonsCarouselModel) return false
        if (hdgMsg != other.hdgMsg) return false
        if (subHdgMsg != other.subHdgMsg) return false
        if (imageUrl != other.imageUrl) return false
        if (action != other.action) return false
        if (imageName != other.imageName) return false
        if (bgColor != other.bgColor) return false
        if (headlineTextColor != other.headlineTextColor) return false
        if (linkTextColor != other.linkTextColor) return false
        if (subHdgMsgColor != other.subHdgMsgColor) return false
        if (headlineMsgColor != other.headlineMsgColor) return false
        if (caretColor != other.caretColor) return false
        if (lineColor != other.lineColor) return false
        if (categoryName != other.categoryName) return false
        if (adobeTag != other.adobeTag) return false
        if (accessibilityText != other.accessibilityText) return false
        if (separatorColor != other.separatorColor) return false
        if (pageIndicatorColor != other.pageIndicatorColor) return false
        if (carouselArrowColor != other.carouselArrowColor) return false
        if (sfoId != other.sfoId) return false
        if (productGroupId != other.productGroupId) return false
        if (name != other.name) return false
        if (productGroupName != other.productGroupName) return false
        if (pendingOrderApplicable != other.pendingOrderApplicable) return false
        if (freeTrailBold != other.freeTrailBold) return false
        if (hex != other.hex) return false
        if (price != other.price) return false
        if (imageFormat != other.imageFormat) return false
        if (totalOriginalPrice != other.totalOriginalPrice) return false
        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are the same ones equals compares, so equal objects get equal hashes.
        // hashCode on a nullable value gives 0 for null, so null fields do not throw. Each step
        // multiplies by 31 and adds the next field, wrapping on Int overflow. If hdgMsg hashes to
        // h and everything else is null or false, the result is h times 31 to the power 28.
        var result = hdgMsg.hashCode()
        result = 31 * result + subHdgMsg.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + imageName.hashCode()
        result = 31 * result + bgColor.hashCode()
        result = 31 * result + headlineTextColor.hashCode()
        result = 31 * result + linkTextColor.hashCode()
        result = 31 * result + subHdgMsgColor.hashCode()
        result = 31 * result + headlineMsgColor.hashCode()
        result = 31 * result + caretColor.hashCode()
        result = 31 * result + lineColor.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + adobeTag.hashCode()
        result = 31 * result + accessibilityText.hashCode()
        result = 31 * result + separatorColor.hashCode()
        result = 31 * result + pageIndicatorColor.hashCode()
        result = 31 * result + carouselArrowColor.hashCode()
        result = 31 * result + sfoId.hashCode()
        result = 31 * result + productGroupId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + productGroupName.hashCode()
        result = 31 * result + pendingOrderApplicable.hashCode()
        // Booleans add 1 or 0 rather than a Boolean hash, mirroring their int encoding in the
        // parcel.
        result = 31 * result + (if (freeTrailBold) 1 else 0)
        result = 31 * result + (if (hex) 1 else 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + imageFormat.hashCode()
        result = 31 * result + totalOriginalPrice.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    /**
     * The text lists every field, private ones and the map's entries included, as name=value
     * pairs.
     */
    override fun toString(): String {
        return "AddonsCarouselModel(hdgMsg=$hdgMsg, subHdgMsg=$subHdgMsg, imageUrl=$imageUrl, " +
                "action=$action, imageName=$imageName, bgColor=$bgColor, headlineTextColor=$headlineTextColor, " +
                "linkTextColor=$linkTextColor, subHdgMsgColor=$subHdgMsgColor, headlineMsgColor=$headlineMsgColor, " +
                "caretColor=$caretColor, lineColor=$lineColor, categoryName=$categoryName, adobeTag=$adobeTag, " +
                "accessibilityText=$accessibilityText, separatorColor=$separatorColor, pageIndicatorColor=$pageIndicatorColor, " +
                "carouselArrowColor=$carouselArrowColor, sfoId=$sfoId, productGroupId=$productGroupId, name=$name, " +
                "productGroupName=$productGroupName, pendingOrderApplicable=$pendingOrderApplicable, freeTrailBold=$freeTrailBold, " +
                "hex=$hex, price=$price, imageFormat=$imageFormat, totalOriginalPrice=$totalOriginalPrice, " +
                "productId=$productId)"
    }

    companion object {

        /**
         * The suppression covers the cast in createFromParcel. It turns the map read with nullable
         * keys and values into the declared Map<String, String>? type without checking the
         * entries.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AddonsCarouselModel> = object : Parcelable.Creator<AddonsCarouselModel> {
            // Values are read back in the order writeToParcel wrote them. Reading any value out of
            // turn would shift every later value into the wrong field.
            override fun createFromParcel(parcel: Parcel): AddonsCarouselModel {
                parcel.apply {
                    val headerMessage = readString()
                    val subHeaderMessage = readString()
                    val imageUrl = readString()
                    // This class's class loader resolves the Action class named in the parcel.
                    val action = readParcelable<Action>(AddonsCarouselModel::class.java.classLoader)
                    val imageName = readString()
                    val bgColor = readString()
                    val headlineTextColor = readString()
                    val linkTextColor = readString()
                    val subHeaderMessageColor = readString()
                    val headlineMessageColor = readString()
                    val caretColor = readString()
                    val lineColor = readString()
                    val categoryName = readString()
                    var adobeTag: Map<String?, String?>? = null
                    val adobeTagPairsSize = readInt()
                    // Any nonzero presence flag means a map follows. The next int is its entry
                    // count, used both as the LinkedHashMap capacity and as the loop count.
                    if (adobeTagPairsSize != 0) {
                        val restartCount = readInt()
                        val adobeTagMap = LinkedHashMap<String?, String?>(restartCount)
                        repeat(restartCount) {
                            // The index expression is evaluated first, so the key is read before
                            // its value, matching the write order. LinkedHashMap keeps the entries
                            // in the order they were written.
                            adobeTagMap[readString()] = readString()
                        }
                        adobeTag = adobeTagMap
                    }
                    val accessibilityText = readString()
                    val separatorColor = readString()
                    val pageIndicatorColor = readString()
                    val carouselArrowColor = readString()
                    val sfoId = readString()
                    val productGroupId = readString()
                    val name = readString()
                    val productGroupName = readString()
                    val pendingOrderApplicable = readString()
                    // Any nonzero int reads back as true.
                    val freeTrailBold = readInt() != 0
                    val hexFlag = readInt() != 0
                    val price = readString()
                    val imageFormat = readString()
                    val totalOriginalPrice = readString()
                    val productId = readString()

                    // Arguments are positional, so their order must match the constructor
                    // parameter list exactly.
                    return AddonsCarouselModel(headerMessage, subHeaderMessage, imageUrl, action, imageName, bgColor,
                            headlineTextColor, linkTextColor, subHeaderMessageColor, headlineMessageColor, caretColor,
                            lineColor, categoryName, adobeTag as Map<String, String>?, accessibilityText, separatorColor,
                            pageIndicatorColor, carouselArrowColor, sfoId, productGroupId, name, productGroupName,
                            pendingOrderApplicable, freeTrailBold, hexFlag, price, imageFormat, totalOriginalPrice,
                            productId)
                }
            }

            // The array comes back sized as requested and filled with nulls, for the Parcelable
            // framework to populate.
            override fun newArray(size: Int): Array<AddonsCarouselModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
