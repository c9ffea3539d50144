/*
 * Renders the "headerH2Btns" molecule as a RecyclerView row type. isForViewType decides which rows
 * it handles. onCreateViewHolder obtains the molecule view from ViewHelper together with the form
 * validator and tags it with a fixed id. The view holder finds the molecule view by that id.
 * onBindViewHolder applies row-level styling from the DelegateModel and then the whole molecule
 * model on every bind, without payloads.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2ButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2ButtonsBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class HeadersH2ButtonsBodyTextMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name is compared ignoring case. Null at either step falls through to false.
        return items[position].molecule?.moleculeName?.equals("headerH2Btns", true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as HeadersH2ButtonsBodyTextMoleculeViewHolder
        // Throws ClassCastException if the row's molecule is not a
        // HeadersH2ButtonsBodyTextMoleculeModel.
        val model = items[position].molecule as HeadersH2ButtonsBodyTextMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        // Runs in full on every bind, since no earlier state is compared.
        viewHolder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("headerH2Btns", context, atomicFormValidator)
        // The holder below finds the view only by this id, so it must be set first.
        moleculeView?.id = R.id.header_h2_button_body_text_molecule_adapter_delegate
        // The `!!` throws NullPointerException when ViewHelper yields null for "headerH2Btns".
        return HeadersH2ButtonsBodyTextMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, moleculeView!!))
    }

    class HeadersH2ButtonsBodyTextMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: HeadersH2ButtonsBodyTextMoleculeView =
            view.findViewById(R.id.header_h2_button_body_text_molecule_adapter_delegate)
    }
}
