/*
 * Expandable row holding a title, amounts and SplitRowValue children. hasChildren always returns
 * false, while getChildren returns rows as stored, possibly null.
 */
package unnamed

class SplitPaymentRow : Expandable {
    var title: String? = null
    var amount: String? = null
    var newAmount: String? = null
    var expandable: Boolean = false
    var rows: List<SplitRowValue>? = null
    var isLast: Boolean = false
    override fun hasChildren(): Boolean {
        return false
    }

    override fun getChildren(): List<SplitRowValue>? {
        return rows
    }
}
