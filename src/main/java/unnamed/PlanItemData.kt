/*
 * Holds a promo tag with its label text, its border, text and background colours, a title and a
 * checked flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin on the JVM emits a no-argument constructor that Gson can
 * use before writing each annotated backing field.
 */
open class PlanItemData(@field:SerializedName("promo") val promo: String? = null,
                        @field:SerializedName("promoBorderColor") val promoBorderColor: String? = null,
                        @field:SerializedName("promoTextColor") val promoTextColor: String? = null,
                        @field:SerializedName("title") val title: String? = null,
                        @field:SerializedName("promoBgColor") val promoBgColor: String? = null,
                        @field:SerializedName("isChecked") val isChecked: Boolean? = null)
