/*
 * Lists add-on line items through the shared base adapter. Every BasicAddonDetailsViewHolder gets
 * the same response object and, once set, the same selection map. The base binding then adds the
 * row's item and click listener. Replacing the map redraws every row.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class AddOnDetailsAdapter(context: Context, private val baseResponse: BaseResponse) : BaseItemAdapter<RLineItemModel, BaseItemViewHolder>(context) {

    /**
     * Empty until setSelectionMap runs, and while it is empty, holders are not given it at all.
     */
    private var selectionMap = HashMap<Int,Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return BasicAddonDetailsViewHolder(inflate(R.layout.basic_addon_details_inflate, parent, false))
    }

    override fun bindItem(holder: BaseItemViewHolder, position: Int) {
        if(holder is  BasicAddonDetailsViewHolder) {
            holder.setResponse(baseResponse)
            if(selectionMap.size > 0)
                holder.setSelectedMdns(selectionMap)
        }
        super.bindItem(holder, position)
    }

    fun setSelectionMap(selectionMap:HashMap<Int,Boolean>?){
        this.selectionMap = selectionMap as HashMap<Int,Boolean>
        notifyDataSetChanged()
    }
}
