/*
 * Shows the endChatFooter molecule as one list row. The delegate claims rows by molecule name and
 * builds an EndChatFooterMoleculeView tagged with endchat_footer_molecule_adapter_delegate. The
 * holder keeps that view, found by ID when the holder is built. Binding applies item-level styling
 * to the row, then hands the EndChatFooterMoleculeModel to the stored view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.EndChatFooterMoleculeModel
import com.cybemex.atomic.views.molecules.EndChatFooterMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class EndChatFooterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Returns false when the molecule or its name is null, and the comparison ignores case.
        return items[position].molecule?.moleculeName?.let {
            it.equals("endChatFooter", ignoreCase = true)
        } ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("endChatFooter", context)
        // The !! throws NullPointerException if no view is returned. The ID has to be set here,
        // before the holder below resolves it.
        moleculeView!!.id = R.id.endchat_footer_molecule_adapter_delegate
        return EndChatFooterViewHolder(getDelegateViewWithMatchParentParams(context, moleculeView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Smart-casts holder for the rest of the method; a holder from another delegate throws
        // ClassCastException.
        holder as EndChatFooterViewHolder
        // A matching name with a different model class ends in ClassCastException.
        val moleculeModel: EndChatFooterMoleculeModel = items[position].molecule as EndChatFooterMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.endChatFooterView.bindModel(moleculeModel)
    }

    class EndChatFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val endChatFooterView: EndChatFooterMoleculeView
            = itemView.findViewById(R.id.endchat_footer_molecule_adapter_delegate)
    }
}
