/*
 * Lists blocked contacts in a RecyclerView and forwards row taps to a BlockedContactsPresenter.
 * Binding fills three text views of a shared layout from each row model. A tap looks up the row at
 * the holder's current position and submits its rowAction. The list and the presenter are both
 * nullable: a null list yields zero items, and a null presenter or rowAction makes a tap do
 * nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.familybase.models.BlockedContactsRowModel

class BlockedContactsAdapter(private val rows: List<BlockedContactsRowModel>?, private val presenter : BlockedContactsPresenter?) : MFRecyclerAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBlockedContactViewHolder(parent, viewType)
    }

    /**
     * viewType is ignored, so every row inflates the same layout. It is inflated unattached so
     * that the RecyclerView can attach it.
     */
    fun createBlockedContactViewHolder(parent: ViewGroup, viewType: Int): BlockedContactViewHolder {
        val linearLayout = LayoutInflater.from(parent.context).inflate(AppResources12.LayoutRes.item_limits_configuration, parent, false)
        return BlockedContactViewHolder(linearLayout)

    }

    inner class BlockedContactViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{

        private val titleTextView: MFTextView = itemView.findViewById<View>(AppResources12.IdRes.text_title) as MFTextView
        val messageTextView: MFTextView = itemView.findViewById<View>(AppResources12.IdRes.text_message) as MFTextView
        val rightMessageTextView: MFTextView = itemView.findViewById<View>(AppResources12.IdRes.text_right_message) as MFTextView
        private val eyebrowTextView: MFTextView = itemView.findViewById<View>(AppResources12.IdRes.text_eyebrow_copy) as MFTextView
        private val statusTextView: MFTextView = itemView.findViewById<View>(AppResources12.IdRes.text_status) as MFTextView

        fun getDeviceNameTextView(): MFTextView {
            return titleTextView
        }

        /**
         * The eyebrow and status views are hidden once per holder. onBindViewHolder never sets
         * them, so they stay hidden across rebinds.
         */
        init {
            eyebrowTextView.visibility = View.GONE
            statusTextView.visibility = View.GONE
            itemView.setOnClickListener(this)
        }

        override fun onClick(view : View) {
            // When the holder has no current adapter position, for example after its item was
            // removed, the tap is dropped instead of being used as a list index.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val rowAction = rows!![adapterPosition].rowAction
            rowAction?.let {
                presenter?.submitAction(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BlockedContactViewHolder) {
            // rows!! holds here because positions are bound only when getItemCount reports items,
            // and that requires a non-null rows list.
            var model = rows!![position]
            holder.getDeviceNameTextView().text = model.name
            holder.messageTextView.text = model.userType
            holder.rightMessageTextView.text = model.info
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return rows?.size ?: 0
    }

}
