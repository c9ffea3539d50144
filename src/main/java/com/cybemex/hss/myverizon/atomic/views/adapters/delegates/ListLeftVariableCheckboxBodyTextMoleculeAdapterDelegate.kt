/*
 * Supplies the RecyclerView row for items whose molecule name is "listLVCBBdy", ignoring case.
 * Unlike delegates that take only isList, this one also takes a nullable AtomicFormValidator. The
 * validator is handed to the base class and then passed by onCreateViewHolder into
 * ViewHelper.getView, so each created molecule view receives the same instance. The holder finds
 * the molecule view by the id assigned at creation. Binding applies item-level styling to the row,
 * then the cast model's style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableCheckboxBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * Displays molecule models
 *
 *
 * This has been implemented using Adapter Delegate Design Model for RecyclerView
 */

class ListLeftVariableCheckboxBodyTextMoleculeAdapterDelegate :
    BaseAdapterDelegate<List<DelegateModel>> {

    /**
     * The validator may be null; it is forwarded unchanged, and this class reads it back through
     * the inherited atomicFormValidator property.
     */
    constructor(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : super(
        isList,
        atomicFormValidator
    )

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule makes the comparison false, so such items fall through to other
        // delegates.
        return items[position].molecule?.moleculeName.equals(
            "listLVCBBdy", true
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The same validator is given to every view this delegate creates, so all rows of this
        // type share one instance.
        val view = ViewHelper.getView("listLVCBBdy", context, atomicFormValidator)
        // The holder's initializer looks up this id at once; without it the non-null field throws.
        view!!.id = R.id.list_left_variable_checkboxBodyText_molecule_adapter_delegate
        return ListLeftVariableCheckboxBodyTextMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context, items: List<DelegateModel>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as ListLeftVariableCheckboxBodyTextMoleculeViewHolder
        // The cast assumes a "listLVCBBdy" item always carries this model class; any other class
        // throws ClassCastException.
        val molecule =
            items[position].molecule as ListLeftVariableCheckboxBodyTextMoleculeModel
        // The DelegateModel at the position styles the holder's root view, and the molecule model
        // styles only the inner view found by id.
        applyItemLevelStyling(context, items[position], moleculeViewHolder.itemView)
        moleculeViewHolder.listLeftVariableCheckboxBodyTextMoleculeView.applyStyle(molecule)
    }

    class ListLeftVariableCheckboxBodyTextMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listLeftVariableCheckboxBodyTextMoleculeView: ListLeftVariableCheckboxBodyTextMoleculeView =
            itemView.findViewById<ListLeftVariableCheckboxBodyTextMoleculeView>(R.id.list_left_variable_checkboxBodyText_molecule_adapter_delegate)
    }
}
