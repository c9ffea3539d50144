/*
 * Displays a list of strings, one per row, each bound into the message view of an inflated
 * description layout. The overridden onCreateViewHolder and onBindViewHolder delegate to typed
 * helpers, so there is a single holder kind and viewType is ignored.
 */
package unnamed

import android.view.View
import com.cybemex.android.component.ui.MFTextView
import kotlinx.android.extensions.LayoutContainer

class MyPlanDescriptionAdapter(private val description: List<String>)
    : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createDescriptionHolder is the only place where this adapter
        // creates holders.
        bindViewHolder(holder as DescriptionHolder, position)
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return createDescriptionHolder(parent, viewType)
    }

    override fun getItemCount() = description.size

    fun createDescriptionHolder(parent: android.view.ViewGroup, viewType: Int): MyPlanDescriptionAdapter.DescriptionHolder {
        val view = android.view.LayoutInflater.from(parent.context)
            .inflate(R.layout.prepay_my_plan_description_viewholder, parent, false)
        return DescriptionHolder(view)
    }

    fun bindViewHolder(holder: MyPlanDescriptionAdapter.DescriptionHolder, position: Int) {
        // The position indexes the description list directly, so it must be below getItemCount.
        holder.bindText(description[position])
    }

    class DescriptionHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        internal fun bindText(text: String) {
            containerView.findViewById<MFTextView>(R.id.message).text = text
        }
    }

}
