/*
 * Supplies the RecyclerView row for items whose molecule name is "list4CDiv", ignoring case.
 * isForViewType routes matching positions here. onCreateViewHolder builds the molecule view from
 * that name and gives it a fixed id, which the holder uses to look the view up. onBindViewHolder
 * runs for each position shown: it styles the row from the DelegateModel, then applies the cast
 * molecule model to the inner view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListFourColumnDataUsageDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListFourColumnDataUsageDividerMoleculeView

/**
 * Displays molecule models
 *
 *
 * This has been implemented using Adapter Delegate Design Model for RecyclerView
 * This example is for ListFourColumnDataUsageDividerMolecule
 */

class ListFourColumnDataUsageDividerMoleculeAdapterDelegate :
    BaseAdapterDelegate<List<DelegateModel>> {

    constructor(isList: Boolean) : super(isList)

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule makes the safe call yield null, and comparing a null receiver with a
        // non-null string gives false, so such items never match; "LIST4CDIV" would match.
        return items[position].molecule?.moleculeName.equals("list4CDiv", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("list4CDiv", context)
        // The holder finds the molecule view by this id. Without it, findViewById returns null and
        // assigning that to the non-null moleculeView field throws. A null result from getView
        // fails one line earlier, at the !! operator.
        view!!.id = R.id.list_four_column_data_usage_divider_molecule_adapter_delegate
        return ListFourColumnDataUsageDividerMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as ListFourColumnDataUsageDividerMoleculeViewHolder
        // Both casts assume isForViewType sent this position here and that every "list4CDiv" item
        // carries this model type; any other model throws ClassCastException.
        val molecule = items[position].molecule as ListFourColumnDataUsageDividerMoleculeModel
        applyItemLevelStyling(context, items[position], moleculeViewHolder.itemView)
        moleculeViewHolder.moleculeView.applyStyle(molecule)
    }

    class ListFourColumnDataUsageDividerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: ListFourColumnDataUsageDividerMoleculeView =
            view.findViewById<ListFourColumnDataUsageDividerMoleculeView>(R.id.list_four_column_data_usage_divider_molecule_adapter_delegate)
    }
}
