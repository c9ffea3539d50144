/*
 * Turns list items whose molecule is named "footer" into full-width RecyclerView rows. The footer
 * view is constructed directly rather than through ViewHelper. It gets a fixed id and is wrapped
 * in match-parent params, and the holder finds it again by that id. Binding applies the item
 * styling and then the footer model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.FooterMoleculeView

open class FooterMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // FooterMoleculeContainerAdapterDelegate matches the same name but casts to a different
        // model type.
        return items[position].molecule?.moleculeName?.equals("footer", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as FooterMoleculeViewHolder
        // This cast throws if the "footer" molecule is not a FooterMoleculeModel.
        val model = items[position].molecule as FooterMoleculeModel

        applyItemLevelStyling(context, items[position], vh.itemView)

        vh.footerMoleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is created directly, so no form validator reaches it.
        val view = FooterMoleculeView(context)

        view.id = R.id.footer_molecule_adapter_delegate

        return FooterMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class FooterMoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val footerMoleculeView: FooterMoleculeView

        init {
            // The lookup relies on the id assigned in onCreateViewHolder before wrapping.
            footerMoleculeView = itemView.findViewById(R.id.footer_molecule_adapter_delegate)
        }
    }
}
