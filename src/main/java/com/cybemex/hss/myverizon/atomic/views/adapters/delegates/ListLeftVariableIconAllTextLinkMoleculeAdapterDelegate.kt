/*
 * Shows list items whose molecule is named "listLVImgAll" in a RecyclerView. onCreateViewHolder
 * builds the view through ViewHelper without a form validator and gives it a fixed id. The view
 * holder finds the view by that id. onBindViewHolder applies item-level styling to the wrapper and
 * then the molecule's own style from the item's model. Binding sets no listeners.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableIconAllTextLinkMoleculeView

class ListLeftVariableIconAllTextLinkMoleculeAdapterDelegate (isList: Boolean) :
        BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case. A null molecule or moleculeName gives false.
        return items[position].molecule?.moleculeName.equals("listLVImgAll", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! turns a null view from ViewHelper.getView into a NullPointerException here.
        val molecule = ViewHelper.getView("listLVImgAll", context)!!
        // The view holder's lookup depends on this exact id. Any other id leaves its non-null
        // property null and fails construction.
        molecule.setId(R.id.list_left_variable_icon_all_text_link_molecule_adapter_delegate)

        return ListLeftVariableIconAllTextLinkMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                molecule
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val viewholder: ListLeftVariableIconAllTextLinkMoleculeViewHolder = holder as ListLeftVariableIconAllTextLinkMoleculeViewHolder
        // The cast assumes a "listLVImgAll" item carries a
        // ListLeftVariableIconAllTextLinkMoleculeModel. Otherwise it throws ClassCastException.
        val data = items[i].molecule as ListLeftVariableIconAllTextLinkMoleculeModel
        val delegateModel: DelegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, viewholder.itemView)
        viewholder.leftVariableIconAllTextLinkMoleculeView.applyStyle(data)
    }


    class ListLeftVariableIconAllTextLinkMoleculeViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per holder, from the id set in onCreateViewHolder.
         */
        val leftVariableIconAllTextLinkMoleculeView: ListLeftVariableIconAllTextLinkMoleculeView =
            itemView.findViewById(R.id.list_left_variable_icon_all_text_link_molecule_adapter_delegate)

    }
}
