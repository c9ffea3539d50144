/*
 * Wraps the "featureConflicts" object, which stays null when the response omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RolesConflictModuleMap(
  @SerializedName("featureConflicts")
  val featureConflicts: FeatureConflicts? = null

)
