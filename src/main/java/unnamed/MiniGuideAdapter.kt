/*
 * Shows each guide slide as a row with its title and message, and a tap on the row's container
 * calls selectPage on the given listener with that slide's priority.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideInfoSlide

class MiniGuideAdapter(private val list: List<MiniGuideInfoSlide>, val slideMover: LatestResponseListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentslide: MiniGuideInfoSlide = list[position]
        (holder as SlideViewHolder).title.text = currentslide.title
        holder.message.text = currentslide.message
        // Each bind replaces the previous click listener, so a recycled row reports the priority
        // of the slide it now shows; if the layout lacks the container id, the row gets no click
        // handling.
        holder.linearContainer?.setOnClickListener({slideMover.selectPage(currentslide.priority)})
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.mini_guide_slideinfo, parent, false)
        return SlideViewHolder(v)
    }

    class SlideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val linearContainer: LinearLayout? = itemView.findViewById(R.id.linearContainer)
        val title : MFTextView = itemView.findViewById(R.id.title)
        val message : MFTextView = itemView.findViewById(R.id.message)
    }
}
