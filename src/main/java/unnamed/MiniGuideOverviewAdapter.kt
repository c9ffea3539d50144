/*
 * Renders guide slides in one of two layouts, chosen by whether the slide has a level.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends the holder to the bind method for that type. Slides without a level show
 * a title and message. Level slides show the level number and one inflated block of text per
 * tnmItems entry, built anew on every bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideInfoSlide
import com.cybemex.mobilefirst.loyalty.models.MiniGuideTnM

class MiniGuideOverviewAdapter(private val list: List<MiniGuideInfoSlide>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type codes returned by getItemViewType; onCreateViewHolder treats any
     * code other than FIRST as a level row.
     */
    private var FIRST = 0
    private val SECOND = 1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType

        // Binding happens only when both the type and the holder class match; otherwise the row is
        // left with whatever it showed before.
        if (viewType == FIRST) {
            if (holder is OverviewViewHolder) {
                bindOverviewHolder(holder, position)
            }
        } else if (viewType == SECOND) {
            if (holder is LevelViewHolder) {
                bindLevelHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FIRST) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.mini_guide_slideinfo_overview_inflate, parent, false)
            return OverviewViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.mini_guide_slideinfo_level_inflate, parent, false)
            return LevelViewHolder(v)
        }
    }

    // Slides that carry a level use the level layout, all others the overview layout
    override fun getItemViewType(position: Int): Int {
        val currentItem = list[position]
        if (currentItem.level != null) {
            return SECOND
        } else {
            return FIRST
        }
    }

    private fun bindOverviewHolder(holder: OverviewViewHolder, i: Int) {
        val currentslide = list[i]
        holder.title.text = currentslide.title
        holder.message.text = currentslide.message
    }

    private fun bindLevelHolder(holder: LevelViewHolder, i: Int) {
        // This is null when the slide has no level or the index is out of range, and null is
        // passed on to setTextOrHide unchanged.
        val leftText = list.getOrNull(i)?.level
        setTextOrHide(holder.leftNumber, leftText, true)
        // Holders are recycled, so rows added for an earlier slide must be cleared first, or
        // blocks would pile up across binds.
        holder.levelInfoContainer?.removeAllViews()
        // Only the last slide hides its divider, e.g. with 4 slides position 3 hides it and
        // positions 0 to 2 show it. Both branches set visibility because a recycled holder may
        // still carry GONE.
        if (list.size - 1 == i) {
            holder.divider?.visibility = View.GONE
        } else {
            holder.divider?.visibility = View.VISIBLE
        }
        // A slide with no tnmItems returns here, leaving the container empty after the clear
        // above.
        val tnmItems: List<MiniGuideTnM> = list.getOrNull(i)?.tnmItems ?: return
        for (eachTNMItem in tnmItems) {
            val containerView = LayoutInflater.from(holder.levelInfoContainer?.context).inflate(R.layout.mini_guide_slideinfo_level_text, holder.levelInfoContainer, false)
            val title = containerView.findViewById<MFTextView>(R.id.title)
            // The three message views are filled from buttonText, secondaryText and link in that
            // order; message2 also takes its color from the item's imageUrl value.
            val message1 = containerView.findViewById<MFTextView>(R.id.message1)
            val message2 = containerView.findViewById<MFTextView>(R.id.message2)
            val message3 = containerView.findViewById<MFTextView>(R.id.message3)
            setTextOrHide(title, eachTNMItem.title, false)
            setTextOrHide(message1, eachTNMItem.buttonText, false)
            setTextOrHide(message2, eachTNMItem.secondaryText, false)
            setTextColorByName(message2, eachTNMItem.imageUrl)
            setTextOrHide(message3, eachTNMItem.link, false)
            holder.levelInfoContainer?.addView(containerView)
        }

    }

    class OverviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val linearContainer: LinearLayout? = itemView.findViewById(R.id.linearContainer)
        val title: MFTextView = itemView.findViewById(R.id.title)
        val message: MFTextView = itemView.findViewById(R.id.message)
    }

    class LevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftNumber: MFTextView? = itemView.findViewById(R.id.leftNumber)
        val levelInfoContainer: LinearLayout? = itemView.findViewById(R.id.levelInfocontainer)
        val divider: View? = itemView.findViewById(R.id.divider)
    }
}
