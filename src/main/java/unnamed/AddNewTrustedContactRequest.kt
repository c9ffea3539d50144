/*
 * Wraps AddNewTrustedContactParameters under the JSON key "RequestParams" for Gson serialization.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddNewTrustedContactRequest(
  @SerializedName("RequestParams")
  private val addNewTrustedContactParameters: AddNewTrustedContactParameters
)
