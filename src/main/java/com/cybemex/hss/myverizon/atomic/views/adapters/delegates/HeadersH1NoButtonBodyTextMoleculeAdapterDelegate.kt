/*
 * Renders the "headerH1" molecule as a RecyclerView row type. The molecule view comes from
 * ViewHelper with no form validator passed. onCreateViewHolder gives it a fixed id so the view
 * holder can find it. onBindViewHolder applies the row's item-level styling and then the full
 * model each time, with payloads unused.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1NoButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH1NoButtonsBodyTextMoleculeView

class HeadersH1NoButtonBodyTextMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case-insensitive match on the molecule name. A null molecule or null name yields false.
        return items[position].molecule?.moleculeName?.equals("headerH1", true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as HeadersH1NoButtonsBodyTextMoleculeViewHolder
        // A molecule of another model type here raises ClassCastException.
        val model = items[position].molecule as HeadersH1NoButtonsBodyTextMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The `!!` below fails with NullPointerException if no view is produced for this name.
        val moleculeView = ViewHelper.getView("headerH1", context)

        // Assigned before the holder is built, because the holder's findViewById resolves this
        // exact id.
        moleculeView?.id = R.id.headers_h1_no_buttons_body_text_molecule_adapter_delegate
        return HeadersH1NoButtonsBodyTextMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, moleculeView!!))
    }

    class HeadersH1NoButtonsBodyTextMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: HeadersH1NoButtonsBodyTextMoleculeView = view.findViewById(R.id.headers_h1_no_buttons_body_text_molecule_adapter_delegate)
    }

}
