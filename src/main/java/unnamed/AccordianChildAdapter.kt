/*
 * Shows a list of RowItem entries, each as a row with a title and a message, for use in a
 * ListView-style widget. getView reuses recycled rows through a holder kept in the view's tag. It
 * hides any text field whose value is null or empty, and it always hides the image.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.template.RowItem

class AccordianChildAdapter(
    private val mContext: Context?,
    private val rowItems: List<RowItem?>?
) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getCount(): Int {
        // A null list gives zero rows instead of failing.
        return rowItems?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // The non-null assertion makes this throw if the list is null or the entry at position is
        // null.
        return rowItems?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: AccordianChildViewHolder
        val view: View
        // A recycled view always carries its holder, because every newly inflated view gets its
        // tag set just below.
        if (convertView != null) {
            holder = convertView.tag as AccordianChildViewHolder
            view = convertView
        } else {
            view =
                mInflater.inflate(AppResources.Layout.accordian_row_item, parent, false)
            holder = AccordianChildViewHolder(view)
            view.tag = holder
        }
        val title = rowItems?.get(position)?.title
        val message = rowItems?.get(position)?.message

        // TextUtils.isEmpty is true for both null and "", so a missing item or title hides the
        // view. A recycled row is made visible again in the else branch.
        if (TextUtils.isEmpty(title)) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.text = title
            holder.title.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(message)) {
            holder.message.visibility = View.GONE
        } else {
            holder.message.text = message
            holder.message.visibility = View.VISIBLE
        }
        // The image view is hidden on every row, whatever the item holds.
        holder.image.visibility = View.GONE
        return view
    }

    /**
     * Looks up the row's child views once, so later binds do not repeat findViewById.
     */
    class AccordianChildViewHolder(view: View) {
        val title: MFTextView = view.findViewById(AppResources.Id.mf_listitem_message)
        val message: MFTextView = view.findViewById(AppResources.Id.mf_listitem_submessage)
        val image: ImageView = view.findViewById(AppResources.Id.addPaymentMethodImageView)
    }
}
