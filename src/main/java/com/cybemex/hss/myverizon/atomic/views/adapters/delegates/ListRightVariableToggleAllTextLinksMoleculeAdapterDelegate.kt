/*
 * Handles rows whose molecule is named "listRVTgl". Unlike the other list-right delegates here, it
 * carries an optional form validator to the base delegate, and the base delegate's
 * atomicFormValidator is passed to ViewHelper.getView when the molecule is created. The view is
 * then given an id, wrapped and handed to a holder that finds it by that id. Binding styles the
 * row wrapper and then applies the item's model to the molecule.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableToggleAllTextLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableToggleAllTextLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * atomicFormValidator may be null; it is passed unchanged to the base constructor.
 */
class ListRightVariableToggleAllTextLinksMoleculeAdapterDelegate (isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    class ListRVToggleAllTextLinksMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val toggleAllTextLinksView: ListRightVariableToggleAllTextLinksMoleculeView = itemView.findViewById(R.id.list_right_variable_toggle_all_text_links_molecule_adapter_delegate)
        val moleculeView:ListRightVariableToggleAllTextLinksMoleculeView get() = toggleAllTextLinksView
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case; a null molecule or name returns false.
        return (items[position].molecule?.moleculeName)?.equals("listRVTgl", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as ListRVToggleAllTextLinksMoleculeViewHolder
        val cardView = viewHolder.itemView

        applyItemLevelStyling(
                context,
                items[i],
                cardView
        )
        // Casts the molecule to ListRightVariableToggleAllTextLinksMoleculeModel; an item of
        // another model type throws ClassCastException.
        viewHolder.moleculeView.applyStyle(items[i].molecule as ListRightVariableToggleAllTextLinksMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the other delegates, this one creates the view with the base delegate's
        // atomicFormValidator; the !! throws if no view comes back.
        val moleculeView = ViewHelper.getView("listRVTgl", context, atomicFormValidator)
        moleculeView!!.id = R.id.list_right_variable_toggle_all_text_links_molecule_adapter_delegate
        val view = getDelegateViewWithMatchParentParams(context, moleculeView)
        val adapterDelegate = ListRVToggleAllTextLinksMoleculeViewHolder(view)

        return adapterDelegate
    }
}
