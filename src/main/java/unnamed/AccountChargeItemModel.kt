package unnamed

import com.cybemex.mobilefirst.billnpayment.models.billSummary.BillChargeItemModel
import com.cybemex.mobilefirst.core.models.Action

/**
 * One account-level charge row: its title and amount, and the item sections shown when it is
 * expanded. The expand action is sent as a silent request the first time a row is expanded.
 */
class AccountChargeItemModel : Expandable {
    var title: String? = null
    var amount: String? = null
    var isExpanded: Boolean = false
    var expandAction: Action? = null
    var itemModels: List<BillChargeItemModel>? = null

    /**
     * The row's expand action, read by the adapter on expansion.
     */
    val silentRequestAction: Action?
        get() = expandAction

    override fun hasChildren(): Boolean {
        return !itemModels.isNullOrEmpty()
    }

    override fun getChildren(): List<BillChargeItemModel>? {
        return itemModels
    }
}
