/*
 * Selects list items whose molecule is named list3CDataUsg, creates their view and binds the
 * molecule model to it. The view holder finds the molecule view by the resource id that
 * onCreateViewHolder sets on the created view before passing it through
 * getDelegateViewWithMatchParentParams. Binding applies the DelegateModel's item-level styling to
 * the itemView, then the molecule's own style to the inner view. Unlike the divider delegates,
 * this one sets no default style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnDataUsageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnDataUsageMoleculeView

/**
 * Adapter delegate for rendering list3CDataUsg molecules in a RecyclerView.
 */
open class ListThreeColumnDataUsageMoleculeAdapterDelegate(isList: Boolean) :
        BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val moleculeName = items[position].molecule?.moleculeName
        // The match is exact apart from case, so an item named list3CDataUsgDiv does not match
        // here; a null molecule or name gives false.
        return moleculeName?.equals("list3CDataUsg", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
            context: Context,
            items: List<DelegateModel>,
            parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The non-null assertion throws a NullPointerException if ViewHelper returns no view for
        // this name.
        val view = ViewHelper.getView("list3CDataUsg", context)!!
        view.id = R.id.list_three_column_data_usage_molecule_adapter_delegate
        return ListThreeColumnDataUsageMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
            context: Context,
            items: List<DelegateModel>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        val viewHolder = holder as ListThreeColumnDataUsageMoleculeViewHolder
        // Assumes a list3CDataUsg molecule is a ListThreeColumnDataUsageMoleculeModel; another
        // type throws ClassCastException.
        val model = items[position].molecule as ListThreeColumnDataUsageMoleculeModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, viewHolder.itemView)

        // Set the view's UI presentation from the molecule model
        viewHolder.moleculeView.applyStyle(model)
    }

    class ListThreeColumnDataUsageMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: ListThreeColumnDataUsageMoleculeView = view.findViewById(R.id.list_three_column_data_usage_molecule_adapter_delegate)
    }
}
