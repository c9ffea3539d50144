/*
 * Holds one non-null "parent" JSON field for a parent-assignment request.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ParentAssignmentParameters(
  @SerializedName("parent")
  private val parent: String
)
