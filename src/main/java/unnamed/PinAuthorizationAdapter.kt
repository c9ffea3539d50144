/*
 * Shows a fixed list of RowItem entries in a RecyclerView, one inflated row per entry with a title
 * and a message text view. onCreateViewHolder hands off to createRowItemViewHolder, and
 * onBindViewHolder casts the holder and hands off to bindRowItem. Each text view is shown only
 * when its value is non-null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.template.RowItem

internal class PinAuthorizationAdapter(rowItemList: List<RowItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemList: List<RowItem> = rowItemList

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a RowItemViewHolder for every view
        // type.
        bindRowItem(holder as RowItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createRowItemViewHolder(parent, viewType)
    }

    fun createRowItemViewHolder(parent: ViewGroup, viewType: Int): RowItemViewHolder {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching the row to the RecyclerView.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.account_pin_authorization_row_item,
                    parent, false
                )
        return RowItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.itemList.size
    }

    fun bindRowItem(holder: RowItemViewHolder, position: Int) {
        val rowItem = this.itemList.get(position)
        // Both views are reset to GONE first because holders are recycled. Without this, a row
        // with a null title could keep the title of the item it showed before.
        holder.titleView.setVisibility(View.GONE)
        holder.messageView.setVisibility(View.GONE)
        val title = rowItem.title
        if (title != null) {
            holder.titleView.setVisibility(View.VISIBLE)
            holder.titleView.setText(title)
        }
        val message = rowItem.message
        if (message != null) {
            holder.messageView.setVisibility(View.VISIBLE)
            holder.messageView.setText(message)
        }
    }

    inner class RowItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: MFTextView = itemView.findViewById(R.id.title)
        val messageView: MFTextView = itemView.findViewById(R.id.message)
    }
}
