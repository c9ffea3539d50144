/*
 * Binds each ManageNumberListModel to a row inflated from manage_number_share_inflater: the title,
 * then the subtitle only when it is not empty, with the change control hidden. Every row shares
 * the single position given to the constructor (the line being moved), so a tap reports the tapped
 * model together with that fixed position, not the row's own index.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel

/**
 * Lists the numbers a line can be moved under in the number-share dialog. A tap hands the picked
 * number and the position of the line being moved to the listener, then closes the dialog.
 */
class NumberListAdapter(
    private val items: List<ManageNumberListModel>,
    private val position: Int,
    private val listener: ManageNumberShareFragment.NumberSelectListener?,
    private val dialog: ManageNumberShareFragment
) : RecyclerView.Adapter<NumberListAdapter.NumberViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): NumberViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val layout = LayoutInflater.from(viewGroup.context).inflate(AppResources.Layout.manage_number_share_inflater, viewGroup, false)
        return NumberViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: NumberViewHolder, index: Int) {
        val model = items[index]
        viewHolder.title?.text = model.title
        // Holders are reused, so a row without a subtitle must set GONE, or it would keep showing
        // an earlier row's text.
        viewHolder.message?.run {
            if (StringUtils2.isNotEmpty(model.subtitle)) {
                text = model.subtitle
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        viewHolder.changeButton?.visibility = View.GONE
        // The listener may be null; the dialog is dismissed on a tap either way.
        viewHolder.itemView.setOnClickListener {
            listener?.onNumberSelected(model, position)
            dialog.dismiss()
        }
    }

    class NumberViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * findViewById can return null here, which is why binding uses safe calls and skips a
         * missing view.
         */
        val title: MFTextView? = itemView.findViewById(AppResources.Id.title)
        val message: MFTextView? = itemView.findViewById(AppResources.Id.message)
        val changeButton: View? = itemView.findViewById(AppResources.Id.changeParent)
    }
}
