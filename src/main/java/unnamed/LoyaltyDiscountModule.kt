/*
 * Describes one loyalty or discount entry as Gson reads it: texts, amounts, a disabled flag, a
 * promo view, named button actions and nested child entries of the same type. Every constructor
 * parameter has a default, so Kotlin on the JVM adds a no-argument constructor. Gson can build the
 * object with it and then set each backing field, which is where the @field: target places the
 * annotation. Keys missing from the JSON leave their field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * The JSON key disable fills disabled, and null there means the key was absent rather than false.
 * ModuleLinks holds further modules of this same type, so entries can nest to any depth, and the
 * accordion states arrive as strings, not booleans.
 */
open class LoyaltyDiscountModule (@field:SerializedName("type") val type: String? = null,
                                  @field:SerializedName("message") val message: String? = null,
                                  @field:SerializedName("autoPayText") val autoPayText: String? = null,
                                  @field:SerializedName("amount") val amount: String? = null,
                                  @field:SerializedName("perMonth") val perMonth: String? = null,
                                  @field:SerializedName("loyaltyText") val loyaltyText: String? = null,
                                  @field:SerializedName("originalAmount") val originalAmount: String? = null,
                                  @field:SerializedName("planDataUnit") val planDataUnit: String? = null,
                                  @field:SerializedName("sectionHeader") val sectionHeader: String? = null,
                                  @field:SerializedName("accordianExpanded") val accordianExpanded: String? = null,
                                  @field:SerializedName("accordianCollapsed") val accordianCollapsed: String? = null,
                                  @field:SerializedName("discount") val discount: String? = null,
                                  @field:SerializedName("rightText") val rightText: String? = null,
                                  @field:SerializedName("title") val title: String? = null,
                                  @field:SerializedName("disable") val disabled: Boolean? = null,
                                  @field:SerializedName("promoView") val promoView: PaymentIndicatorView? = null,
                                  @field:SerializedName("ButtonMap") val buttonMap: Map<String?, ButtonActionWithExtraParams?>? = null,
                                  @field:SerializedName("ModuleLinks") val moduleLinks: List<LoyaltyDiscountModule?>? = null)
