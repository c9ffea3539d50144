/*
 * Lists blocked contacts from a list of row models, one inflated row each showing the contact's
 * name. The delete icon is shown only for rows that carry a row action. Tapping it hands that
 * row's model to the RowActionListener passed in the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.familybase.models.BlockedContactsRowModel

class BlockedContactsAdapter2(rows: List<BlockedContactsRowModel>?, listener: RowActionListener):
    MFRecyclerAdapter() {
    /**
     * May be null, in which case getItemCount reports 0 and no binding takes place.
     */
    private val rows: List<BlockedContactsRowModel>?
    private val listener: RowActionListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createRowViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, and super is then not called for them.
        if (holder is ContactRowViewHolder) {
            val model = rows!![position]
            holder.phoneText.text = model.name

            if (model.rowAction != null) {
                holder.deleteImage.visibility = View.VISIBLE
            } else {
                holder.deleteImage.visibility = View.GONE
            }

            // Called after the text and icon are set, so whatever the base adapter does at bind
            // time sees the updated row.
            super.onBindViewHolder(holder, position)
        }
    }

    fun createRowViewHolder(parent: ViewGroup, viewType: Int): ContactRowViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.family_trusted_contact_row,parent, false)

        return ContactRowViewHolder(v)
    }

    override fun getItemCount(): Int {
        return rows?.size?: 0
    }

    inner class ContactRowViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!),
        View.OnClickListener {
        val phoneText: MFTextView
        val deleteImage: ImageView
        override fun onClick(view: View) {
            // Read at click time rather than stored at bind time, so the listener gets the row the
            // holder currently shows; NO_POSITION, used while the holder is not tied to a row, is
            // skipped.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val model = rows!![position]
            listener.onDeleteClick(model)
        }

        init {
            phoneText = itemView!!.findViewById(R.id.phoneTextView)
            deleteImage = itemView.findViewById(R.id.deleteImageView)
            // Only the delete icon is clickable; taps elsewhere on the row do nothing.
            deleteImage.setOnClickListener(this)
        }
    }

    interface RowActionListener {
        fun onDeleteClick(model: BlockedContactsRowModel)
    }

    init {
        this.rows = rows
        this.listener = listener
    }
}
