/*
 * Shows list items whose molecule is named "listLVImgRCAll" in a RecyclerView. onCreateViewHolder
 * builds the view through ViewHelper without a validator and gives it a fixed id. The view holder
 * finds the view by that id. onBindViewHolder styles the wrapper from the DelegateModel and then
 * the molecule from its own model. No click or state handling happens here.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeView

class ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case. A null molecule or moleculeName gives false.
        return items[position].molecule?.moleculeName.equals("listLVImgRCAll", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! makes a null result from ViewHelper.getView throw NullPointerException at holder
        // creation.
        val molecule = ViewHelper.getView("listLVImgRCAll", context)!!
        // Must equal the id the view holder searches for. A mismatch makes findViewById return
        // null into a non-null property and throw.
        molecule.setId(R.id.list_left_variable_icon_with_right_caret_all_txt_lnk_molecule_adapter_delegate)

        return ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                molecule
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val viewholder: ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeViewHolder = holder as ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeViewHolder
        // The cast assumes a "listLVImgRCAll" item carries a
        // ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel. Otherwise it throws
        // ClassCastException.
        val data = items[i].molecule as ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel
        val delegateModel: DelegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, viewholder.itemView)
        viewholder.moleculeView.applyStyle(data)
    }


    class ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once when the holder is created, so later binds reuse this reference.
         */
        val moleculeView: ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeView =
            itemView.findViewById(R.id.list_left_variable_icon_with_right_caret_all_txt_lnk_molecule_adapter_delegate)

    }
}
