/*
 * Shows payment rows built from ViewOrderRdDetailsItemModel in a RecyclerView, with one layout for
 * every row. onCreateViewHolder and onBindViewHolder pass straight to createPaymentViewHolder and
 * bindPaymentViewHolder. The bind step fills the title, the message, an optional learn-more link
 * and a divider. Taps on the link go to the presenter's executeAction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsItemModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter

class PaymentRowAdapter(
    private val rowValues: List<ViewOrderRdDetailsItemModel>?,
    val presenter: ViewOrderDetailsPresenter?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPaymentViewHolder(parent, viewType)
    }

    /**
     * viewType is ignored, since every row uses the same payment layout.
     */
    fun createPaymentViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources10.Layout2.item_view_order_rd_details_payment, parent, false)

        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createPaymentViewHolder is the only place this adapter makes
        // holders.
        bindPaymentViewHolder(holder as PaymentViewHolder, position)
    }

    fun bindPaymentViewHolder(holder: PaymentViewHolder, position: Int) {
        if (rowValues != null) {
            val rowValue = rowValues[position]
            holder.titleView.text = rowValue.title
            holder.linkView.text = rowValue.message
            // The amount view is hidden for every row this adapter binds.
            holder.amountView.visibility = View.GONE
            if (rowValue.link != null) {
                val context = holder.learnMoreView.context
                if (context != null) {
                    // View.setOnClickListener also makes the view clickable again, which undoes
                    // the isClickable = false that a reused holder may carry over from a row
                    // without a link.
                    LinkTextHelper.underlineText(holder.learnMoreView, ResourceUtils2.getColor(context, AppResources10.Color2.black), rowValue.link?.title)
                    holder.learnMoreView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            presenter?.executeAction(rowValue.link)
                        }
                    })
                }
            } else {
                // Clearing the text and the listener keeps a reused holder from showing or acting
                // on an earlier row's link.
                holder.learnMoreView.text = null
                holder.learnMoreView.setOnClickListener(null)
                holder.learnMoreView.isClickable = false
            }
            // Only the last row drops its divider: with 3 rows, positions 0 and 1 show it and
            // position 2 hides it.
            if (position == rowValues.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                holder.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return rowValues?.size ?: 0
    }

    /**
     * Looks up every child view once, when the holder is created, so binding does not search the
     * view tree again.
     */
    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val titleView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_payment_title)
        public val linkView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_payment_link)
        val amountView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_payment_amount)
        val learnMoreView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_learn_more_link)
        val divider = itemView.findViewById<View>(AppResources10.Id.divider)
    }
}
