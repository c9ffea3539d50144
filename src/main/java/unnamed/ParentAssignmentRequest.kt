/*
 * Wraps ParentAssignmentParameters under "RequestParams", giving a body shaped as
 * RequestParams.parent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ParentAssignmentRequest(
  @SerializedName("RequestParams")
  private val parentAssignmentParameters: ParentAssignmentParameters
)
