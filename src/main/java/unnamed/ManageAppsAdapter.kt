/*
 * Creates every row, whatever its view type, by inflating the manage-apps layout and wrapping it
 * in an AddonLinkViewHolder.
 */
package unnamed

import android.content.Context
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import android.view.View
import android.view.ViewGroup

class ManageAppsAdapter(context: Context) : BaseItemAdapter<RLineItemModel, BaseItemViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val view: View = inflate(AppResources11.Layout2.manage_apps_inflate, parent, false)
        return AddonLinkViewHolder(view)
    }
}
