/*
 * Renders items whose molecule is named userHeader as a UserHeaderView. The view is built once per
 * holder, tagged with a fixed id and wrapped with wrap-content layout params, and the holder looks
 * it up by that id. Each bind restyles the row from its DelegateModel and applies the header
 * model.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.BotHeaderModel
import com.cybemex.atomic.views.molecules.UserHeaderView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class UserHeaderDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        return (items[position].molecule?.moleculeName?.equals("userHeader",ignoreCase = true)) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as UserHeaderViewHolder

        // The userHeader molecule is expected to be a BotHeaderModel; any other model type throws
        // ClassCastException here.
        val userHeaderModel = items[position].molecule as BotHeaderModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, holder.itemView)

        holder.userHeaderView.applyModel(userHeaderModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("userHeader", context)!!

        view.id = AppResources.Id.bot_user_header_delegate

        // Uses the wrap-content variant of the base helper, where the other delegates shown use
        // the match-parent one.
        return UserHeaderViewHolder(getDelegateViewWithWrapContentParams(context, view))

    }

    class UserHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userHeaderView: UserHeaderView = itemView.findViewById(AppResources.Id.bot_user_header_delegate)
    }

}
