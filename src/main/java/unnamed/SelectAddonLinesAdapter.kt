/*
 * Adapter for selectable add-on line rows, each built from the select_addon_lines_item layout and
 * a SelectAddonLineViewHolder. Before the base class binds a row, bindItem gives the holder the
 * construction-time response and, when the map is non-empty, the shared position-to-checked map
 * that restores checkbox state. setSelectedPositions replaces that map and redraws every row.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class SelectAddonLinesAdapter(context: Context, private val baseResponse: BaseResponse) : BaseItemAdapter<AddonLinesListModel, BaseItemViewHolder>(context) {
    private var selectedPositions = HashMap<Int, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return createAddonViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Every bind goes through bindItem, so the holder has its map before the base binding
        // calls bind.
        bindItem(holder as BaseItemViewHolder, position)
    }

    fun createAddonViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val view = inflate(R.layout.select_addon_lines_item, parent, false)
        return SelectAddonLineViewHolder(view)
    }

    override fun bindItem(holder: BaseItemViewHolder, position: Int) {
        if (holder is SelectAddonLineViewHolder) {
            holder.setResponse(baseResponse)
            // With an empty map the holder keeps any map from an earlier bind, or stays without
            // one, in which case bind leaves the checked state untouched.
            if (selectedPositions.size > 0) {
                holder.setSelectedPositions(selectedPositions)
            }
        }
        super.bindItem(holder, position)
    }

    fun setSelectedPositions(selectedMdns: HashMap<Int, Boolean>?) {
        // The map is stored as given, not copied, and notifyDataSetChanged rebinds all rows so the
        // new checked states are applied.
        selectedPositions = selectedMdns as HashMap<Int, Boolean>
        notifyDataSetChanged()
    }
}
