/*
 * Shows a fixed list of learn-more sections, one row per section, with title, message and
 * description each shown when present and hidden when null. Sections marked expanded also hide the
 * row divider.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassLearnMoreSectionModel

class TravelPassLearnMoreAdapter(private val mSections: List<TravelPassLearnMoreSectionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    /**
     * viewType is ignored, so every section uses the same row layout.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): LearnMoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.travel_pass_learn_more_row_layout, parent, false)
        return LearnMoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as LearnMoreViewHolder, position)
    }

    override fun getItemCount(): Int {
        return mSections.size
    }

    fun bindItem(holder: LearnMoreViewHolder, position: Int) {
        // List elements are non-null, so this block always runs.
        mSections[position]?.let {
            // If titleView itself is null, the let yields null and the elvis branch runs, but its
            // safe call then does nothing.
            it.title?.let { title: String? ->
                holder.titleView?.setText(title)
                holder.titleView?.setVisibility(View.VISIBLE)
            } ?: holder.titleView?.setVisibility(View.GONE)
            it.message?.let { message: String? ->
                holder.messageView?.setText(message)
                holder.messageView?.setVisibility(View.VISIBLE)
            } ?: holder.messageView?.setVisibility(View.GONE)
            it.description?.let {
                holder.descriptionView?.setText(it)
                holder.descriptionView?.setVisibility(View.VISIBLE)
            } ?: holder.descriptionView?.setVisibility(View.GONE)
            // The divider is changed only for expanded sections.
            if (it.expanded) {
                holder.dividerView?.setVisibility(View.GONE)
            }
        }
    }

    inner class LearnMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These casts are to non-null MFTextView, so a missing id throws when the holder is
         * created; only the divider may end up null.
         */
        var titleView: MFTextView? = itemView.findViewById<View>(R.id.titleView) as MFTextView
        var messageView: MFTextView? = itemView.findViewById<View>(R.id.messageView) as MFTextView
        var descriptionView: MFTextView? = itemView.findViewById<View>(R.id.descriptionView) as MFTextView
        var dividerView: View? = itemView.findViewById<View>(R.id.divider)
    }
}
