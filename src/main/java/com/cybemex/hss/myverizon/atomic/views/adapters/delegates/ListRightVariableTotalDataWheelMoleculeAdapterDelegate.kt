/*
 * Adapts items whose molecule is named "listRVWheel" into RecyclerView rows. Matching, inflation
 * and binding all key on that name. The resource id set in onCreateViewHolder is the link the view
 * holder uses to reach the molecule view inside the wrapped row. Binding styles the row first and
 * the molecule second.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTotalDataWheelMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableTotalDataWheelMoleculeView

/**
 * Delegate adapter for ListRightVariableTotalDataWheelMolecule
 */
open class ListRightVariableTotalDataWheelMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("listRVWheel", true) == true

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>
    ) {
        val item = holder as ListRightVariableTotalDataWheelMoleculeViewHolder
        // The cast assumes any molecule named "listRVWheel" is a
        // ListRightVariableTotalDataWheelMoleculeModel; a different model type throws
        // ClassCastException here.
        val listRightVariableTotalDataWheelMoleculeModel = items[position].molecule as ListRightVariableTotalDataWheelMoleculeModel
        val delegateModel = items[position]
        applyItemLevelStyling(context, delegateModel, item.itemView)
        item.listRightVariableTotalDataWheelMoleculeView.applyStyle(listRightVariableTotalDataWheelMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("listRVWheel", context)!!
        // The id has to be set before wrapping, because findViewById in the view holder searches
        // the wrapped row for it. Without it the lookup returns null, and the non-null property
        // throws when the holder is created.
        view.id = R.id.list_right_variable_total_data_wheel_adapter_delegate
        return ListRightVariableTotalDataWheelMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListRightVariableTotalDataWheelMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listRightVariableTotalDataWheelMoleculeView: ListRightVariableTotalDataWheelMoleculeView =
                view.findViewById(R.id.list_right_variable_total_data_wheel_adapter_delegate)
    }
}
