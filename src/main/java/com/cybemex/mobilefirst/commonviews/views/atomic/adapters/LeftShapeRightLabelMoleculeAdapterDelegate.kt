/*
 * Shows list items whose molecule is named "leftShapeRightLabelMolecule" as a
 * LeftShapeRightLabelMoleculeView in a RecyclerView adapter, styled from a
 * CircularProgressBarListModel. isForViewType selects the items. onCreateViewHolder gets the view
 * through ViewHelper, gives it a fixed id and wraps it with match-parent params, and
 * MoleculeViewHolder finds the molecule view by that id. On each bind the row is styled from the
 * DelegateModel before the model styles the molecule view.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarListModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LeftShapeRightLabelMoleculeView

/**
 * Molecule for LeftShapeRightLabelMolecule Adapter Delegate
 */
class LeftShapeRightLabelMoleculeAdapterDelegate (isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The comparison ignores case, and a missing molecule or molecule name ends in false
        // rather than a null result.
        return items[position].molecule?.moleculeName?.equals("leftShapeRightLabelMolecule", ignoreCase = true)
            ?: return false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as MoleculeViewHolder
        // Items matched by name are assumed to hold a CircularProgressBarListModel; any other
        // model class fails this cast.
        val moleculeModel =  items [i].molecule as CircularProgressBarListModel
        applyItemLevelStyling(context, items[i], moleculeViewHolder.itemView)
        moleculeViewHolder.view.applyStyle(moleculeModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("leftShapeRightLabelMolecule", context)!!
            .apply { id = R.id.left_shape_right_label_molecule_adapter_delegate }
        val params = getDelegateViewWithMatchParentParams(context, moleculeView)
        return MoleculeViewHolder(params)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: LeftShapeRightLabelMoleculeView = itemView.findViewById(R.id.left_shape_right_label_molecule_adapter_delegate)
    }
}
