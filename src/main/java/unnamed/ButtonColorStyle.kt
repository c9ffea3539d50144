/*
 * Carries the colour strings for primary and secondary buttons, read by Gson from the matching
 * JSON keys; each stays null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ButtonColorStyle constructor() : BasePage6() {
    @SerializedName("primaryButtonBackgroundColor")
    val primaryButtonBackgroundColor: String? = null

    @SerializedName("primaryButtonTextColor")
    val primaryButtonTextColor: String? = null

    @SerializedName("secondaryButtonBorderColor")
    val secondaryButtonBorderColor: String? = null

    @SerializedName("secondaryButtonBackgroundColor")
    val secondaryButtonBackgroundColor: String? = null

    @SerializedName("secondaryButtonTextColor")
    val secondaryButtonTextColor: String? = null

    /**
     * Gson matches by key, so this field's place after the secondary colours has no effect.
     */
    @SerializedName("primaryButtonBorderColor")
    val primaryButtonBorderColor: String? = null
}
