/*
 * Adapter delegate for list items whose molecule name equals "list2CCmpr1", ignoring case, drawn
 * with a two-column compare changes molecule view. The same name string selects the delegate and
 * is also passed to ViewHelper to inflate the view. A fixed id put on that view lets the holder
 * find it. Binding casts the holder and the molecule, then applies item-level styling before the
 * molecule's own styling.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnCompareChangesMoleculeView

class ListTwoColumnCompareChangesMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or null moleculeName returns false, so that item is not claimed here.
        items[position].molecule?.let {
            it.moleculeName?.let {
                return@isForViewType it.equals("list2CCmpr1", ignoreCase = true)
            }
        }
        return false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper yields no view for this name.
        val view = ViewHelper.getView("list2CCmpr1", context)!!
        view.id = R.id.list_two_column_compare_changes_molecule_adapter_delegate

        return ListTwoColumnCompareChangesMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        // Both casts throw on a mismatched holder or model type; every bind restyles fully, since
        // payloads are ignored.
        holder as ListTwoColumnCompareChangesMoleculeViewHolder
        val baseModel = items[position].molecule as ListTwoColumnCompareChangesMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.listTwoColumnCompareChangesMolecule.applyStyle(baseModel)
    }

    class ListTwoColumnCompareChangesMoleculeViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        val listTwoColumnCompareChangesMolecule: ListTwoColumnCompareChangesMoleculeView = itemView.findViewById(R.id.list_two_column_compare_changes_molecule_adapter_delegate)
    }
}
