/*
 * Holds the settings of a delete-contact action as read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All fields are private and have no getters, so other code cannot read them. equals, hashCode and
 * toString still use them. isTryToReplaceFirst stays false when its key is missing.
 */
data class DeleteContactAction(
        @SerializedName("presentationStyle")
        private val presentationStyle: String? = null,
        @SerializedName("tryToReplaceFirst")
        private val isTryToReplaceFirst: Boolean = false,
        @SerializedName("pageType")
        private val pageType: String? = null,
        @SerializedName("appContext")
        private val applicationContext: String? = null,
        @SerializedName("actionType")
        private val actionType: String? = null,
        @SerializedName("title")
        private val title: String? = null
)
