/*
 * Callback that receives the line item of a clicked row.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.RLineItemModel

interface ItemClickListener {
    fun onItemClicked(item: RLineItemModel)
}
