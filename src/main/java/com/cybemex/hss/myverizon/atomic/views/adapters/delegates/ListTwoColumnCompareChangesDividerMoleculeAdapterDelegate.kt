/*
 * Adapter delegate for list items whose molecule name equals "list2CCmprDiv", ignoring case, drawn
 * with a two-column compare changes divider molecule view. The name picks the delegate, and
 * ViewHelper inflates the view under that same name. The inflated view gets a fixed id so the
 * holder can find it, and binding casts the molecule before styling. Binding also writes a default
 * list item style into the shared item, and does this before item-level styling runs.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnCompareChangesDividerMoleculeView

class ListTwoColumnCompareChangesDividerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Items with no molecule or no moleculeName are never matched.
        items[position].molecule?.let {
            it.moleculeName?.let {
                return@isForViewType it.equals("list2CCmprDiv", ignoreCase = true)
            }
        }
        return false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The id set on the next line must match the holder's findViewById; otherwise the lookup
        // yields null and the holder fails when it is created.
        val view = ViewHelper.getView("list2CCmprDiv", context)!!
        view.id = R.id.list_two_column_compare_changes_divider_molecule_adapter_delegate

        return ListTwoColumnCompareChangesDividerMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        holder as ListTwoColumnCompareChangesDividerMoleculeViewHolder
        val baseModel = items[position].molecule as ListTwoColumnCompareChangesDividerMoleculeModel
        // Fall back to a short divider when no style is set
        if(items[position].style == ListItemStyle.NULL){
            items[position].style = ListItemStyle.SHORTDIVIDER
        }
        // This runs after the fallback, so item-level styling is given the item with its style
        // already filled in.
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.listTwoColumnCompareChangesDividerMolecule.applyStyle(baseModel)
    }

    class ListTwoColumnCompareChangesDividerMoleculeViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        val listTwoColumnCompareChangesDividerMolecule: ListTwoColumnCompareChangesDividerMoleculeView = itemView.findViewById(R.id.list_two_column_compare_changes_divider_molecule_adapter_delegate)
    }
}
