/*
 * Gson model holding the actions read from the capitalised PrimaryButton and SecondaryButton keys;
 * either one stays null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

data class RestrictionInterstitialButtonMap(

	@field:Expose
	@field:SerializedName("PrimaryButton")
	val primaryButton: ButtonActionWithExtraParams? = null,

	@field:Expose
	@field:SerializedName("SecondaryButton")
	val secondaryButton: ButtonActionWithExtraParams? = null
)
