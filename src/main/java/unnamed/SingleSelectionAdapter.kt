/*
 * Shows ListItemModel2 entries as single-choice radio rows, and only the checked entry expands to
 * show its nested rows, each with optional links and a checkbox. The choice is held in
 * selectedPosition, where -1 means none. A radio tap stores the position, tells the listener and
 * rebinds the whole list. Nested checkbox state is read from checkedRows, keyed by parent position
 * and holding row mdn values. The adapter never writes to that map; it reports toggles through
 * SelectionListener.onRowChecked, so the caller must update the map and hand it back with
 * setCheckedRows.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.CircleRadioBox
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.template.SectionRowModel

/**
 * A null mList is treated as an empty list. Every click reaches the caller only through the
 * optional listener.
 */
class SingleSelectionAdapter(
    private var mList: List<ListItemModel2>?,
    private val context: Context?,
    val listener: SelectionListener?,
    private var checkedRows: HashMap<Int, HashSet<String>>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is -1, each enabled item's radio state comes from the item's hidden flag instead.
     */
    private var selectedPosition = -1

    interface SelectionListener {
        fun onRadioSelected(position: Int)
        fun onRowChecked(position: Int, sectionRowModel: SectionRowModel, isChecked: Boolean)
        fun onLinkClicked(action: Action?)
    }

    /**
     * Only stores the value and does not redraw; the radio click handler follows it with
     * notifyDataSetChanged.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioSelection = itemView.findViewById<CircleRadioBox>(R.id.radio_selection)
        val tvTitle = itemView.findViewById<MFTextView>(R.id.tv_title)
        val tvMessage = itemView.findViewById<MFTextView>(R.id.tv_message)
        val tvLink = itemView.findViewById<MFTextView>(R.id.tv_link)
        val rowContainer = itemView.findViewById<LinearLayout>(R.id.row_container)
        private val radioSelectionItem = itemView.findViewById<LinearLayout>(R.id.radioSelectionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.single_selection_multi_check_inflate, parent, false)
        return SelectionViewHolder(view)
    }
    /**
     * A null list yields zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int = mList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectionViewHolder) {
            val item = mList?.get(position)

            holder.tvTitle.text = item?.title
            holder.tvMessage.text = item?.message
            // A disabled item is forced unchecked and loses its click listener. It can't be picked
            // by tapping, and the isChecked test further down keeps its nested rows hidden.
            if (item?.disabled == true) {
                holder.radioSelection.isChecked = false
                applyDisabledStyle(holder)
                holder.radioSelection.setOnClickListener(null)
            } else {
                applyEnabledStyle(holder)
                val checked: Boolean
                // Example: with selectedPosition 2, the radio at position 2 is checked and every
                // other enabled radio is unchecked. Every enabled row is made focusable and
                // requests focus whenever a selection exists.
                if (selectedPosition >= 0) {
                    checked = position == selectedPosition
                    holder.radioSelection.isChecked = checked
                    holder.radioSelection.isFocusable = true
                    holder.radioSelection.requestFocus()
                } else {
                    // No radio picked yet: fall back to the item's own flag
                    checked = item?.hidden == true
                    holder.radioSelection.isChecked = checked
                }
                // The accessibility text is built from the state just set, before any tap.
                holder.radioSelection?.let { it ->
                    updateRadioDescription(position, it, it.isChecked)
                    it.setOnClickListener {
                        setSelectedPosition(position)
                        listener?.onRadioSelected(position)
                        // Rebinding every row is what unchecks the radio that was checked before;
                        // a single-item refresh would leave two radios checked.
                        notifyDataSetChanged()
                    }
                }
            }

            // The link is hidden when there is no action or no context to style it
            item?.primaryAction?.let { action ->
                context?.let { context ->
                    holder.tvLink?.setVisibility(View.VISIBLE)
                    LinkTextHelper.underlineText(
                        holder.tvLink, ResourceUtils2.getColor(context, R.color.black),
                        action.title
                    )
                    holder.tvLink?.setOnClickListener(View.OnClickListener { listener?.onLinkClicked(action) })
                }
            } ?: run {
                holder.tvLink?.setVisibility(View.GONE)
            }

            // Nested rows are built only for the checked radio, so disabled and unselected items
            // always collapse.
            if (holder.radioSelection.isChecked) {
                bindRows(item, holder.rowContainer, position)
            } else {
                holder.rowContainer.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Mirrors applyEnabledStyle exactly. One of the two runs on every bind because recycled
     * holders keep the colours and flags of their previous item.
     */
    private fun applyDisabledStyle(holder: SelectionViewHolder) {
        holder.radioSelection?.setEditable(false)
        holder.radioSelection.setCircleColor(R.color.white)
        holder.radioSelection?.setClickable(false)
        holder.radioSelection?.setEnabled(false)
        holder.tvTitle?.setTextColor(
            ResourceUtils2.getColor(
                holder.tvTitle.context, R.color.grey
            )
        )
        holder.tvMessage?.setTextColor(
            ResourceUtils2.getColor(
                holder.tvMessage.context, R.color.grey
            )
        )
    }

    private fun applyEnabledStyle(holder: SelectionViewHolder) {
        holder.radioSelection?.setEditable(true)
        holder.radioSelection.setCircleColor(R.color.black)
        holder.radioSelection?.setClickable(true)
        holder.radioSelection?.setEnabled(true)
        holder.tvTitle?.setTextColor(
            ResourceUtils2.getColor(
                holder.tvTitle.context, R.color.black
            )
        )
        holder.tvMessage?.setTextColor(
            ResourceUtils2.getColor(
                holder.tvMessage.context, R.color.black
            )
        )
    }

    /**
     * Expands one item's nested rows into rowContainer; an item with null or empty rows just hides
     * the container.
     */
    private fun bindRows(item: ListItemModel2?, rowContainer: LinearLayout, parentPosition: Int) {
        if (item?.rows.isNullOrEmpty()) {
            rowContainer.visibility = View.GONE
            return
        }

        rowContainer.visibility = View.VISIBLE
        // The container belongs to a recycled holder, so old row views are removed before adding
        // new ones; otherwise rows would pile up on each bind.
        rowContainer.removeAllViews()

        // Each row is inflated fresh on every bind, so any widget state not set below comes from
        // the layout defaults.
        item?.rows?.forEachIndexed { index, row ->
            val inflater =
                LayoutInflater.from(context).inflate(R.layout.single_selection_multi_check_row_inflate, rowContainer, false)
            val checkbox = inflater.findViewById<RoundRectCheckBox>(R.id.checkbox)
            val title = inflater.findViewById<MFTextView>(R.id.tv_title)
            val message = inflater.findViewById<MFTextView>(R.id.tv_message)
            val details = inflater.findViewById<MFTextView>(R.id.tv_details)
            val disbleTxt = inflater.findViewById<MFTextView>(R.id.tv_disableText)
            val enrollLink = inflater.findViewById<MFTextView>(R.id.tv_enrolllink)
            val detailslink = inflater.findViewById<MFTextView>(R.id.tv_detailsLink)

            title?.setText(row.title)
            val iconName = row.icon
            // A named icon is placed at the end of the title text.
            iconName?.let { setIconDrawable(it, title) }

            // The message is hidden when null. The details text is set even when null.
            row.message?.let {
                message?.text = it
                message.visibility = View.VISIBLE
            } ?: run {
                message.visibility = View.GONE
            }
            details.text = row.details

            val rowDisabled = row.disabled
            // A disabled row shows its linkText in the disabled-text view. Its texts turn grey
            // only when a context exists.
            if (rowDisabled == true) {
                disbleTxt.visibility = View.VISIBLE
                disbleTxt.text = row.linkText
                context?.let { context ->
                    title.setTextColor(
                        ResourceUtils2.getColor(
                            context, R.color.grey
                        )
                    )
                    message.setTextColor(
                        ResourceUtils2.getColor(
                            context, R.color.grey
                        )
                    )
                    details.setTextColor(
                        ResourceUtils2.getColor(
                            context, R.color.grey
                        )
                    )
                    disbleTxt.setTextColor(
                        ResourceUtils2.getColor(
                            context, R.color.grey
                        )
                    )
                }
            } else {
                disbleTxt.visibility = View.GONE
            }

            // primaryAction feeds the enroll link and tertiaryAction the details link. If an
            // action is present but its title is null or empty, the link is made visible but gets
            // no text or click listener here.
            row.primaryAction?.let { action ->
                context?.let { context ->
                    enrollLink?.setVisibility(View.VISIBLE)
                    if (action.title?.isNotEmpty() == true) {
                        LinkTextHelper.underlineText(
                            enrollLink, ResourceUtils2.getColor(context, R.color.black),
                            action.title
                        )
                        enrollLink?.setOnClickListener(View.OnClickListener { listener?.onLinkClicked(action) })
                    }
                }
            } ?: run {
                enrollLink?.setVisibility(View.GONE)
            }

            row.tertiaryAction?.let { action ->
                context?.let { context ->
                    detailslink?.setVisibility(View.VISIBLE)
                    if (action.title?.isNotEmpty() == true) {
                        LinkTextHelper.underlineText(
                            detailslink, ResourceUtils2.getColor(context, R.color.black),
                            action.title
                        )
                        detailslink?.setOnClickListener(View.OnClickListener { listener?.onLinkClicked(action) })
                    }
                }
            } ?: run {
                detailslink?.setVisibility(View.GONE)
            }

            // Example: parentPosition 1 maps to {"A"}, so the row whose mdn is "A" is checked and
            // the others unchecked. When there is no entry for the parent, the checkbox keeps its
            // layout default.
            val expanded = item?.expanded == true
            if (expanded) {
                checkbox?.setVisibility(View.VISIBLE)

                if (checkedRows?.get(parentPosition) != null) {
                    checkbox?.isChecked = checkedRows?.get(parentPosition)?.contains(row.mdn) == true
                }
                checkbox?.setContentDescription(
                    AccessibilityHelper.getContentDescriptionForCheckBoxView(
                        checkbox.isEnabled,
                        checkbox.isChecked,
                        row.title
                    )
                )
                // Only reports the change; the caller must record it in the map it passes to
                // setCheckedRows, or the state is lost on the next bind.
                checkbox?.setOnCheckedChangeListener(RoundRectCheckBox.OnCheckedChangeListener { button, isChecked ->
                    button?.let {
                        val checked = it.isChecked
                        listener?.onRowChecked(parentPosition, row, checked)
                    }
                })
                // INVISIBLE keeps the checkbox's space in the layout while hiding it for disabled
                // rows.
                if (rowDisabled == true) {
                    checkbox?.setVisibility(View.INVISIBLE)
                }
            } else {
                // For a disabled row, expanded false turns INVISIBLE into GONE, but expanded null
                // leaves it INVISIBLE, because null == false is false.
                if (rowDisabled == true) {
                    checkbox?.setVisibility(View.INVISIBLE)
                    if (item?.expanded == false) {
                        checkbox?.setVisibility(View.GONE)
                    }
                } else {
                    checkbox?.setVisibility(View.GONE)
                }
            }
            rowContainer.addView(inflater)
        }
    }

    /**
     * Sets the icon only for a non-blank name that resolves; an unknown name gives id 0 and leaves
     * the title's drawables unchanged.
     */
    private fun setIconDrawable(iconName: String, tvPricingTitleInfoIcon: MFTextView) {
        if (StringUtils2.isNotBlank(iconName)) {
            val resourceId = getResourceId(tvPricingTitleInfoIcon.context, iconName)
            if (resourceId != 0) {
                tvPricingTitleInfoIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    resourceId,
                    0
                )
            }
        }
    }

    // Resolves a drawable resource by name; 0 when the name is empty or unknown
    fun getResourceId(context: Context, image: String): Int {
        if (TextUtils.isEmpty(image)) return 0
        // Lowercasing lets mixed-case names match resource names, e.g. "Info_Icon" becomes
        // "info_icon". The resource type string is read from R.string.drawable.
        val drawableName = image.lowercase()
        return context.resources.getIdentifier(
            drawableName, context.getString(
                R.string.drawable
            ), context.packageName
        )
    }

    /**
     * Replaces the map reference without redrawing, so the caller must refresh the list for the
     * new states to show.
     */
    fun setCheckedRows(checkedRows: HashMap<Int, HashSet<String>>) {
        this.checkedRows = checkedRows
    }


    /**
     * Same effect as setSelectedPosition; neither triggers a redraw.
     */
    fun setSelection(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * Looks up the title by position in mList, so the position must match the list currently held.
     */
    private fun updateRadioDescription(position: Int, radioButton: CircleRadioBox, isChecked: Boolean) {
        val title = mList?.get(position)?.title
        radioButton.contentDescription =
            AccessibilityHelper.getContentDescriptionForRadioButtonView(radioButton.isEnabled, isChecked, title)
    }

}
