/*
 * Adapter delegate for rows whose molecule is named "listRVBtn", shown through
 * ListRightVariableButtonAllTextAndLinksMoleculeView. This is the only delegate here that takes an
 * AtomicFormValidator, which may be null. The validator is passed to the base class and, during
 * view creation, to ViewHelper.getView. Rows are chosen by name, the created view is tagged with
 * an id that the holder uses to find it, and binding applies item-level styling before the
 * molecule model is applied.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableButtonAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableButtonAllTextAndLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class ListRightVariableButtonAllTextAndLinksMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?): BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Matching ignores case, and a row without a molecule never matches.
        return items[position].molecule?.moleculeName.equals("listRVBtn", true)
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // Both casts throw if routing is off: the holder must be one made below, and the molecule
        // must be a ListRightVariableButtonAllTextAndLinksMoleculeModel.
        val holder = viewHolder as ListRightVariableTextButtonAllTextLinksMoleculeViewHolder
        val moleculeItem = items[i].molecule as ListRightVariableButtonAllTextAndLinksMoleculeModel

        val delegateModel = items[i]
        // The row keeps its own DelegateModel style; nothing is forced before styling.
        applyItemLevelStyling(context, delegateModel, holder.itemView)
        // Payloads are ignored, so each bind restyles the view from the whole model.
        with(holder.listRightVariableButtonAllTextAndLinksMoleculeView){
            applyStyle(moleculeItem)
        }

    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup) =
        ListRightVariableTextButtonAllTextLinksMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView("listRVBtn", context, atomicFormValidator)!!.apply {
                    id = R.id.list_right_variable_button_all_text_and_links_molecule_adapter_delegate
                })
        )

    class ListRightVariableTextButtonAllTextLinksMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The lookup id must match the one assigned in onCreateViewHolder, or findViewById returns
        // null and the non-null property fails.
        val listRightVariableButtonAllTextAndLinksMoleculeView: ListRightVariableButtonAllTextAndLinksMoleculeView =
            itemView.findViewById(R.id.list_right_variable_button_all_text_and_links_molecule_adapter_delegate)
    }
}
