/*
 * Holds the title and message views of a header row, looked up once by id in init and filled by
 * bindLineItem on each bind. Both views are nullable because itemView may be null; in that case
 * the safe calls mean a bind changes nothing.
 */
package unnamed

import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchHeaderModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel

class MixAndMatchHeaderViewHolder(itemView: View?) : LineItemViewHolder(itemView) {

    /**
     * Left without an initializer because init assigns it from itemView.
     */
    private var title: MFTextView?
    private var message: MFTextView? = null

    init {
        title = itemView?.findViewById<MFTextView>(R.id.title)
        message = itemView?.findViewById<MFTextView>(R.id.message)
    }

    /**
     * Items that are not MixAndMatchHeaderModel leave the views untouched. The message is shown
     * when one exists and hidden otherwise.
     */
    override fun <LineItem : MixAndMatchLineItemModel> bindLineItem(lineItem: LineItem) {
        if (lineItem is MixAndMatchHeaderModel) {
            val model = lineItem

            // The title is written on every header bind, even when the model's title is null, so a
            // recycled row does not keep an earlier title.
            title?.text = model.title

            if (model.message != null) {
                message?.text = model.message
                message?.visibility = View.VISIBLE
            } else {
                message?.visibility = View.GONE
            }
        }
    }

}
