/*
 * Holds the "mdn" and "mdnToAdd" JSON fields used to add a trusted contact.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddNewTrustedContactParameters(
  @SerializedName("mdn")
  private val mdn: String?,
  @SerializedName("mdnToAdd")
  private val mdnToAdd: String?
) {
  /**
   * Builds a body that carries only mdn and leaves mdnToAdd null.
   */
  constructor(mdn: String?) : this(mdn, null)
}
