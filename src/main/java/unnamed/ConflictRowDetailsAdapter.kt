/*
 * Supplies the detail rows nested inside one conflict row: each ConflictList entry gets an
 * optional eyebrow line from its title and a main line from its short description. Rows are
 * recycled through a holder kept in the view tag. Positions map directly onto the list, so the
 * item id is just the index.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.ResourceIds4
import com.cybemex.mobilefirst.familybase.net.tos.manageroles.ConflictList

internal class ConflictRowDetailsAdapter(private val context: Context, private val conflictLists: List<ConflictList>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return conflictLists.size
    }

    override fun getItem(position: Int): Any {
        return conflictLists[position]
    }

    override fun getView(position: Int, convertView_: View?, viewGroup: ViewGroup): View {

        val convertView: View
        val holder: RowDetailsViewHolder

        if (convertView_ != null) {
            holder = convertView_.tag as RowDetailsViewHolder
            convertView = convertView_
        } else {
            // Inflating with attachToRoot false applies the parent's layout params while leaving
            // it to the list, not the inflater, to add the row.
            convertView = inflater.inflate(ResourceIds4.LayoutResIds.conflict_row_details, viewGroup, false)
            holder = RowDetailsViewHolder(convertView)
            convertView.tag = holder
        }

        val conflictList = conflictLists[position]

        // The eyebrow is filled only when the title is non-null and non-empty; otherwise it is
        // hidden with GONE so it takes no space in the row.
        if (!TextUtils.isEmpty(conflictList.title)) {
            holder.eyebrowTextView.text = conflictList.title
        } else {
            holder.eyebrowTextView.visibility = View.GONE
        }
        // The short description is set on every bind, whether empty or not.
        holder.titleTextView.text = conflictList.shortDesc

        return convertView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private class RowDetailsViewHolder(itemView: View) {
        val titleTextView: MFTextView
        val eyebrowTextView: MFTextView

        init {
            titleTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_title) as MFTextView
            eyebrowTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.text_eyebrow_copy) as MFTextView

        }
    }
}
