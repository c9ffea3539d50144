/*
 * Turns list items whose molecule is named "externalLink" into RecyclerView rows.
 * onCreateViewHolder gets the view from ViewHelper, tags it with a fixed id and wraps it in
 * wrap-content params. The holder uses that id to reach the view again. onBindViewHolder styles
 * the row from the item and then applies the link model to the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ExternalLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ExternalLinkMoleculeView

open class ExternalLinkMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case. A missing molecule or name gives false.
        return items[position].molecule?.moleculeName?.equals("externalLink", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as ExternalLinkMoleculeViewHolder
        // This cast throws if an "externalLink" molecule is not an ExternalLinkMoleculeModel.
        val model = items[position].molecule as ExternalLinkMoleculeModel

        applyItemLevelStyling(context, items[position], vh.itemView)

        vh.externalLink.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The validator comes from the base class, because this constructor passes none of its
        // own. The !! throws when ViewHelper returns null.
        val view = ViewHelper.getView("externalLink", context, atomicFormValidator)!!

        view.id = R.id.external_link_molecule_adapter_delegate

        // This delegate uses the wrap-content wrapper, where the text field delegate uses the
        // match-parent one.
        return ExternalLinkMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    class ExternalLinkMoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val externalLink: ExternalLinkMoleculeView

        init {
            // The view is found by the id assigned just before wrapping, so both places must use
            // the same resource id.
            externalLink = itemView.findViewById(R.id.external_link_molecule_adapter_delegate)
        }
    }
}
