/*
 * Shows list entries whose molecule is named "botHeader" as RecyclerView rows. isForViewType
 * claims a position. onCreateViewHolder inflates the view through ViewHelper, gives it a fixed id
 * and wraps it with wrap-content parameters. BotHeaderViewHolder finds the view again by that id,
 * and onBindViewHolder styles the row and binds the BotHeaderModel to it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotHeaderModel
import com.cybemex.atomic.views.molecules.BotHeaderView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class BotHeaderDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or null name gives false; the match ignores case, so "BotHeader" also
        // selects this delegate.
        return items[position].molecule?.moleculeName?.equals("botHeader", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts expect a holder made by onCreateViewHolder below and a BotHeaderModel
        // molecule; otherwise they throw ClassCastException.
        val viewHolder = holder as BotHeaderViewHolder
        val model = items[position].molecule as BotHeaderModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.botHeaderView.bindModel(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for the name; the id must be set before the
        // holder is built, since the holder looks the view up by it.
        val view = ViewHelper.getView("botHeader", context)!!
        view.id = R.id.bot_header_adapter_delegate
        return BotHeaderViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    /**
     * findViewById also matches the item view itself, so the lookup works whether or not the view
     * was wrapped.
     */
    class BotHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botHeaderView: BotHeaderView =
            itemView.findViewById(R.id.bot_header_adapter_delegate)
    }
}
