/*
 * Shows a nullable list of RowItem objects in a RecyclerView, either as header rows or as setting
 * rows. The value from getItemViewType picks the layout and holder class in onCreateViewHolder,
 * and onBindViewHolder checks the same value again to fill the row. Setting rows that carry an
 * action send taps to actionListener, which the caller sets after building the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.template.RowItem

class RowItemAdapter(private val list: List<RowItem>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * If this is null, taps on setting rows do nothing; the listener is read at click time, so it
     * can be set after binding.
     */
    var actionListener: OnItemActionListener? = null

    // View type 0 is a header row, 1 (and anything else) a setting row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        when (viewType) {
            0 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(AppResources.Layout.intercept_with_list_item_header, parent, false)
                return HeaderViewHolder(view)
            }
            1 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(AppResources.Layout.bill_setting_row, parent, false)
                return BillSettingViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(AppResources.Layout.bill_setting_row, parent, false)
                return BillSettingViewHolder(view)
            }
        }
    }

    /**
     * A null list gives zero rows, so the get calls below only run on a non-null list.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * The item's type is the view type and must not be null, or the !! throws. The position
     * fallback applies only when the list is null.
     */
    override fun getItemViewType(position: Int): Int = list?.get(position)?.let { it.type!! } ?: position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Types other than 0 and 1 get the setting layout in onCreateViewHolder, but this when
        // does not bind them.
        when (holder.itemViewType) {
            0 -> {
                list?.get(position)?.let { item ->
                    if (holder is HeaderViewHolder) {
                        holder.bind(item)
                    }
                }
            }
            1 -> {
                list?.get(position)?.let { item ->
                    if (holder is BillSettingViewHolder) {
                        holder.bind(item)
                        val action = item.action
                        if (action != null) {
                            // The click passes item.action, which is read when the click happens,
                            // together with the row title.
                            holder.container.setOnClickListener(object: View.OnClickListener {
                                override fun onClick(v: View?) {
                                    actionListener?.onActionSelected(item.action, item.title)
                                }
                            })
                        }
                        else {
                            // Holders are recycled, so without this a row with no action would
                            // keep the click listener of the row it showed before.
                            holder.container.setOnClickListener(null);
                        }
                    }
                }
            }
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: MFTextView = view.findViewById(AppResources.Id.title)
        private val messageView: MFTextView = view.findViewById(AppResources.Id.message)
        fun bind(rowItem: RowItem) {
            title.text = rowItem.title
            messageView.text = rowItem.message
        }
    }

    class BillSettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: RelativeLayout = view.findViewById(AppResources.Id.container)
        private val title: MFTextView = view.findViewById(AppResources.Id.mf_listitem_message)
        private val messageView: MFTextView = view.findViewById(AppResources.Id.mf_listitem_submessage)
        private val imageView: ImageView = view.findViewById(AppResources.Id.addPaymentMethodImageView)

        fun bind(rowItem: RowItem) {
            title.text = rowItem.title
            // The image only shows on rows that also get a click listener in onBindViewHolder.
            if (rowItem.action != null) {
                imageView.visibility = View.VISIBLE
            }
            else{
                imageView.visibility = View.GONE
            }
            messageView.text = rowItem.message
            messageView.visibility = View.VISIBLE
        }
    }

    /**
     * Gets the tapped row's action and title; both may be null.
     */
    interface OnItemActionListener {
        fun onActionSelected(action : Action?, title:String?)
    }
}
