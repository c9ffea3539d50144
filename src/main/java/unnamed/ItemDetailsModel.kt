/*
 * A mutable holder for one item's display data: its texts, a collapsible flag and its actions,
 * with further actions keyed by string in buttonMap; every field starts null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import java.util.HashMap

class ItemDetailsModel {
    var buttonMap: HashMap<String, Action>? = null
    var secondaryAction: Action? = null
    var linkAction: Action? = null
    var title: String? = null
    var description: String? = null
    var label: String? = null
    var lineItems: String? = null
    var footnote: String? = null
    var collapsible: Boolean? = null
    var bottomDescription: String? = null
}
