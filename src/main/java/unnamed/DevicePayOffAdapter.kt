/*
 * Shows a list of section rows, each with an optional title and message and a link line whose
 * title part is clickable. createRow inflates the row layout and bindRow fills it. A tap on the
 * link reaches the listener set through setOnRowClickListener, together with the position the row
 * was bound at. The last row hides its divider.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView

class DevicePayOffAdapter(private val list: List<SectionRowValue2>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until it is set. The click handler reads it at tap time, so a listener set after
     * binding still reaches rows that are already shown.
     */
    private var listener: RowClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createRow(viewGroup, i)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        bindRow(viewHolder as RowHolder, i)
    }

    fun setOnRowClickListener(listener: RowClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every view is nullable, and bindRow uses safe calls, so a missing id simply skips that view.
     */
    inner class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: MFTextView?
        val messageView: MFTextView?
        val linkView: MFTextView?
        val divider: View?

        init {
            titleView = itemView.findViewById(R.id.titleView)
            messageView = itemView.findViewById(R.id.messageView)
            linkView = itemView.findViewById(R.id.linkView)
            divider = itemView.findViewById(R.id.divider)
        }
    }

    fun createRow(parent: ViewGroup, viewType: Int): RowHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.device_pay_off_info_row_layout,
            parent,
            false
        )
        return RowHolder(v)
    }

    fun bindRow(holder: RowHolder, position: Int) {
        val item = list[position]
        var text = item.title
        // Title and message are set only when non-empty. An empty value hides that view.
        if (!TextUtils.isEmpty(text)) {
            holder.titleView?.setVisibility(View.VISIBLE)
            holder.titleView?.setText(text)
        } else {
            holder.titleView?.setVisibility(View.GONE)
        }
        text = item.message
        if (!TextUtils.isEmpty(text)) {
            holder.messageView?.setVisibility(View.VISIBLE)
            holder.messageView?.setText(text)
        } else {
            holder.messageView?.setVisibility(View.GONE)
        }
        val link = item.link
        // A missing link, or a missing prefix or title, becomes "". For example, prefix "See " and
        // title "details" give the text "See details" with the clickable range 4 to 11.
        val linkTxt = if (link == null) "" else link.titlePrefix?:""
        val linkKey = if (link == null) "" else link.title?:""
        // The link view is shown even when both parts are empty.
        holder.linkView?.setVisibility(View.VISIBLE)
        // The link title follows its prefix; taps on it are reported with the row position
        LinkTextHelper.setClickableRange(
            holder.linkView,
            linkTxt + linkKey,
            linkTxt.length,
            linkTxt.length + linkKey.length,
            ResourceUtils.getColor(holder.linkView?.context!!,R.color.mf_styleguide_black),
            false,
            object : LinkTextHelper.ClickListener {
                override fun onClick() {
                    // Reports the position that was captured when the row was bound.
                    if (listener != null) listener!!.onRowClick(position)
                }
            })
        // For 3 rows, only position 2 hides the divider. The else branch is needed because a
        // recycled last row would otherwise keep its divider hidden.
        if (position == itemCount - 1) holder.divider?.setVisibility(View.GONE)
        else holder.divider?.setVisibility(View.VISIBLE)
    }

    /**
     * The listener receives the adapter position of the tapped row's link.
     */
    interface RowClickListener {
        fun onRowClick(position: Int)
    }
}
