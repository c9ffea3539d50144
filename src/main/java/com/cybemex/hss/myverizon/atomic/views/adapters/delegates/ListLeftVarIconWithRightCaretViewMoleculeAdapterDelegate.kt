/*
 * Supplies the RecyclerView row for items whose molecule name is "listLVImg", ignoring case.
 * onCreateViewHolder builds the molecule view from that name, assigns it a fixed id and wraps it
 * before handing it to the holder. The holder then finds the inner view by that id.
 * onBindViewHolder styles the row from the DelegateModel first and then passes the cast
 * ListLeftVarIconWithRightCaretMoleculeModel to the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVarIconWithRightCaretMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVarIconWithRightCaretMoleculeView

/**
 * Displays molecule models
 *
 *
 * This has been implemented using Adapter Delegate Design Model for RecyclerView
 * This example is for ListLeftVarIconWithRightCaretViewMolecule
 */

class ListLeftVarIconWithRightCaretViewMoleculeAdapterDelegate :
    BaseAdapterDelegate<List<DelegateModel>> {

    constructor(isList: Boolean) : super(isList)

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case is ignored, so "LISTLVIMG" matches. A null molecule gives false, because a null
        // receiver never equals the non-null literal.
        return items[position].molecule?.moleculeName.equals("listLVImg", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("listLVImg", context)
        // The id written here is the one ListLeftVariableIconWithRightCaretViewHolder searches
        // for. Renaming either side alone makes the holder's non-null field fail on creation.
        view!!.id = R.id.list_left_var_icon_with_right_caret_view_molecule_adapter_delegate
        return ListLeftVariableIconWithRightCaretViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val moleculeViewHolder = holder as ListLeftVariableIconWithRightCaretViewHolder
        // The cast assumes any item named "listLVImg" holds this model; another model class throws
        // ClassCastException during binding.
        val molecule = items[position].molecule as ListLeftVarIconWithRightCaretMoleculeModel
        applyItemLevelStyling(context, items[position], moleculeViewHolder.itemView)
        moleculeViewHolder.moleculeView.applyStyle(molecule)
    }

    class ListLeftVariableIconWithRightCaretViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per holder, so recycled rows reuse this reference instead of searching the
         * hierarchy on each bind.
         */
        val moleculeView: ListLeftVarIconWithRightCaretMoleculeView =  itemView.findViewById<ListLeftVarIconWithRightCaretMoleculeView>(R.id.list_left_var_icon_with_right_caret_view_molecule_adapter_delegate)
    }
}
