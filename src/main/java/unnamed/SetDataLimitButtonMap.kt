/*
 * Gson model of three ButtonAction buttons, read from PrimaryButton, SecondaryButton, and
 * ViewDetailsButton or its alternate key ViewDetails.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * viewDetails has no Expose, so a Gson set to keep only exposed fields ignores it.
 */
data class SetDataLimitButtonMap(

	@field:Expose
	@field:SerializedName("PrimaryButton")
	val primaryButton: ButtonAction? = null,

	@field:Expose
	@field:SerializedName("SecondaryButton")
	val secondaryButton: ButtonAction? = null,

	@field:SerializedName("ViewDetailsButton", alternate = ["ViewDetails"])
	val viewDetails: ButtonAction? = null
)
