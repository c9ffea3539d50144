/*
 * Mutable holder for an action, an item count and a wishlist flag.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

internal class FeedItemState {
  var action: Action? = null
  var itemCount: Int = 0
  var wishlist: Boolean = false
}
