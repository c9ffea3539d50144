/*
 * Gson model of a page's texts: page type, headings, a phone number label and two error messages,
 * plus a nested ButtonMapAssignBlockedContact read from the capitalised ButtonMap key.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor, and any
 * key absent from the JSON leaves its field null.
 */
data class PageAssignBlockedContact(

        @field:Expose
        @field:SerializedName("pageType")
        val pageType: String? = null,

        @field:Expose
        @field:SerializedName("ButtonMap")
        val buttonMap: ButtonMapAssignBlockedContact? = null,

        @field:Expose
        @field:SerializedName("alreadyBlockedError")
        val alreadyBlockedError: String? = null,

        @field:Expose
        @field:SerializedName("title")
        val title: String? = null,

        @field:Expose
        @field:SerializedName("phoneNumberLabel")
        val phoneNumberLabel: String? = null,

        @field:Expose
        @field:SerializedName("blockedNumberError")
        val blockedNumberError: String? = null,

        @field:Expose
        @field:SerializedName("message")
        val message: String? = null,

        @field:Expose
        @field:SerializedName("mdn")
        val mdn: String? = null,

        @field:Expose
        @field:SerializedName("screenHeading")
        val screenHeading: String? = null
)
