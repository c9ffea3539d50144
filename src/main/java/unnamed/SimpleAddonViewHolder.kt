/*
 * Binds an add-on line as a simple row: description, optional secondary text and product name,
 * with the checkbox always hidden. A row with a primary action shows the navigation icon and sends
 * taps anywhere on its container to the listener's onItemClicked. A row without one hides the icon
 * and has no tap handler.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel

class SimpleAddonViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    private val checkBox: RoundRectCheckBox = itemView.findViewById(AppResources11.Id.checkbox) as RoundRectCheckBox
    private val title: MFTextView = itemView.findViewById(AppResources11.Id.title) as MFTextView
    private val message: MFTextView = itemView.findViewById(AppResources11.Id.message) as MFTextView
    private val subMessage: MFTextView = itemView.findViewById(AppResources11.Id.sub_message) as MFTextView
    private val enrollOption: MFTextView = itemView.findViewById(AppResources11.Id.enrolloption) as MFTextView
    private val itemContainer: LinearLayout = itemView.findViewById(AppResources11.Id.itemcontainer) as LinearLayout
    private val navIcon: ImageView = itemView.findViewById(AppResources11.Id.nav_icon) as ImageView

    override fun bind(item: RLineItemModel, listener: ItemClickListener?) {
        val lineItem: AddonLinesListModel = item as AddonLinesListModel
        title.setText(lineItem.description)
        // Only null hides the message; an empty string still shows an empty message view.
        if (lineItem.secondaryText != null) {
            message.setText(lineItem.secondaryText)
            message.setVisibility(View.VISIBLE)
        } else {
            message.setVisibility(View.GONE)
        }
        subMessage.setText(lineItem.productName)

        // This item type never shows the checkbox
        checkBox.setVisibility(View.GONE)
        if (lineItem.primaryAction != null) {
            navIcon.setVisibility(View.VISIBLE)
            // The safe call means a null listener makes taps do nothing.
            itemContainer.setOnClickListener(View.OnClickListener { v -> listener?.onItemClicked(lineItem) })
        } else {
            navIcon.setVisibility(View.GONE)
            // Clearing the handler stops a reused holder from keeping the previous row's tap
            // handler.
            itemContainer.setOnClickListener(null)
        }
    }
}
