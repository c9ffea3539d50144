/*
 * Shows molecules named "botRadioBox" as RecyclerView rows. onCreateViewHolder inflates the view
 * through ViewHelper, tags it with a fixed id and wraps it with match-parent parameters, not
 * wrap-content ones. BotRadioBoxViewHolder looks the view up once by that id. Each bind then
 * applies item-level styling and passes the BotRadioBoxModel to the cached view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotRadioBoxModel
import com.cybemex.atomic.views.molecules.BotRadioBoxView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class BotRadioBoxDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name yields false; "BOTRADIOBOX" matches as well, because case is
        // ignored.
        return items[position].molecule?.moleculeName?.equals("botRadioBox", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts throw ClassCastException if the holder or the molecule is of another type.
        val viewHolder = holder as BotRadioBoxViewHolder
        val model = items[position].molecule as BotRadioBoxModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.botRadioBoxView.bindModel(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws when ViewHelper has no view for the name, and the id must be assigned
        // before the holder's lookup runs.
        val view = ViewHelper.getView("botRadioBox", context)!!
        view.id = R.id.bot_radio_box_adapter_delegate
        return BotRadioBoxViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * The view is resolved once here, so each later bind avoids a new findViewById search.
     */
    class BotRadioBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botRadioBoxView: BotRadioBoxView =
            itemView.findViewById(R.id.bot_radio_box_adapter_delegate)
    }
}
