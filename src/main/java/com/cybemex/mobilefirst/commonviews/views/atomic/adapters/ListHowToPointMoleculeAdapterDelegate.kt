/*
 * Shows items whose molecule is named "listHowToPoint" as a ListHowToPointMoleculeView within a
 * RecyclerView adapter. onCreateViewHolder gets the view from ViewHelper, assigns it a fixed id
 * and wraps it with match-parent params. MoleculeViewHolder then looks the molecule view up by
 * that id. onBindViewHolder styles the row from the DelegateModel first and then hands the
 * ListHowToPointMoleculeModel to the molecule view.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListHowToPointMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListHowToPointMoleculeView

/**
 * ListHowToPointMolecule Adapter Delegate implementation.
 */
class ListHowToPointMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name check ignores case, and a null molecule or molecule name returns false.
        return items[position].molecule?.moleculeName?.equals("listHowToPoint", ignoreCase = true) ?: return false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as MoleculeViewHolder
        // This relies on each item accepted by isForViewType holding a
        // ListHowToPointMoleculeModel; any other type fails the cast.
        val moleculeModel = items[i].molecule as ListHowToPointMoleculeModel
        applyItemLevelStyling(context, items[i], moleculeViewHolder.itemView)
        moleculeViewHolder.view.applyStyle(moleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // This id must match the one MoleculeViewHolder searches for, or the holder cannot find
        // its view.
        val moleculeView = ViewHelper.getView("listHowToPoint", context)!!.apply { id = R.id.list_how_to_point_molecule_adapter_delegate }
        val params = getDelegateViewWithMatchParentParams(context, moleculeView)
        return MoleculeViewHolder(params)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ListHowToPointMoleculeView = itemView.findViewById(R.id.list_how_to_point_molecule_adapter_delegate)
    }

}
