/*
 * Gson model for a page listing blocked contacts: page type, button map, title, message, heading,
 * an mdn string, the contacts and two blocking flags. block411 falls back to false but blockOther
 * to null, so an absent blockOther stays distinct from false; contacts falls back to an empty
 * list.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockedContactsDisplayPage(
    @SerializedName("pageType")
    @Expose
    val pageType: String? = null,

    @SerializedName("ButtonMap")
    @Expose
    val blockedContactsDisplayButtonMap: ButtonMapAssignBlockedContact? = null,

    @SerializedName("block411")
    @Expose
    val block411: Boolean? = false,

    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("blockOther")
    @Expose
    val blockOther: Boolean? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("Contacts")
    @Expose
    val contacts: List<Contact2> = arrayListOf(),

    @SerializedName("mdn")
    @Expose
    val mdn: String? = null,

    @SerializedName("screenHeading")
    @Expose
    val screenHeading: String? = null
)
