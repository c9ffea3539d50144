/*
 * Shows items whose molecule is named "links" as a LinksMoleculeView within a RecyclerView
 * adapter, and the class is open so it can be subclassed. The view is created once per holder
 * through ViewHelper and tagged with an id that the view holder uses to find it. It is sized with
 * wrap-content params rather than the match-parent params used for most molecules. Each bind
 * empties the links container first, then applies row styling and the model's styling.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LinksMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LinksMoleculeView

/**
 * Adapter delegate for the Links molecule
 */
open class LinksMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case, and a null molecule or molecule name returns false.
        return items[position].molecule?.moleculeName?.equals("links", ignoreCase = true) ?: return false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        val moleculeViewHolder = holder as MoleculeViewHolder
        // The cast assumes that an item named "links" always carries a LinksMoleculeModel.
        val moleculeModel = items[i].molecule as LinksMoleculeModel

        // Holders are recycled, so children left by an earlier bind are cleared before the current
        // model is applied.
        moleculeViewHolder.links.removeAllViews()
        applyItemLevelStyling(context, items[i], moleculeViewHolder.itemView)
        moleculeViewHolder.links.applyStyle(moleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("links", context)!!.apply { id = R.id.links_molecule_adapter_delegate }
        val params = getDelegateViewWithWrapContentParams(context, moleculeView)

        return MoleculeViewHolder(params)
    }

    class MoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val links : LinksMoleculeView = itemView.findViewById(R.id.links_molecule_adapter_delegate)
    }

}
