/*
 * Wires the same expandable list as the account charge adapter, but parents are SplitPaymentRow
 * items and children are SplitRowValue items. The base adapter calls the create and bind
 * overrides, which inflate the next-bill layouts and downcast the holders. nextBillDetailsModel
 * goes to each parent holder and the presenter to each child holder. No expansion hook is
 * overridden, so expanding a row sends no request.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cybemex.mobilefirst.billnpayment.models.billSummary.NextBillDetailsModel
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter

class NextBillChargeAdapter(context: Context, private val parentList: List<SplitPaymentRow>, private val presenter: CurrentBillPresenter?, private val nextBillDetailsModel: NextBillDetailsModel?) : ExpandableItemAdapter<ExpandableViewHolder, ClickableViewHolder>(parentList) {
    private val mContext: Context
    override fun createParentViewHolder(parent: ViewGroup?): ExpandableViewHolder {
        return newParentViewHolder(parent)
    }

    override fun createChildViewHolder(parent: ViewGroup?): ClickableViewHolder {
        return newChildViewHolder(parent)
    }

    override fun bindChildViewHolder(holder: ClickableViewHolder?, position: Int, item: Any?) {
        bindChildItem(holder as NextBillChildViewHolder?, position, item)
    }

    override fun bindParentViewHolder(holder: ExpandableViewHolder?, position: Int, item: Expandable?) {
        bindParentItem(holder as NextBillChargeParentHolder?, position, item)
    }

    fun newParentViewHolder(parent: ViewGroup?): NextBillChargeParentHolder {
        val itemView = LayoutInflater.from(mContext).inflate(AppResources10.Layout.nextbill_account_level_charge_parent_inflate, parent, false)
        return NextBillChargeParentHolder(mContext, itemView, nextBillDetailsModel)
    }

    fun newChildViewHolder(parent: ViewGroup?): NextBillChildViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(AppResources10.Layout.next_bill_child_item_inflate, parent, false)
        return NextBillChildViewHolder(mContext, itemView, presenter as CurrentBillPresenter)
    }

    /**
     * The row comes from parentList by position, not from the passed item, so position must index
     * parentList.
     */
    fun bindParentItem(holder: NextBillChargeParentHolder?, position: Int, childItem: Expandable?) {
        if (holder != null) {
            val item = parentList[position]
            holder.bind(item)
        }
    }

    /**
     * Children of any other type are skipped, and the safe call skips a null holder.
     */
    fun bindChildItem(holder: NextBillChildViewHolder?, position: Int, childItem: Any?) {
        if (childItem is SplitRowValue) {
            holder?.bindItem(childItem as SplitRowValue?)
        }
    }

    init {
        mContext = context
    }
}
