/*
 * Adapter delegate for list rows whose molecule is named "listPrgBarData", shown through
 * ListProgressBarDataMoleculeView. The delegate claims a row by molecule name and creates the view
 * from ViewHelper under a fixed id. The holder finds that view again by id. Binding applies
 * item-level styling to the row first and then passes the ListProgressBarDataMoleculeModel to the
 * view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListProgressBarDataMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListProgressBarDataMoleculeView

class ListProgressBarDataMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Comparison is case-insensitive. A missing molecule gives false, so such rows fall
        // through to other delegates.
        return items[position].molecule?.moleculeName.equals("listPrgBarData", true)
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // The casts assume this holder came from onCreateViewHolder below and that a row named
        // "listPrgBarData" carries a ListProgressBarDataMoleculeModel. A mismatch throws
        // ClassCastException.
        val holder = viewHolder as ListPrgBarMoleculeViewHolder
        val moleculeItem = items[i].molecule as ListProgressBarDataMoleculeModel
        val delegateModel = items[i]
        // Unlike the tall-divider delegate, this one keeps whatever style the DelegateModel
        // already carries.
        applyItemLevelStyling(context, delegateModel, holder.itemView)

        // Payloads are not consulted, so each bind reapplies the full model.
        with(holder.listPrgBarMoleculeView){
            applyStyle(moleculeItem)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup) =
        ListPrgBarMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView("listPrgBarData", context)!!.apply {
                    id = R.id.list_progress_bar_data_molecule_adapter_delegate
                })
        )

    class ListPrgBarMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Resolved once per holder, so later binds reuse the view without another lookup.
        val listPrgBarMoleculeView: ListProgressBarDataMoleculeView = itemView.findViewById(R.id.list_progress_bar_data_molecule_adapter_delegate)
    }
}
