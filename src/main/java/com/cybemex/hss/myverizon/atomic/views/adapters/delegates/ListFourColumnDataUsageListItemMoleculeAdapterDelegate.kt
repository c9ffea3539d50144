/*
 * Supplies the RecyclerView row for items whose molecule name is "list4C", ignoring case. The
 * molecule view is created from that name in onCreateViewHolder and tagged with a fixed id. The
 * holder locates it by that id once, and each later bind reuses the holder. At bind time,
 * item-level styling goes on the holder's root view before the cast model styles the molecule
 * view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListFourColumnDataUsageListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListFourColumnDataUsageListItemMoleculeView

/**
 * Displays molecule models
 *
 *
 * This has been implemented using Adapter Delegate Design Model for RecyclerView
 */

class ListFourColumnDataUsageListItemMoleculeAdapterDelegate :
    BaseAdapterDelegate<List<DelegateModel>> {

    constructor(isList: Boolean) : super(isList)

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match is whole-string, not a prefix: "list4CDiv" gives false here and is left to its
        // own delegate, while a null molecule also gives false.
        return items[position].molecule?.moleculeName.equals("list4C", true)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View? = ViewHelper.getView("list4C", context)
        // The id must be set before the holder is built, because the holder's findViewById runs in
        // its initializer and searches the view itself as well as its children.
        view!!.id = R.id.list_four_column_data_usage_list_item_molecule_adapter_delegate
        return ListFourColumnDataUsageListItemMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context, items: List<DelegateModel>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as ListFourColumnDataUsageListItemMoleculeViewHolder
        // The cast trusts that a "list4C" name always comes with this model class; a mismatch
        // throws ClassCastException when the row is bound.
        val molecule = items[position].molecule as ListFourColumnDataUsageListItemMoleculeModel
        applyItemLevelStyling(context, items[position], moleculeViewHolder.itemView)
        moleculeViewHolder.moleculeView.applyStyle(molecule)
    }

    class ListFourColumnDataUsageListItemMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: ListFourColumnDataUsageListItemMoleculeView =
            view.findViewById<ListFourColumnDataUsageListItemMoleculeView>(R.id.list_four_column_data_usage_list_item_molecule_adapter_delegate)
    }
}
