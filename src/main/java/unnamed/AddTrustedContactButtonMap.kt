/*
 * Gson model for the two buttons of an add-contact page; addPage is read from either the AddPage
 * key or the PrimaryButton key.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

data class AddTrustedContactButtonMap (
    @SerializedName(alternate = ["PrimaryButton"], value = "AddPage") val addPage: ButtonAction? = null,
    @SerializedName("SecondaryButton") val openAddressBook: ButtonActionWithExtraParams? = null
)
