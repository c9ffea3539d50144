/*
 * Nests ChildAssignmentParameters under "RequestParams", so the list appears as
 * RequestParams.child.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChildAssignmentRequest(
  @SerializedName("RequestParams")
  private val childAssignmentParameters: ChildAssignmentParameters
)
