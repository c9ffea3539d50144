/*
 * Fills a list of conflict rows, where each row shows a conflict's line as a section header and
 * nests a LinearListView of that conflict's entries through ConflictRowDetailsAdapter. getView
 * either reuses a recycled row and the holder kept in its view tag, or inflates a new row and
 * attaches a new holder, then binds the item at the given position. A null conflicts list is
 * reported as zero items.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.linearlistview.LinearListView
import com.cybemex.mobilefirst.ResourceIds4
import com.cybemex.mobilefirst.familybase.net.tos.manageroles.Conflict

class ConflictListAdapter(private val context: Context, private val conflicts: List<Conflict>?) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return conflicts?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return conflicts!![position]
    }

    override fun getView(position: Int, convertView_: View?, viewGroup: ViewGroup): View {

        val convertView: View
        val holder: ConflictViewHolder

        if (convertView_ != null) {
            // A recycled row carries the holder stored when it was inflated, so the cast holds and
            // the two findViewById lookups are not repeated.
            holder = convertView_.tag as ConflictViewHolder
            convertView = convertView_
        } else {
            convertView = inflater.inflate(ResourceIds4.LayoutResIds.manageroles_conflict_row, viewGroup, false)
            holder = ConflictViewHolder(convertView)
            convertView.tag = holder
        }

        val conflict = conflicts!![position]
        holder.sectionHeaderTextView.text = conflict.line
        // A fresh child adapter is built on every bind, so a recycled row shows only the new
        // position's entries and none left from its previous conflict.
        val conflictRowDetailsAdapter = ConflictRowDetailsAdapter(context, conflict.conflictList)
        holder.conflictDetailsView.setAdapter(conflictRowDetailsAdapter)

        return convertView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class ConflictViewHolder(itemView: View) {
        val sectionHeaderTextView: MFTextView
        val conflictDetailsView: LinearListView

        init {
            this.sectionHeaderTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.sectionHeader) as MFTextView
            this.conflictDetailsView = itemView.findViewById<View>(ResourceIds4.IdResIds.conflictrow_details) as LinearListView

        }
    }
}
