/*
 * Lists trusted contacts, showing each Contact's description and a delete icon only for contacts
 * that carry a delete action. Binding sets the text and the icon's visibility, and a tap on the
 * icon sends the contact at the holder's current position to ContactListener.onDeleteContact. The
 * phone text view is passed to ViewSecureUtils.setViewAsSecure once, when its holder is created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.ResourceIds4
import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils

class TrustedContactAdapter(private val contacts: List<Contact>?, private val contactListener: ContactListener) : MFRecyclerAdapter() {

    /**
     * Inflates the view layout associated with this view holder.
     *
     * @param parent   parent view for this view holders view.
     * @param viewType int view type.
     * @return initialized view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createContactViewHolder(parent, viewType)
    }

    fun createContactViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds4.LayoutResIds.family_trusted_contact_row, parent, false)
        return ContactViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactViewHolder) {
            val contact = contacts!![position]
            holder.phoneTextView.text = contact.description
            // Both branches set visibility, so a recycled row that had the icon showing is reset
            // for a contact without a delete action.
            if (contact.containsDeleteAction()) holder.deleteImageView.visibility = View.VISIBLE else holder.deleteImageView.visibility = View.GONE
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return contacts?.size ?: 0
    }

    inner class ContactViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val phoneTextView: MFTextView
        val deleteImageView: ImageView

        init {
            phoneTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.phoneTextView) as MFTextView
            deleteImageView = itemView.findViewById<View>(ResourceIds4.IdResIds.deleteImageView) as ImageView

            deleteImageView.setOnClickListener(this)
            // This runs once per holder, at creation, not on each bind.
            ViewSecureUtils.setViewAsSecure(phoneTextView, itemView.context)
        }

        override fun onClick(v: View) {
            // A click landing after the row was removed, or before the layout settles, sees
            // NO_POSITION and is ignored rather than indexing the list.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val contact = contacts!![adapterPosition]
            contactListener.onDeleteContact(contact)
        }
    }

    fun interface ContactListener {

        fun onDeleteContact(contact: Contact)
    }
}
