/*
 * Displays molecules named "botRadioSwatches" as RecyclerView rows. Unlike the other bot
 * delegates, onCreateViewHolder also passes this delegate's atomicFormValidator to ViewHelper when
 * inflating. It then sets a fixed id and wraps the view with match-parent parameters.
 * BotRadioSwatchesViewHolder finds the view by that id, and onBindViewHolder styles the row and
 * binds the BotRadioSwatchesModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotRadioSwatchesModel
import com.cybemex.atomic.views.molecules.BotRadioSwatchesMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class BotRadioSwatchesDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name yields false; the match ignores case.
        return items[position].molecule?.moleculeName?.equals("botRadioSwatches", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts expect the holder from onCreateViewHolder and a BotRadioSwatchesModel
        // molecule; otherwise they throw ClassCastException.
        val viewHolder = holder as BotRadioSwatchesViewHolder
        val model = items[position].molecule as BotRadioSwatchesModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.botRadioSwatchesView.bindModel(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view, and the id assigned below must match the
        // one the holder searches for.
        val view = ViewHelper.getView("botRadioSwatches", context, atomicFormValidator)!!
        view.id = R.id.bot_radio_swatches_molecule_adapter_delegate
        return BotRadioSwatchesViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * The view is found once by id at creation; a failed lookup throws, because the property type
     * is non-null.
     */
    class BotRadioSwatchesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botRadioSwatchesView: BotRadioSwatchesMoleculeView =
            itemView.findViewById(R.id.bot_radio_swatches_molecule_adapter_delegate)
    }
}
