/*
 * Binds a list of bill rows to single text items and shows the top and bottom dividers only on
 * rows whose isSelected flag is set. Tapping a row that has an action rewrites the flags across
 * the items list so that only that row is selected. It then redraws the list and reports the row,
 * its position and the whole list to the RowClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel

class NextBillRowAdapter(val items: MutableList<NextBillRowValuesModel>, val clickListener: RowClickListener?, monthSelectionFragment: MonthSelectionFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mf_item_textview, parent, false)
        return NextBillRowHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val nextBillRowHolder = holder as NextBillRowHolder
        val rowValue = items[position]
        nextBillRowHolder.textLabel.text = rowValue.label
        // Visibility is set in both branches because holders are recycled; otherwise a holder last
        // bound to a selected row would keep its dividers.
        if (rowValue.isSelected) {
            nextBillRowHolder.topDivider.visibility = View.VISIBLE
            nextBillRowHolder.bottomDivider.visibility = View.VISIBLE
        } else {
            nextBillRowHolder.topDivider.visibility = View.INVISIBLE
            nextBillRowHolder.bottomDivider.visibility = View.INVISIBLE
        }
        nextBillRowHolder.textLabel.setOnClickListener {
            // Rows without an action ignore taps: they neither change the selection nor reach the
            // listener.
            if (rowValue.action != null) {
                // Only the tapped row stays selected
                for (i in items.indices){
               // This changes the shared list in place, so the rows handed to the listener already
               // carry the new flags.
               items[i].isSelected= i==position
               }
                this@NextBillRowAdapter.notifyDataSetChanged()
                clickListener?.onRowClick(rowValue, position, items)

            }
        }
    }

    class NextBillRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val topDivider = itemView.findViewById<View>(R.id.topdivider)
        val textLabel = itemView.findViewById<MFTextView>(R.id.textlabel)
        val bottomDivider = itemView.findViewById<View>(R.id.bottomDivider)


    }

    interface RowClickListener {

        fun onRowClick(row: NextBillRowValuesModel?, position: Int, rows: MutableList<NextBillRowValuesModel>)
    }

}
