/*
 * Shows a list of days as tappable circles and lets the user toggle each day's selection. getView
 * binds a Day's name, selected state, text color and spoken description, and stores the row
 * position in the circle's tag. The holder's click handler reads that tag back, flips isSelected
 * on the matching Day in the shared mutable list and reports the Day to DaySelectionListener. The
 * row's views change only when getView next runs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.cybemex.mobilefirst.ResourceIds4
import unnamed.ResourceUtils2
import com.cybemex.mobilefirst.familybase.models.Day

class DayLimitAdapter(private val daySelectionListener: DaySelectionListener, val days: MutableList<Day>?) : BaseAdapter() {

    override fun getCount(): Int {
        return days?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return days!![position]
    }

    override fun getView(position: Int, convertView_: View?, parent: ViewGroup): View {

        val convertView: View
        val holder: DayViewHolder

        if (convertView_ == null) {
            convertView = LayoutInflater.from(parent.context).inflate(ResourceIds4.LayoutResIds.family_day_limit_row, parent, false)
            holder = DayViewHolder(convertView)
            convertView.tag = holder
        } else {
            convertView = convertView_
            holder = convertView_.tag as DayViewHolder
        }

        val day = days!![position]
        holder.dayLimitTextView.text = day.day
        holder.dayCircleCheckBox.isSelected = day.isSelected
        holder.dayLimitTextView.setTextColor(ResourceUtils2.getColor(convertView.context, ResourceIds4.ColorResIds.black))
        // The position is rewritten on every bind, so a recycled circle resolves to the day it now
        // shows, not the one it was created for.
        holder.dayCircleCheckBox.tag = position

        // For a Day named Mon that is selected, the description reads "Mon Selected"; unselected,
        // it reads "Mon Unselected".
        holder.rootContainer.contentDescription = day.day + " " + if (day.isSelected) "Selected" else "Unselected"
        return convertView
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class DayViewHolder internal constructor(itemView: View) : View.OnClickListener {
        val rootContainer: FrameLayout = itemView.findViewById<View>(ResourceIds4.IdResIds.rootContainer) as FrameLayout
        val dayCircleCheckBox: View
        val dayLimitTextView: TextView

        init {
            dayCircleCheckBox = itemView.findViewById(ResourceIds4.IdResIds.dayCircleCheckBox)
            dayLimitTextView = itemView.findViewById<View>(ResourceIds4.IdResIds.dayLimitTextView) as TextView
            dayCircleCheckBox.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val clickedDayPosition = v.tag as Int
            // The current value comes from the view's selected state, which the last bind copied
            // from the Day, and is then negated into the model.
            val currentSelectedValue = v.isSelected
            val day = this@DayLimitAdapter.days!![clickedDayPosition]
            day.isSelected = !currentSelectedValue
            daySelectionListener.onDaySelected(day)
        }
    }

    fun interface DaySelectionListener {

        fun onDaySelected(day: Day)
    }
}
