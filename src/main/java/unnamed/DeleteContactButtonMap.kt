/*
 * Wraps the DeletePage action of a button map in a private field that Gson fills.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeleteContactButtonMap constructor(
    @field:SerializedName("DeletePage") private val deleteContactAction: DeleteContactAction? = null
)
