/*
 * Supplies RecyclerView rows for molecules named "botItem". isForViewType claims the position, and
 * onCreateViewHolder inflates the view through ViewHelper, gives it a fixed id and wraps it with
 * wrap-content parameters. onBindViewHolder applies only item-level styling to the row.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

/**
 * Declared open, and onCreateViewHolder is open too, so a subclass can keep the name matching and
 * supply a different row view.
 */
open class BotItemDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Gives false when the molecule or its name is null; otherwise the name is compared
        // without regard to case.
        return items[position].molecule?.moleculeName?.equals("botItem", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast throws ClassCastException unless the holder came from this delegate's
        // onCreateViewHolder.
        val viewHolder = holder as BotItemViewHolder
        val model = items[position].molecule as BotItemMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
    }

    open override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("botItem", context)!!
        view.id = R.id.bot_item_adapter_delegate
        return BotItemViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    /**
     * Keeps no child view reference, because binding here only styles itemView.
     */
    class BotItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
