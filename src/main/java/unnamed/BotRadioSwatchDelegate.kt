/*
 * Displays molecules named "botRadioSwatch" as RecyclerView rows. onCreateViewHolder inflates the
 * view through ViewHelper, tags it with an id and wraps it with match-parent parameters.
 * BotRadioSwatchViewHolder then caches the view found by that id. On every bind, item-level
 * styling is applied to the row before the BotRadioSwatchModel is passed to the cached view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotRadioSwatchModel
import com.cybemex.atomic.views.molecules.BotRadioSwatchView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class BotRadioSwatchDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name yields false; with case ignored, "botradioswatch" also matches.
        return items[position].molecule?.moleculeName?.equals("botRadioSwatch", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts throw ClassCastException if the holder or the model is of another type.
        val viewHolder = holder as BotRadioSwatchViewHolder
        val model = items[position].molecule as BotRadioSwatchModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.botRadioSwatchView.bindModel(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws when ViewHelper returns no view, and the id is set before the holder is
        // built because the holder's lookup depends on it.
        val view = ViewHelper.getView("botRadioSwatch", context)!!
        view.id = R.id.bot_radio_swatch_molecule_adapter_delegate
        return BotRadioSwatchViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * The lookup runs once per holder, not once per bind.
     */
    class BotRadioSwatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botRadioSwatchView: BotRadioSwatchView =
            itemView.findViewById(R.id.bot_radio_swatch_molecule_adapter_delegate)
    }
}
