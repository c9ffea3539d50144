/*
 * Shows a list made of a header row, one radio row for each module link, and a footer row with
 * action buttons. Each item's footnote string ("true" or "false") holds the selection, and both
 * the option rows and the footer read it. Tapping a row rewrites these flags and refreshes the
 * whole list. That refresh rebinds the footer, so its primary button changes state and gets wired
 * to the chosen item's action, which is passed to the presenter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.CircleRadioBox
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayOptionsModel

class PrepayOptionsAdapter(
    private val model: PrepayOptionsModel,
    private val presenter: PrepayActionPresenter
) : MFRecyclerAdapter() {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_OPTIONS = 1
        private const val VIEW_TYPE_FOOTER = 2
    }

    /**
     * This is the model's own list, so the footnote changes made in selectItem are written into
     * the model.
     */
    private val items: List<ModuleListModel> = model.moduleMap.moduleLinks
    /**
     * Remembers the last selection, used when no item currently has footnote "true".
     */
    private var selectedItem: ModuleListModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.prepay_header_container, parent, false)
            )
            VIEW_TYPE_OPTIONS -> RadioButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.prepay_radio_button_item, parent, false)
            )
            VIEW_TYPE_FOOTER -> FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.prepay_recyclerview_footer, parent, false)
            )
            else -> throw Exception("$viewType: This viewType is not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Option rows start after the header row, hence the offset of one.
        when (holder) {
            is HeaderViewHolder -> holder.bind(model)
            is RadioButtonViewHolder -> holder.bind(items[position - 1]) {
                selectItem(position - 1)
            }
            is FooterViewHolder -> holder.bind(model, items, presenter)
        }
    }

    /**
     * Adds a header and a footer row: 3 items give 5 rows (0 header, 1 to 3 options, 4 footer),
     * and an empty list gives just a header and a footer.
     */
    override fun getItemCount(): Int = items.size + 2

    /**
     * Position 0 is checked first, so with an empty list position 1 becomes the footer.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        items.size + 1 -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_OPTIONS
    }

    // Clears the previously selected option and marks the one at the given index as selected.
    private fun selectItem(index: Int) {
        // Finds the item currently flagged "true". For example, if item 2 is flagged and row 0 is
        // tapped, item 2 is reset to "false" and item 0 becomes "true".
        selectedItem = items.firstOrNull { it.footnote == "true" } ?: selectedItem
        selectedItem?.footnote = "false"
        items[index].footnote = "true"
        // A full refresh rebinds the footer as well, which updates the primary button's state and
        // click target.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: PrepayOptionsModel) {
            val page = model.page
            itemView.findViewById<MFHeaderView>(R.id.headerViewContainer).title.setTextWithVisibility(page.title)
            itemView.findViewById<MFHeaderView>(R.id.headerViewContainer).message.setTextWithVisibility(page.message)
        }
    }

    class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ModuleListModel, onClick: () -> Unit) {
            // Both the row and the radio box run the same selection callback, so tapping either
            // one selects the option.
            itemView.setOnClickListener { onClick() }
            itemView.findViewById<CircleRadioBox>(R.id.circleRadioBox).apply {
                setOnClickListener { onClick() }
                // Removes any earlier listener before setChecked, so a recycled view's old
                // callback does not run during binding.
                setOnCheckedChangeListener(null)
                setChecked(item.footnote == "true")
            }
            itemView.findViewById<MFTextView>(R.id.title).apply {
                setText(PrepayTextUtils.toStrikethroughSpannable(item.title, itemView.context))
                // Hides the title when it is null or empty.
                visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            itemView.findViewById<MFTextView>(R.id.description).setTextWithVisibility(item.description)
            itemView.findViewById<MFTextView>(R.id.subMessage).setTextWithVisibility(item.subDescription)
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: PrepayOptionsModel, items: List<ModuleListModel>, presenter: PrepayActionPresenter) {
            itemView.findViewById<View>(R.id.footer).findViewById<RoundRectButton>(R.id.btn_right).apply {
                text = model.page.buttonMap?.get("PrimaryButton")?.title
                // Uses button state 2 when any option is flagged and state 3 otherwise.
                setButtonState(if (items.any { it.footnote == "true" }) 2 else 3)
            }

            val selItem = items.firstOrNull { it.footnote == "true" }
            // The click handler runs the selected item's own PrimaryButton action with its extra
            // params, not the page's.
            selItem?.let { selected ->
                itemView.findViewById<View>(R.id.footer).findViewById<RoundRectButton>(R.id.btn_right).setOnClickListener {
                    val ac = selected.buttonMap.get("PrimaryButton")
                    ac?.let {
                        presenter.executeActionWithParams(it, it.extraParams)
                    }
                }
            }

            // The left button is set up only when the page defines a SecondaryButton.
            model.page.buttonMap?.get("SecondaryButton")?.let { action ->
                itemView.findViewById<View>(R.id.footer).findViewById<RoundRectButton>(R.id.btn_left).apply {
                    text = model.page.buttonMap.get("SecondaryButton")?.title
                    setOnClickListener { presenter.executeAction(action) }
                }
            }
        }
    }
}
