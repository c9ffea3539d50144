/*
 * Lists bill-detail rows, each with a title, an amount and an optional navigation icon, and passes
 * a tap on a row to the presenter when that row carries an action. The row data and the presenter
 * are fixed at construction. Binding fills in the texts, shows the icon only for rows with an
 * action, and installs a new click listener for that row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import unnamed.R.id as Id
import unnamed.R.layout as Layout2

class PaymentHistoryAdapter3(private val rowValues: List<HistoryRowValuesModel>?, val presenter: BasePresenter?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return RowViewHolder(inflater.inflate(Layout2.my_current_bill_detail_row, viewGroup, false))
    }

    /**
     * A null row list throws here rather than producing an empty list.
     */
    override fun getItemCount(): Int {
        if (rowValues != null) {
            return rowValues.size
        }
        throw NullPointerException()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val rowValue = rowValues?.get(i)
        if (viewHolder is RowViewHolder) {
            viewHolder.titleView.text = rowValue?.title
            viewHolder.amountView.text = rowValue?.amount

            if (viewHolder.navigationIcon != null) {
                // INVISIBLE rather than GONE keeps the icon's space, so rows without an action
                // keep the same layout.
                viewHolder.navigationIcon!!.visibility = if (rowValue?.action != null) View.VISIBLE else View.INVISIBLE
            }

            if (viewHolder.rowContainer != null) {
                // Each bind replaces the holder's previous listener, so a recycled row never fires
                // the action of the row it showed before. Tapping a row with no action, or when
                // there is no presenter, does nothing.
                viewHolder.rowContainer!!.setOnClickListener {
                    val action = rowValue?.action
                    if (action != null) {
                        presenter?.executeAction(action)
                    }
                }
            }
        }
    }

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var rowContainer: RelativeLayout? = itemView.findViewById(Id.rowContainer)

        private var amountLayout: LinearLayout? = itemView.findViewById(Id.amount_layout)

        /**
         * Unlike the other lookups, these two are not null-checked when bound, so the layout must
         * contain both ids.
         */
        var amountView = itemView.findViewById<MFTextView>(Id.bill_detail_item_amount)

        var titleView = itemView.findViewById<MFTextView>(Id.bill_detail_item_name)

        var navigationIcon: ImageView? = itemView.findViewById(Id.bill_detail_navigation_icon)
    }
}
