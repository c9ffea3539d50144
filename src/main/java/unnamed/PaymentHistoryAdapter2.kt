/*
 * Shows the rows of one payment-history section as label and amount pairs, each inflated from the
 * same summary layout. The section is set once at construction. getItemCount reads its row list,
 * and onBindViewHolder reads the row at the bound position and shows a divider under every row
 * except the last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryPaymentSectionModel
import unnamed.R.id as Id
import unnamed.R.layout as Layout2

class PaymentHistoryAdapter2(private val sectionList: HistoryPaymentSectionModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return SummaryViewHolder(inflater.inflate(Layout2.payment_history_tax_summary_inflater, viewGroup, false))
    }

    /**
     * A null section, or a section whose row list is null, throws here instead of reporting zero
     * items.
     */
    override fun getItemCount(): Int {
        if (sectionList != null) {
            return sectionList.getRows()!!.size
        }
        throw NullPointerException()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is SummaryViewHolder) {
            if (viewHolder.titleView != null) {
                viewHolder.titleView!!.text = sectionList?.getRows()?.get(i)?.getLabel()
            }
            if (viewHolder.amountView != null) {
                viewHolder.amountView!!.text = sectionList?.getRows()?.get(i)?.getAmount()
            }

            // The last row hides its divider
            if (sectionList != null && sectionList.getRows() != null && i == sectionList.getRows()!!.size - 1) {
                viewHolder.divider?.visibility = View.GONE
            } else {
                // Set explicitly because a recycled holder may last have shown the final row with
                // its divider hidden; with three rows, only position 2 hides it.
                viewHolder.divider?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Views are looked up once per holder. findViewById returns null when the inflated layout
     * lacks an id, which is why these fields are nullable and checked during binding.
     */
    class SummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: MFTextView? = null
        var amountView: MFTextView? = null
        var divider: View? = null

        init {
            this.titleView = itemView.findViewById(Id.tvdetailtitle)
            this.amountView = itemView.findViewById(Id.tvdetailmessage)
            this.divider = itemView.findViewById(Id.divider)
        }
    }
}
