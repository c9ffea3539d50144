/*
 * Renders items whose molecule is named "twoLinkView", ignoring case, as a TwoLinkMoleculeView
 * row. Unlike the text, toggle and button delegates, it takes no form validator, so both the base
 * class and ViewHelper are called without one. The created view is tagged with a fixed id, wrapped
 * through getDelegateViewWithMatchParentParams, and found again by that id in the holder. Binding
 * styles the row from the DelegateModel, then styles the molecule view from its
 * TwoLinkMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.TwoLinkMoleculeView

open class TwoLinkMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList){

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or a null name gives false.
        return items[position].molecule?.moleculeName?.equals("twoLinkView", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val twoLinkMoleculeViewHolder = holder as TwoLinkMoleculeViewHolder
        // Assumes a "twoLinkView" molecule is always a TwoLinkMoleculeModel; any other type throws
        // here.
        val twoLinkMoleculeModel = items[i].molecule as TwoLinkMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, twoLinkMoleculeViewHolder.itemView)
        twoLinkMoleculeViewHolder.moleculeView.applyStyle(twoLinkMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if ViewHelper has no view for "twoLinkView".
        val view: View = ViewHelper.getView("twoLinkView", context)!!
        view.id = R.id.two_link_molecule_adapter_delegate
        return TwoLinkMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class TwoLinkMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: TwoLinkMoleculeView = view.findViewById(R.id.two_link_molecule_adapter_delegate)
    }
}
