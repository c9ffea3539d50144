/*
 * Selects list items whose molecule is named list3CBillHst, creates their view and binds the
 * molecule model to it. The nested ListRVToggleAllTextLinksMoleculeViewHolder holds a
 * ListThreeColumnBillHistoryMoleculeView. It finds that view by the resource id that
 * onCreateViewHolder assigns before passing the view through getDelegateViewWithMatchParentParams.
 * Binding applies the DelegateModel's item-level styling to the itemView and then the molecule's
 * own style to the inner view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillHistoryMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillHistoryMoleculeView

/**
 * Adapter delegate for rendering list3CBillHst molecules in a RecyclerView.
 */
open class ListThreeColumnBillHistoryMoleculeAdapterDelegate(isList: Boolean) :
        BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val moleculeName = items[position].molecule?.moleculeName
        // A null molecule or name gives false; the name match ignores case.
        return moleculeName?.equals("list3CBillHst", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
            context: Context,
            items: List<DelegateModel>,
            parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The non-null assertion throws a NullPointerException if ViewHelper returns null for this
        // name.
        val view = ViewHelper.getView("list3CBillHst", context)!!
        // The holder's findViewById lookup locates the molecule view through this id.
        view.id = R.id.list_three_column_bill_history_molecule_adapter_delegate
        return ListRVToggleAllTextLinksMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
            context: Context,
            items: List<DelegateModel>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        val viewHolder = holder as ListRVToggleAllTextLinksMoleculeViewHolder
        // Assumes any list3CBillHst molecule is a ListThreeColumnBillHistoryMoleculeModel; any
        // other type throws ClassCastException.
        val model = items[position].molecule as ListThreeColumnBillHistoryMoleculeModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, viewHolder.itemView)

        // Set the view's UI presentation from the molecule model
        viewHolder.moleculeView.applyStyle(model)
    }

    class ListRVToggleAllTextLinksMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moleculeView: ListThreeColumnBillHistoryMoleculeView = itemView.findViewById(R.id.list_three_column_bill_history_molecule_adapter_delegate)
    }
}
