/*
 * Wraps SelectRoleRequestParameters under the "RequestParams" key of the JSON body.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SelectRoleRequest(
  @SerializedName("RequestParams")
  private val selectRoleRequestParameters: SelectRoleRequestParameters
)
