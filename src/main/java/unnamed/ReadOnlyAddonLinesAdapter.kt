/*
 * Adapter for read-only add-on line rows, each built from the select_addon_lines_item layout and a
 * ReadOnlyAddonLineViewHolder. Before the base class binds a row, bindItem gives the holder the
 * response passed at construction and, when the map is non-empty, the shared position-to-checked
 * map. setSelectedPositions replaces that map and redraws every row.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.core.models.BaseResponse

class ReadOnlyAddonLinesAdapter(context: Context, private val baseResponse: BaseResponse) : BaseItemAdapter<AddonLinesListModel, BaseItemViewHolder>(context) {
    private var selectedPositions = HashMap<Int, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return createAddonViewHolder(parent, viewType)
    }

    /**
     * Every bind goes through bindItem, so the holder is prepared before the base binding runs.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseItemViewHolder, position)
    }

    fun createAddonViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val view = inflate(R.layout.select_addon_lines_item, parent, false)
        return ReadOnlyAddonLineViewHolder(view)
    }

    override fun bindItem(holder: BaseItemViewHolder, position: Int) {
        if (holder is ReadOnlyAddonLineViewHolder) {
            holder.setResponse(baseResponse)
            // An empty map is not passed on, so the holder keeps any map it received earlier.
            if (selectedPositions.size > 0) {
                holder.setSelectedPositions(selectedPositions)
            }
        }
        super.bindItem(holder, position)
    }

    fun setSelectedPositions(selectedMdns: HashMap<Int, Boolean>?) {
        // The map is stored as given, not copied, and notifyDataSetChanged rebinds all rows so
        // each one receives it.
        selectedPositions = selectedMdns as HashMap<Int, Boolean>
        notifyDataSetChanged()
    }
}
