/*
 * Feeds a two-level expandable list of account charges: each AccountChargeItemModel in parentList
 * is a parent row, and the ExpandableItemAdapter base supplies BillChargeItemModel children. The
 * base calls the create and bind overrides, which inflate the layouts, downcast the holders and
 * pass the context, presenter and accountChargeModel to each new holder. Expanding a parent can
 * trigger the presenter's silent request, but pendingSilentRequest allows this only once per
 * adapter instance.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cybemex.mobilefirst.billnpayment.models.billSummary.AccountChargeModel
import com.cybemex.mobilefirst.billnpayment.models.billSummary.BillChargeItemModel
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter

class AccountChargeAdapter(
    context: Context,
    private val parentList: List<AccountChargeItemModel>,
    private val presenter: CurrentBillPresenter?,
    private val accountChargeModel: AccountChargeModel?
) : ExpandableItemAdapter<ExpandableViewHolder, ClickableViewHolder>(
    parentList
) {
    private val mContext: Context
    /**
     * Starts true and is cleared in onItemExpanded after the first silent request; nothing resets
     * it, so another request needs a new adapter.
     */
    private var pendingSilentRequest = true

    init {
        mContext = context
    }

    override fun createParentViewHolder(parent: ViewGroup?): ExpandableViewHolder {
        return newParentViewHolder(parent)
    }

    override fun createChildViewHolder(parent: ViewGroup?): ClickableViewHolder {
        return newChildViewHolder(parent)
    }

    /**
     * The downcast holds only because createChildViewHolder always builds an
     * AccountChargeChildHolder.
     */
    override fun bindChildViewHolder(holder: ClickableViewHolder?, position: Int, childItem: Any?) {
        bindChildItem(holder as AccountChargeChildHolder?, position, childItem)
    }

    override fun bindParentViewHolder(
        holder: ExpandableViewHolder?,
        position: Int,
        parentItem: Expandable?
    ) {
        bindParentItem(holder as AccountChargeParentHolder?, position, parentItem)
    }

    /**
     * Inflates with attachToRoot false so the list container, not the inflater, attaches the row.
     */
    fun newParentViewHolder(parent: ViewGroup?): AccountChargeParentHolder {
        val itemView = LayoutInflater.from(mContext).inflate(
            AppResources10.Layout.account_level_charge_parent_inflate,
            parent, false
        )
        return AccountChargeParentHolder(mContext, itemView, accountChargeModel)
    }

    fun newChildViewHolder(parent: ViewGroup?): AccountChargeChildHolder {
        val itemView = LayoutInflater.from(mContext).inflate(
            AppResources10.Layout.account_level_charge_child_item_inflate,
            parent, false
        )
        return AccountChargeChildHolder(mContext, itemView, presenter as CurrentBillPresenter)
    }

    /**
     * Reads the row from parentList by position and ignores the passed item, so position must be a
     * valid index into parentList.
     */
    fun bindParentItem(
        holder: AccountChargeParentHolder?,
        position: Int,
        childItem: Expandable?
    ) {
        if (holder != null) {
            val item = parentList[position]
            holder.bind(item)
        }
    }

    /**
     * A child that is not a BillChargeItemModel is left unbound, so a recycled holder keeps what
     * it showed before.
     */
    fun bindChildItem(holder: AccountChargeChildHolder?, position: Int, childItem: Any?) {
        if (childItem is BillChargeItemModel) {
            if (holder != null) {
                holder.bind(childItem)
            }
        }
    }

    override fun onItemExpanded(item: ExpandableWrapper?) {
        val accountChargeItemModel: Any? = item?.expandable
        if (accountChargeItemModel is AccountChargeItemModel) {
            // The silent request is sent only once, on the first expansion that carries one.
            if (pendingSilentRequest && accountChargeItemModel.silentRequestAction != null) {
                pendingSilentRequest = false
                presenter?.silentRequest(accountChargeItemModel.silentRequestAction)
            }
        }
    }
}
