/*
 * Binds a read-only add-on line row: the description as title, secondary text shown only when it
 * is non-empty, the device model as sub-message, and an icon loaded from the model's image URL.
 * The checkbox is always hidden, so the row offers no selection. The owning adapter calls
 * setResponse and setSelectedPositions before each bind, but bind itself draws only from the
 * model.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.models.SelectAddonLinesModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class ReadOnlyAddonLineViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    private val title: MFTextView
    private val icon: ImageView
    private val message: MFTextView
    private val subMessage: MFTextView

    private val checkBox: RoundRectCheckBox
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
        // Both null and empty text hide the message, so a recycled row never shows stale text.
        if (model.secondaryText != null && model.secondaryText!!.length > 0) {
            message.visibility = View.VISIBLE
            message.text = model.secondaryText
        } else {
            message.visibility = View.GONE
        }

        // Set on every bind, so a null deviceModel clears any earlier text rather than leaving it.
        subMessage.text = model.deviceModel
        checkBox.visibility = View.GONE
        loadIcon(model)
    }

    /**
     * Skipped when imageURL is null, and the icon is cleared in that case.
     */
    private fun loadIcon(model: AddonLinesListModel) {
        if (model.imageURL == null) icon.setImageDrawable(null)
        model.imageURL?.let {
            AddOnsUtils.loadImageWithProgress(icon, it, null)
        }
    }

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
