/*
 * Renders list items whose molecule is named "listRVLine" inside a RecyclerView. The delegate
 * claims a position when the name matches. onCreateViewHolder builds the molecule view from that
 * same name and tags it with a fixed id, and the view holder finds the molecule view again by that
 * id. onBindViewHolder then styles the wrapping item view from the DelegateModel before passing
 * the molecule model to the view's own applyStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTotalDataMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableTotalDataMoleculeView

open class ListRightVariableTotalDataMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * A null molecule or name makes the safe-call chain yield null, and == true turns that into
     * false; "ListRVLine" still matches because case is ignored.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.moleculeName?.equals("listRVLine", true) == true

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>
    ) {
        val item = holder as ListRightVariableTotalDataMoleculeViewHolder
        val listRightVariableTotalDataMoleculeModel = items[position].molecule as ListRightVariableTotalDataMoleculeModel
        val delegateModel = items[position]
        applyItemLevelStyling(context, delegateModel, item.itemView)
        item.listRightVariableTotalDataMoleculeView.applyStyle(listRightVariableTotalDataMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns null for this name.
        val view = ViewHelper.getView("listRVLine", context)!!
        view.id = R.id.list_right_variable_total_data_and_caret_molecule_adapter_delegate
        return ListRightVariableTotalDataMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListRightVariableTotalDataMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listRightVariableTotalDataMoleculeView: ListRightVariableTotalDataMoleculeView =
            view.findViewById(R.id.list_right_variable_total_data_and_caret_molecule_adapter_delegate)
    }
}
