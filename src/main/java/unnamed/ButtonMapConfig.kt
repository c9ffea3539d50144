/*
 * Holds Gson-mapped button actions keyed by string, along with an item count and a wishlist flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

internal class ButtonMapConfig {
  @SerializedName("ButtonMap")
  val buttonActionMap: Map<String, ButtonActionWithExtraParams>? = null

  /**
   * If these keys are absent, the initial values 0 and false stay in place.
   */
  @SerializedName("itemCount")
  val itemCount: Int = 0

  @SerializedName("IS_WISHLIST")
  val wishlist: Boolean = false
}
