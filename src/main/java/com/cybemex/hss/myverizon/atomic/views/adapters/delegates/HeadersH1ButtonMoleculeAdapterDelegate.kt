/*
 * Renders the "headerH1Btn" molecule as one RecyclerView row type. isForViewType picks matching
 * rows, and onCreateViewHolder asks ViewHelper for the molecule view, passing the form validator.
 * It stamps that view with a fixed id before wrapping it, and the view holder relies on that id.
 * onBindViewHolder applies row-level styling and then the whole model on every bind, ignoring
 * payloads.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1ButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH1ButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class HeadersH1ButtonMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Compared without regard to case. A null molecule or null name counts as no match.
        return items[position].molecule?.moleculeName?.equals("headerH1Btn", true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as HeadersH1ButtonMoleculeViewHolder
        // Throws ClassCastException if the row's molecule is not a HeadersH1ButtonMoleculeModel.
        val model = items[position].molecule as HeadersH1ButtonMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        // Nothing is cached here, so each rebind restyles the view in full.
        viewHolder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("headerH1Btn", context, atomicFormValidator)

        // This id must be set before the holder is built, because the holder's findViewById looks
        // for it.
        moleculeView?.id = R.id.headers_h1_button_molecule_adapter_delegate
        // The `!!` throws a NullPointerException when ViewHelper has no view for "headerH1Btn".
        return HeadersH1ButtonMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context, moleculeView!!
            )
        )
    }

    class HeadersH1ButtonMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: HeadersH1ButtonMoleculeView =
            view.findViewById(R.id.headers_h1_button_molecule_adapter_delegate)
    }

}
