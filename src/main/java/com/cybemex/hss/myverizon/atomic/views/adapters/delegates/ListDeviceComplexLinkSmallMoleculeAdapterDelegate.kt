/*
 * Binds list items whose molecule name is "listDvcLnkS", in any letter case, to a
 * ListDeviceComplexLinkSmallMoleculeView, with no form validator involved. onCreateViewHolder asks
 * ViewHelper for the view by that key and gives it a fixed id. It then passes the view to
 * getDelegateViewWithMatchParentParams, and the holder finds the view by that id. onBindViewHolder
 * applies item-level styling to the root view and then the small link model's style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexLinkSmallMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexLinkSmallMoleculeView

class ListDeviceComplexLinkSmallMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * A null molecule or name gives false here.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName.equals("listDvcLnkS", true)

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as ListDeviceComplexLinkSmallMoleculeViewHolder).apply {
            // Throws ClassCastException if this name is paired with another model type.
            val model = items[position].molecule as ListDeviceComplexLinkSmallMoleculeModel
            val delegateModel = items[position]
            applyItemLevelStyling(context, delegateModel, itemView)
            moleculeView.applyStyle(model)
        }

    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if ViewHelper yields no view for the key.
        val view: View = ViewHelper.getView("listDvcLnkS", context)!!
                .apply {
                    id = R.id.list_device_complex_link_small_molecule_adapter_delegate
                }
        return ListDeviceComplexLinkSmallMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListDeviceComplexLinkSmallMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Relies on the id assigned in onCreateViewHolder to find the view.
         */
        private val listDeviceComplexLinkSmallMoleculeView: ListDeviceComplexLinkSmallMoleculeView =
                view.findViewById(R.id.list_device_complex_link_small_molecule_adapter_delegate)
        val moleculeView get() = listDeviceComplexLinkSmallMoleculeView
    }
}
