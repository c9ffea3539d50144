/*
 * Renders molecules named "botRadioBoxes" in a RecyclerView of DelegateModel items. isForViewType
 * selects the position, and onCreateViewHolder inflates the view via ViewHelper, assigns it an id
 * and wraps it with match-parent parameters. BotRadioBoxesViewHolder finds the view by that same
 * id. onBindViewHolder styles the row and binds the BotRadioBoxesModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotRadioBoxesModel
import com.cybemex.atomic.views.molecules.BotRadioBoxesMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class BotRadioBoxesDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name yields false; the comparison ignores case.
        return items[position].molecule?.moleculeName?.equals("botRadioBoxes", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts expect a holder made by this delegate and a BotRadioBoxesModel molecule; any
        // other type throws ClassCastException.
        val viewHolder = holder as BotRadioBoxesViewHolder
        val model = items[position].molecule as BotRadioBoxesModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.botRadioBoxesView.bindModel(model)
    }


    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if no view is returned. The id assigned next is also the one the holder
        // searches for, so changing one means changing the other.
        val view = ViewHelper.getView("botRadioBoxes", context)!!
        view.id = R.id.radio_boxes_with_single_column_adapter_delegate
        return BotRadioBoxesViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }


    /**
     * If the id lookup fails, the non-null property type makes construction throw.
     */
    class BotRadioBoxesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botRadioBoxesView: BotRadioBoxesMoleculeView =
            itemView.findViewById(R.id.radio_boxes_with_single_column_adapter_delegate)
    }
}
