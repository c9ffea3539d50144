/*
 * Adapter delegate for molecules named listLVNLBdy: positions whose model carries that name are
 * claimed, given a view built from the same key, and restyled from their
 * ListLeftVariableNumberedListBodyTextMoleculeModel on every bind. The view's id is overwritten
 * with a fixed resource id, and the holder uses that id to reach the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableNumberedListBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableNumberedListBodyTextMoleculeView

class ListLeftVariableNumberedListBodyTextMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Only this position's own molecule is checked; the rest of items is not read.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.moleculeName?.equals("listLVNLBdy", true) ?: false

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ListLeftVariableNumberedListBodyTextMoleculeViewHolder
        val model = items[position].molecule as ListLeftVariableNumberedListBodyTextMoleculeModel
        // Row-level styling goes to the outer itemView from the DelegateModel, and then the
        // molecule view gets its own model's style.
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View =
            ViewHelper.getView("listLVNLBdy", context)!!
        // The id must be set here, before the holder is constructed, because the holder's property
        // initializer looks the view up by this id during construction.
        view.id =
            R.id.list_left_variable_numbered_list_body_text_molecule_adapter_delegate
        return ListLeftVariableNumberedListBodyTextMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, view)
        )
    }

    class ListLeftVariableNumberedListBodyTextMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val moleculeView: ListLeftVariableNumberedListBodyTextMoleculeView =
            itemView.findViewById(R.id.list_left_variable_numbered_list_body_text_molecule_adapter_delegate)
    }
}
