/*
 * Binds a selectable add-on line row with the same text fields as the read-only row. It adds a
 * checkbox whose enabled and checked state depend on the model and on a position-to-checked map
 * shared by the adapter. Checkbox changes go to the listener, which must be an AddOnLinkListener,
 * together with the row's adapter position. The adapter has to call setSelectedPositions before
 * bind for the checked state to be restored. While no map is set, the checkbox keeps whatever
 * checked state it already had.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.utils.AccessibilityUtils
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.models.SelectAddonLinesModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class SelectAddonLineViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    private val title: MFTextView
    private val icon: ImageView
    private val message: MFTextView
    private val subMessage: MFTextView

    val checkBox: RoundRectCheckBox
    private var selectedPositions: HashMap<Int, Boolean>? = null

    init {
        title = itemView.findViewById<View>(R.id.title) as MFTextView
        checkBox = itemView.findViewById<View>(R.id.checkbox) as RoundRectCheckBox
        icon = itemView.findViewById<View>(R.id.icon) as ImageView
        message = itemView.findViewById<View>(R.id.message) as MFTextView
        subMessage = itemView.findViewById<View>(R.id.sub_message) as MFTextView
    }

    override fun bind(item: RLineItemModel, listener: ItemClickListener?) {
        val model = item as AddonLinesListModel
        title.text = model.description
        if (model.secondaryText != null && model.secondaryText!!.length > 0) {
            message.visibility = View.VISIBLE
            message.text = model.secondaryText
        } else {
            message.visibility = View.GONE
        }

        subMessage.text = model.deviceModel

        // Only a row whose visible flag is non-null and whose editable is exactly false gets an
        // enabled checkbox and a listener. A null editable does not count as false.
        if (model.visible != null && model.editable == false) {
            checkBox.isEnabled = true
            // The previous line's listener must not hear the state restored below.
            checkBox.setOnCheckedChangeListener(null)
            if (selectedPositions != null) {
                // Only positions present in the map are applied. Other rows are shown
                // unchecked.
                if (selectedPositions!!.size > 0 && selectedPositions!!.containsKey(adapterPosition)) {
                    // For example, the map {0=true, 2=false} checks row 0 and unchecks row 2.
                    checkBox.setChecked(selectedPositions!![adapterPosition] as Boolean)
                } else {
                    checkBox.setChecked(false)
                }
            }
            // The listener is attached after the checked state is restored, so the restore does
            // not fire it.
            setupCheckBox(listener, model.description)
        } else {
            checkBox.isEnabled = false
        }

        // isSelected follows the model on every bind.
        checkBox.isSelected = model.isSelected == true
        loadIcon(model)
        onBindExtras(model)
    }

    /**
     * Sets the spoken description from the current checked state and then refreshes it on each
     * change before telling the listener. The listener must be an AddOnLinkListener, because the
     * cast throws ClassCastException for null or for any other type.
     */
    private fun setupCheckBox(listener: ItemClickListener?, title: String?) {
        val isChecked = checkBox.isChecked
        checkBox.contentDescription = AccessibilityUtils.getContentDescriptionForCheckBox(isChecked, title)
        checkBox.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(v: RoundRectCheckBox, isChecked: Boolean) {
                checkBox.contentDescription = AccessibilityUtils.getContentDescriptionForCheckBox(checkBox.isChecked, title)
                (listener as AddOnLinkListener).onSelectionChanged(adapterPosition, isChecked)
            }
        })
    }

    private fun loadIcon(model: AddonLinesListModel) {
        if (model.imageURL == null) icon.setImageDrawable(null)
        model.imageURL?.let {
            AddOnsUtils.loadImageWithProgress(icon, it, null)
        }
    }

    private fun onBindExtras(model: AddonLinesListModel) {}

    fun setResponse(r: BaseResponse?) {
        if (r != null) {
            val baseResponse = r is SelectAddonLinesModel
        }
    }

    fun setSelectedPositions(selectedMdns: HashMap<Int, Boolean>) {
        // Keeps a reference to the adapter's map, not a copy, so later changes to that map are
        // visible here.
        this.selectedPositions = selectedMdns
    }
}
