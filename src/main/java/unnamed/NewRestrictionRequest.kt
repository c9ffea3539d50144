/*
 * Wraps NewRestrictionParameters under the "RequestParams" key of the JSON body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NewRestrictionRequest(
  @SerializedName("RequestParams")
  private val newRestrictionParameters: NewRestrictionParameters
)
