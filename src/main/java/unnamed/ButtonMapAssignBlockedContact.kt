/*
 * Holds the button actions read from JSON for assigning a blocked contact. When Gson is built to
 * honour @Expose, only fields marked with it are read.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * Every button defaults to null, so a key missing from the JSON leaves that action unset.
 */
data class ButtonMapAssignBlockedContact(
        @Expose
        @SerializedName("PrimaryButton")
        val primaryButton: ButtonActionWithExtraParams? = null,
        @Expose
        @SerializedName("SecondaryButton")
        val secondaryButton: ButtonActionWithExtraParams? = null,
        @Expose
        @SerializedName("Block411")
        val block411: ButtonActionWithExtraParams? = null,
        @Expose
        @SerializedName("BlockOther")
        val blockOther: ButtonActionWithExtraParams? = null)
