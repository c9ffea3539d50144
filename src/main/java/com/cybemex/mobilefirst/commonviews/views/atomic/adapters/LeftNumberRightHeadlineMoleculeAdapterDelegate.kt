/*
 * Shows list items whose molecule is named "leftNumberRightHeadline" as a
 * LeftNumberRightHeadlineMoleculeView inside a RecyclerView adapter. isForViewType picks the
 * items, and onCreateViewHolder builds the view through ViewHelper and tags it with a fixed id.
 * MoleculeViewHolder then finds the molecule view again by that id. onBindViewHolder applies
 * item-level styling to the row first and then the model's own styling to the molecule view.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LeftNumberRightHeadlineMoleculeView

/**
 * Molecule for LeftNumberRightHeadlineMolecule Adapter Delegate
 */
class LeftNumberRightHeadlineMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * The match ignores case, so "LeftNumberRightHeadline" also selects this delegate; a null
     * molecule or molecule name gives false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("leftNumberRightHeadline", ignoreCase = true) ?: return false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val moleculeViewHolder = holder as MoleculeViewHolder
        // The cast assumes that every item accepted by isForViewType carries a
        // LeftNumberRightHeadlineMoleculeModel.
        val moleculeModel = items[i].molecule as LeftNumberRightHeadlineMoleculeModel
        applyItemLevelStyling(context, items[i], moleculeViewHolder.itemView)
        moleculeViewHolder.view.applyStyle(moleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The id set here is the one MoleculeViewHolder looks up, so the two must stay equal.
        val moleculeView = ViewHelper.getView("leftNumberRightHeadline", context)!!.apply { id = R.id.left_number_right_headline_molecule_adapter_delegate }
        val params = getDelegateViewWithMatchParentParams(context, moleculeView)
        return MoleculeViewHolder(params)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: LeftNumberRightHeadlineMoleculeView = itemView.findViewById(R.id.left_number_right_headline_molecule_adapter_delegate)
    }
}
