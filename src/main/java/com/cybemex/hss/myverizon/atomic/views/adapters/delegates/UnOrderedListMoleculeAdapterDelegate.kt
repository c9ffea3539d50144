/*
 * Renders items whose molecule is named "unOrderedList", ignoring case, and avoids rebuilding a
 * list's child views when a holder is rebound to unchanged content. Two maps keyed by adapter
 * position, shared by every holder this delegate binds, record the model last rendered at a
 * position and the hashCode of the first child view it produced. Binding styles the row, then
 * either returns early when the records still match or clears the view and rebuilds it through
 * applyStyle. After a rebuild it refreshes both records.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.UnOrderedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.UnOrderedListMoleculeView

open class UnOrderedListMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Maps an adapter position to the hashCode of the first child view built there; entries are
     * overwritten but never removed.
     */
    private val childHashCodes = mutableMapOf<Int, Int>()

    /** Maps an adapter position to the model whose first child hashCode is recorded there. */
    private val childModels = mutableMapOf<Int, UnOrderedListMoleculeModel>()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("unOrderedList", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as ViewHolder
        val unorderedListMoleculeModel = items[i].molecule as UnOrderedListMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, viewHolder.itemView)

        // Skip rebuilding when the first child is still the one rendered for this position
        if (childHashCodes[i] != null && childModels[i] === unorderedListMoleculeModel && viewHolder.view.getChildAt(0)?.hashCode()== childHashCodes[i]) {
            return
        }
        // Old children are removed before applyStyle runs, so they do not remain alongside
        // whatever it adds.
        viewHolder.view.removeAllViews()
        viewHolder.view.applyStyle(unorderedListMoleculeModel)

        val view = viewHolder.view.getChildAt(0)
        // If applyStyle produced no child, nothing is recorded, so the next bind at this position
        // rebuilds again.
        if (view != null) {
            childHashCodes[i] = view.hashCode()
            childModels[i] = unorderedListMoleculeModel
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView: View = ViewHelper.getView("unOrderedList", context)!!
        rootView.id = R.id.unordered_list_molecule_adapter_delegate

        return ViewHolder(getDelegateViewWithMatchParentParams(context, rootView))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: UnOrderedListMoleculeView<UnOrderedListMoleculeModel> =
                itemView.findViewById(R.id.unordered_list_molecule_adapter_delegate)
    }
}
