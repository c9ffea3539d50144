/*
 * Shows a list of SelectableItem titles, meant to be numbers, as tappable tiles and styles each
 * one as selected or unselected. Binding a selected item parses its title and stores that number
 * in selectedPosition, so the stored value is a title number rather than a row index, and it is
 * only current once the selected row has been bound. A tap reads the item back from the row's tag,
 * compares its number with selectedPosition and reports it to the AntennaTapListener.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerAdapter

class AntennaAdapter(items: List<SelectableItem>?, itemTapListener: AntennaTapListener) : MFRecyclerAdapter() {

    /**
     * Holds the number from the selected item's title, not a row index; it starts at 0, so until a
     * selected row is bound, tapping a tile titled "0" reports nothing.
     */
    private var selectedPosition = 0
    private var items: List<SelectableItem>? = items
    private var tapListener: AntennaTapListener = itemTapListener
    private val selectedLabel = "Selected"
    private val unselectedLabel = "UnSelected"

    fun getItemTapListener(): AntennaTapListener {
        return tapListener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun getSelectedLabel(): String {
        return selectedLabel
    }

    fun getUnselectedLabel(): String {
        return unselectedLabel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AntennaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.antenna_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AntennaViewHolder) {
            val items = items
            // A null list binds nothing, and getItemCount then reports 0 rows anyway.
            items?.let {
                val linkModel: SelectableItem? = it[position]
                linkModel?.let { it1 -> holder.bindItem(it1) }
            }
        }
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class AntennaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val titleText: AppCompatTextView = itemView.findViewById<View>(R.id.antenna_title) as AppCompatTextView
        private val parentLayout: RelativeLayout = itemView.findViewById<View>(R.id.item_parent) as RelativeLayout

        init {
            // The whole row layout, not just the text, receives taps.
            parentLayout.setOnClickListener(this)
        }

        fun bindItem(linkModel: SelectableItem) {
            updateItemView(titleText, linkModel)
            // The tag carries the item to onClick, which reads the tapped number back from it.
            parentLayout.tag = linkModel
        }

        private fun updateItemView(view: AppCompatTextView?, linkModel: SelectableItem) {
            view?.let { titleText ->

                titleText.visibility = View.VISIBLE
                if(linkModel.title.hasText())
                    titleText.text = linkModel.title else { titleText.text = ""; titleText.visibility = View.GONE }

                if(linkModel.isSelected) {
                    // An empty title gives 0; otherwise the text is read as a number, so a
                    // selected tile titled "4" sets selectedPosition to 4.
                    setSelectedPosition(if(titleText.text.isNullOrEmpty()) 0 else titleText.text.toString().toInt())
                    // Selected tiles use white text on the select drawable and unselected ones
                    // green text on the unselect drawable, with the matching label as content
                    // description for accessibility.
                    titleText.setBackgroundResource(R.drawable.node_select_drawable)
                    titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    titleText.contentDescription = getSelectedLabel()
                } else {
                    titleText.setBackgroundResource(R.drawable.node_unselect_drawable)
                    titleText.setTextColor(Color.parseColor("#00AC3E"))
                    titleText.contentDescription = getUnselectedLabel()
                }
            }
        }

        override fun onClick(v: View) {
            // Tapping the item already selected does nothing. Otherwise the listener gets the
            // tapped item and the previously selected number, so with 1 selected, tapping "2"
            // calls onItemTapped(item2, 1). A title that is not a number is ignored.
            val tappedNumber = (v.tag as? SelectableItem)?.title?.toIntOrNull()
            if(tappedNumber != null && tappedNumber != getSelectedPosition()) {
                getItemTapListener().onItemTapped(v.tag as SelectableItem, getSelectedPosition())
            }
        }
    }

    interface AntennaTapListener {
        fun onItemTapped(item: SelectableItem, position: Int)
    }
}
