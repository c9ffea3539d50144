/*
 * Shows payment rows built from ViewOrdersRdDetailsPaymentRowModel in a RecyclerView, using the
 * same payment layout as PaymentRowAdapter. Each row shows its item name, an optional message in
 * the amount view and at most one tappable link. Every row except the last also shows a divider.
 * Creation and binding go through createPaymentViewHolder and bindPaymentViewHolder, and link taps
 * reach the presenter's executeAction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdDetailsPaymentRowModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter

class PaymentRowAdapter2(
    private val rowValues: List<ViewOrdersRdDetailsPaymentRowModel>?,
    val presenter: ViewOrderDetailsPresenter?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPaymentViewHolder(parent, viewType)
    }

    fun createPaymentViewHolder(parent: ViewGroup, viewType: Int): PaymentRowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources10.Layout2.item_view_order_rd_details_payment, parent, false)

        return PaymentRowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createPaymentViewHolder makes every holder this adapter uses.
        bindPaymentViewHolder(holder as PaymentRowViewHolder, position)
    }

    fun bindPaymentViewHolder(holder: PaymentRowViewHolder, position: Int) {
        if (rowValues != null) {
            val rowValue = rowValues[position]
            holder.titleView.text = rowValue.itemName
            // Hidden by default and shown only when itemMessage is non-null, so a reused holder
            // does not keep the previous row's message.
            holder.amountView.visibility = View.GONE
            if (rowValue.itemMessage != null) {
                holder.amountView.visibility = View.VISIBLE
                holder.amountView.text = rowValue.itemMessage
            }
            // Reset before the link check, so a row whose first link is missing or has no title
            // shows no link text and does nothing on tap.
            holder.linkView.text = ""
            holder.linkView.setOnClickListener(null)
            rowValue.links?.let { links ->
                if (links.size > 0) {
                    // Only the first link is considered: if its title is null or empty, no link is
                    // shown, even when a later link in the list has a title.
                    val title = links[0].title
                    if (title != null && title.length > 0) {
                        val link = links[0]
                        val context = holder.linkView.context
                        if (context != null) {
                            LinkTextHelper.underlineText(holder.linkView, ResourceUtils2.getColor(context, AppResources10.Color2.black), link.title)
                            // The listener captures this row's first link, so each tap acts on the
                            // link that was bound.
                            holder.linkView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    presenter?.executeAction(link)
                                }
                            })
                        }
                    }
                }
            }
            // With 4 rows, positions 0 to 2 show the divider and position 3, the last one, hides
            // it.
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
     * Holds the same views as PaymentRowAdapter's holder except the learn-more view; here the
     * payment link text view carries the link.
     */
    class PaymentRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val titleView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_payment_title)
        public val linkView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_payment_link)
        val amountView = itemView.findViewById<MFTextView>(AppResources10.Id.tv_payment_amount)
        val divider = itemView.findViewById<View>(AppResources10.Id.divider)
    }
}
