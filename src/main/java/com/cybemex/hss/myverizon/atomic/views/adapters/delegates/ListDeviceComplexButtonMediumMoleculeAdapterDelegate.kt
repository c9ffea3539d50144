/*
 * Binds list items whose molecule name is "listDvcBtnM", ignoring case, to a
 * ListDeviceComplexButtonMediumMoleculeView. The form validator given to the constructor goes to
 * the base class and also to ViewHelper when the view is created. onCreateViewHolder gives the
 * created view a fixed id before passing it to getDelegateViewWithMatchParentParams, and the
 * holder finds the view by that id. onBindViewHolder then applies item-level styling, followed by
 * the model's own style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexButtonMediumMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexButtonMediumMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class ListDeviceComplexButtonMediumMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?)
    : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    /**
     * Returns false when the molecule or its name is null.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName.equals("listDvcBtnM", true)

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as ListDeviceComplexButtonMediumMoleculeViewHolder).apply {
            // Throws ClassCastException if an item with this name carries some other model type.
            val model = items[position].molecule as ListDeviceComplexButtonMediumMoleculeModel
            val delegateModel = items[position]
            applyItemLevelStyling(context, delegateModel, itemView)
            moleculeView.applyStyle(model)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException when ViewHelper returns no view for this key.
        val view: View = ViewHelper.getView("listDvcBtnM", context, atomicFormValidator)!!
                .apply {
                    id = R.id.list_device_complex_button_medium_molecule_adapter_delegate
                }
        return ListDeviceComplexButtonMediumMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListDeviceComplexButtonMediumMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val listDeviceComplexButtonMediumMoleculeView: ListDeviceComplexButtonMediumMoleculeView =
                view.findViewById(R.id.list_device_complex_button_medium_molecule_adapter_delegate)
        val moleculeView get() = listDeviceComplexButtonMediumMoleculeView
    }
}
