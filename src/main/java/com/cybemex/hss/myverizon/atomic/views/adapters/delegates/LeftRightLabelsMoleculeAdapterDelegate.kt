/*
 * Claims items whose molecule name is "leftRightLabelView", ignoring case, and shows them in a
 * LeftRightLabelMoleculeView. The view from ViewHelper gets a fixed id before it is wrapped with
 * match-parent params, and MoleculeViewHolder finds it again by that id. Each bind applies
 * item-level styling to the wrapper, then restyles the inner view from the item's
 * LeftRightLabelMoleculeModel. Nothing is cached, so every bind restyles fully.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.LeftRightLabelMoleculeView

class LeftRightLabelsMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("leftRightLabelView", true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! turns a missing view for this name into an immediate NullPointerException at
        // holder creation.
        val moleculeView = ViewHelper.getView("leftRightLabelView", context)!!
        moleculeView.id = R.id.left_right_label_molecule_adapter_delegate
        return MoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, moleculeView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as MoleculeViewHolder
        // The name check in isForViewType is all that guards this cast.
        val model = items[position].molecule as LeftRightLabelMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.view.applyStyle(model)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
            .findViewById(R.id.left_right_label_molecule_adapter_delegate) as LeftRightLabelMoleculeView
    }
}
