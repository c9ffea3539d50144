/*
 * Renders the "headerH1Landing" molecule as a RecyclerView row type. isForViewType selects the
 * rows, and onCreateViewHolder builds the molecule view through ViewHelper with the form
 * validator. It assigns that view a fixed id, and the view holder then resolves the view by that
 * id. onBindViewHolder styles the row from its DelegateModel and then pushes the molecule model
 * into the view, with no caching and no use of payloads.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1LandingPageHeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH1LandingPageHeaderMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class HeadersH1LandingPageHeaderMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Match is case-insensitive. A missing molecule or name leaves the elvis fallback of
        // false.
        return items[position].molecule?.moleculeName?.equals("headerH1Landing", true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as HeadersH1LandingPageHeaderMoleculeViewHolder
        // The unchecked cast fails with ClassCastException if the molecule is a different model
        // type.
        val model = items[position].molecule as HeadersH1LandingPageHeaderMoleculeModel
        // Item-level styling goes on the whole item view before the molecule view gets its own
        // style.
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("headerH1Landing", context, atomicFormValidator)

        // The holder's findViewById depends on this id, so it is assigned before the holder is
        // built.
        moleculeView?.id = R.id.headers_h1_landing_page_headers_molecule_adapter_delegate
        // If ViewHelper returned null, the `!!` inside throws a NullPointerException.
        return HeadersH1LandingPageHeaderMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context, moleculeView!!
            )
        )
    }

    class HeadersH1LandingPageHeaderMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: HeadersH1LandingPageHeaderMoleculeView =
            view.findViewById(R.id.headers_h1_landing_page_headers_molecule_adapter_delegate)
    }

}
