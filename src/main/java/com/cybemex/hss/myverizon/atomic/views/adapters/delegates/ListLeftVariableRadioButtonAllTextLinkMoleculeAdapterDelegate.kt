/*
 * Renders list items whose molecule is named listLVRBAll. It also takes a nullable
 * AtomicFormValidator, passes it to the base class, and hands it on to ViewHelper.getView when
 * building the view. isForViewType, onCreateViewHolder and onBindViewHolder share the one key, and
 * the holder reaches the molecule view through the fixed id set at creation.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableRadioButtonAllTextLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * atomicFormValidator is a plain constructor parameter handed to the base class; this class
 * declares no property of its own, so the later use in onCreateViewHolder reads it through the
 * base class.
 */
class ListLeftVariableRadioButtonAllTextLinkMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.moleculeName?.equals("listLVRBAll", true) ?: false

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ListLeftVariableRadioButtonAllTextLinkMoleculeViewHolder
        val model = items[position].molecule as  ListLeftVariableRadioButtonAllTextLinkMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        // This runs on every bind, including when a recycled holder is reused for a different
        // position.
        holder.listLeftVariableRadioButtonAllTextLinkMoleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The validator may be null and is passed through as is, while the !! still requires a
        // non-null view.
        val view: View =
            ViewHelper.getView("listLVRBAll", context, atomicFormValidator)!!
        view.id =
            R.id.list_left_variable_radiobutton_all_text_link_molecule_adapter_delegate
        return ListLeftVariableRadioButtonAllTextLinkMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, view)
        )
    }

    class ListLeftVariableRadioButtonAllTextLinkMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val listLeftVariableRadioButtonAllTextLinkMoleculeView: ListLeftVariableRadioButtonAllTextLinkMoleculeView =
            itemView.findViewById(R.id.list_left_variable_radiobutton_all_text_link_molecule_adapter_delegate)
    }
}
