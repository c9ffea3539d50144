/*
 * Binds a non-interactive add-on details row: the title, a message shown only when it is
 * non-empty, and an option text that prefers value over price. The checkbox, sub-message and nav
 * icon are always hidden, and the option and container are always shown. Every view is therefore
 * set on each bind, so a recycled row keeps nothing from its earlier item.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel

class BasicAddonDetailsViewHolder2(itemView: View) : BaseItemViewHolder(itemView){
    private val checkBox: RoundRectCheckBox = itemView.findViewById(R.id.checkbox)
    private val title: MFTextView = itemView.findViewById(R.id.title)
    private val message: MFTextView = itemView.findViewById(R.id.message)
    private val subMessage: MFTextView = itemView.findViewById(R.id.sub_message)
    private val enrollOption: MFTextView = itemView.findViewById(R.id.enrolloption)
    private val itemContainer: LinearLayout = itemView.findViewById(R.id.itemcontainer)
    private val navIcon: ImageView = itemView.findViewById(R.id.nav_icon)


    override fun bind(item: RLineItemModel, listener: ItemClickListener?) {
        val addonLine = item as AddonLinesListModel
        title.text = addonLine.title
        if(!addonLine.message.isNullOrEmpty()) {
            message.visibility = View.VISIBLE
            message.text = addonLine.message
        }else{
            message.visibility = View.GONE
        }
        subMessage.visibility = View.GONE
        checkBox.visibility = View.GONE
        enrollOption.visibility = View.VISIBLE
        // price is only the fallback, because TextUtils.isEmpty treats null and "" alike. For
        // example, price "10.00" with an empty value shows "10.00", while a value of "Included"
        // replaces it.
        enrollOption.text = addonLine.price

        if(!TextUtils.isEmpty(addonLine.value)){
            enrollOption.text = addonLine.value
        }

        itemContainer.visibility = View.VISIBLE
        navIcon.visibility = View.GONE

    }
}
