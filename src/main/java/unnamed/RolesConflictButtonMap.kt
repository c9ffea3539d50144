/*
 * Reads the capitalised "PrimaryButton" and "SecondaryButton" keys, and either button may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class RolesConflictButtonMap (
  @SerializedName("PrimaryButton")
  val primaryButton: ButtonAction? = null,

  @SerializedName("SecondaryButton")
  val secondaryButton: ButtonAction? = null
)
