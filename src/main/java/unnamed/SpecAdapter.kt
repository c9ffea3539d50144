/*
 * Shows detailed spec rows, each holding a title and its detailed text, in a RecyclerView. A null
 * row list is treated as empty: getItemCount returns 0, so onBindViewHolder is never called for
 * it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailedSpecSectionRowModel

/**
 * The list is kept as passed in, not copied.
 */
class SpecAdapter(rowValues: List<ViewOrderRdDetailedSpecSectionRowModel>?) : RecyclerView.Adapter<SpecAdapter.SpecViewHolder>() {
    private val rowValues = rowValues

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_order_rd_detailed_spec, parent, false)
        return SpecViewHolder(view)
    }

    override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {
        // A null list gives a count of 0, so this check only guards the read.
        if (rowValues != null) {
            val specModel = rowValues[position]
            holder.tvTitle.text = specModel.title
            holder.tvDetailedText.text = specModel.detailedText
        }
    }

    override fun getItemCount(): Int {
        return rowValues?.size ?: 0
    }

    /**
     * Both text views are found once per holder and reused when the row is recycled.
     */
    class SpecViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<MFTextView>(R.id.tv_title)
        val tvDetailedText = itemView.findViewById<MFTextView>(R.id.tv_detailed_text)
    }
}
