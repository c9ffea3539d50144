/*
 * Adapter that ignores viewType, so every row inflates the basic add-on details layout and is
 * wrapped in a BasicAddonDetailsViewHolder2.
 */
package unnamed

import android.content.Context
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BasicAddonDetailsAdapter2(context: Context) : BaseItemAdapter<RLineItemModel, BaseItemViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createAddonViewHolder(parent, viewType)
    }

    fun createAddonViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val view = inflate(R.layout.basic_addon_details_inflate, parent, false)
        return BasicAddonDetailsViewHolder2(view)
    }
}
