/*
 * Binds list items whose molecule name matches "listDvcLnkM", without regard to case, to a
 * ListDeviceComplexLinkMediumMoleculeView. No form validator is used here, so the base class gets
 * only the list flag and ViewHelper gets only the key and context. The created view gets a fixed
 * id before it is passed to getDelegateViewWithMatchParentParams, and that id is how the holder
 * finds it again. Each bind applies item-level styling and then the molecule model's style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexLinkMediumMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexLinkMediumMoleculeView

class ListDeviceComplexLinkMediumMoleculeAdapterDelegate(isList: Boolean)
    : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * Returns false when the molecule or its name is null.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName.equals("listDvcLnkM", true)

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as ListDeviceComplexLinkMediumMoleculeViewHolder).apply {
            // Throws ClassCastException if an item named this way holds a different model type.
            val model = items[position].molecule as ListDeviceComplexLinkMediumMoleculeModel
            val delegateModel = items[position]
            // Item-level styling goes to the holder's root view; the model style goes to the inner
            // molecule view.
            applyItemLevelStyling(context, delegateModel, itemView)
            moleculeView.applyStyle(model)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = ViewHelper.getView("listDvcLnkM", context)!!
                .apply {
                    id = R.id.list_device_complex_link_medium_molecule_adapter_delegate
                }
        return ListDeviceComplexLinkMediumMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListDeviceComplexLinkMediumMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val listDeviceComplexLinkMediumMoleculeView: ListDeviceComplexLinkMediumMoleculeView =
                view.findViewById(R.id.list_device_complex_link_medium_molecule_adapter_delegate)
        val moleculeView get() = listDeviceComplexLinkMediumMoleculeView
    }
}
