/*
 * Restriction parameters with one nullable "mdn" field, which Gson reads from the private
 * property.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NewRestrictionParameters(
  @SerializedName("mdn")
  private val mdn: String?
)
