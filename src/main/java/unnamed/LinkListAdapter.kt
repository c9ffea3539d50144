package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel

/**
 * Shows the number-share information links, one row per entry, with its title, message and link
 * text. Rows whose texts are empty keep those views hidden. A null list shows no rows.
 */
class LinkListAdapter(private val links: List<ManageNumberListModel>?) :
    RecyclerView.Adapter<LinkListAdapter.LinkViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LinkViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.device_pay_off_info_row_layout, viewGroup, false)
        return LinkViewHolder(view)
    }

    override fun getItemCount(): Int {
        return links?.size ?: 0
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val item = links?.get(position) ?: return
        showText(holder.titleView, item.title)
        showText(holder.messageView, item.message)
        showText(holder.linkView, item.linkText)
        // The last row has no divider below it.
        holder.divider?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    private fun showText(view: MFTextView?, text: String?) {
        if (TextUtils.isEmpty(text)) {
            view?.visibility = View.GONE
        } else {
            view?.text = text
            view?.visibility = View.VISIBLE
        }
    }

    class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: MFTextView? = itemView.findViewById(R.id.titleView)
        val messageView: MFTextView? = itemView.findViewById(R.id.messageView)
        val linkView: MFTextView? = itemView.findViewById(R.id.linkView)
        val divider: View? = itemView.findViewById(R.id.divider)
    }
}
