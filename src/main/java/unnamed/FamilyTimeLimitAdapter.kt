/*
 * Lists family time limits, each row showing the days and time range of one FamilyTimeLimit next
 * to a delete icon. onCreateViewHolder inflates a row and builds a TimeLimitViewHolder, and
 * onBindViewHolder fills its two texts from the item at that position. A tap on the delete icon
 * passes the row's current item to TimeLimitListener.onDeleteTimeLimit; the adapter itself removes
 * nothing from the list. A null list is shown as empty.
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
import com.cybemex.mobilefirst.familybase.models.FamilyTimeLimit

class FamilyTimeLimitAdapter(private val timeLimits: List<FamilyTimeLimit>?, private val timeLimitListener: TimeLimitListener) : MFRecyclerAdapter() {
    /**
     * Inflates the view layout associated with this view holder.
     *
     * @param parent   parent view for this view holders view.
     * @param viewType int view type.
     * @return initialized view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTimeLimitViewHolder(parent, viewType)
    }

    fun createTimeLimitViewHolder(parent: ViewGroup, viewType: Int): TimeLimitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds4.LayoutResIds.family_time_limit_row, parent, false)
        return TimeLimitViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, and the base class's onBindViewHolder is not
        // called for them either.
        if (holder is TimeLimitViewHolder) {
            val timeLimit = timeLimits!![position]
            holder.getDaysTextView().text = timeLimit.days
            holder.getTimeRangeTextView().text = timeLimit.timeLimit
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return timeLimits?.size ?: 0
    }

    inner class TimeLimitViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val daysTextView: MFTextView
        private val timeRangeTextView: MFTextView
        private val deleteImageView: ImageView

        init {
            daysTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.daysTextView) as MFTextView
            timeRangeTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.timeRangeTextView) as MFTextView
            deleteImageView = itemView.findViewById<View>(ResourceIds4.IdResIds.deleteImageView) as ImageView
            // Only the delete icon gets a click listener here; the row itself gets none.
            deleteImageView.setOnClickListener(this)
        }

        fun getDaysTextView(): MFTextView {
            return daysTextView
        }

        fun getTimeRangeTextView(): MFTextView {
            return timeRangeTextView
        }

        override fun onClick(v: View) {
            // adapterPosition is read at click time, so a row that moved since binding still maps
            // to the item it now shows.
            val position = adapterPosition
            // NO_POSITION is returned when the holder's item was removed or a layout is pending;
            // returning early keeps it from being used as a list index.
            if (position == RecyclerView.NO_POSITION) return
            val timeLimit = timeLimits!![position]
            timeLimitListener.onDeleteTimeLimit(timeLimit)
        }
    }

    fun interface TimeLimitListener {

        fun onDeleteTimeLimit(interval: FamilyTimeLimit)
    }
}
