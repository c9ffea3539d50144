/*
 * Creates every row, whatever its view type, by inflating the basic add-on details layout and
 * wrapping it in a SimpleAddonViewHolder.
 */
package unnamed

import android.content.Context
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import android.view.View
import android.view.ViewGroup

class BasicAddonDetailsAdapter(context: Context) : BaseItemAdapter<RLineItemModel, BaseItemViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val view: View = inflate(AppResources11.Layout2.basic_addon_details_inflate, parent, false)
        return SimpleAddonViewHolder(view)
    }
}
