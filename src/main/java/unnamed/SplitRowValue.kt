/*
 * Mutable holder with the same fields as BillRowValue, except its link is an Action; every field
 * starts null or false.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

class SplitRowValue {
    var amount: String? = null
    var link: Action? = null
    var newAmount: String? = null
    var multiColumn: Boolean = false
    var newLabel: String? = null
    var message: String? = null
    var subMessage: String? = null
    var title: String? = null
}
