/*
 * Binds list items whose molecule name is "listDvcBtnS", in any case, to a
 * ListDeviceComplexButtonSmallMoleculeView. The constructor's form validator is passed to the base
 * class and again to ViewHelper when the view is built. onCreateViewHolder gives the built view a
 * fixed id before handing it to getDelegateViewWithMatchParentParams, and the holder looks the
 * view up by that id. Each bind applies item-level styling to the holder's root view first, then
 * the small button model's style to the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListDeviceComplexButtonSmallMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexButtonSmallMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class ListDeviceComplexButtonSmallMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?)
    : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    /**
     * A null molecule or null name yields false rather than an exception.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName.equals("listDvcBtnS", true)

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as ListDeviceComplexButtonSmallMoleculeViewHolder).apply {
            // The cast fails with ClassCastException if the model behind this name is of another
            // type.
            val model = items[position].molecule as ListDeviceComplexButtonSmallMoleculeModel
            val delegateModel = items[position]
            applyItemLevelStyling(context, delegateModel, itemView)
            moleculeView.applyStyle(model)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // Throws NullPointerException through !! if no view is produced for the key.
        val view: View = ViewHelper.getView("listDvcBtnS", context, atomicFormValidator)!!
                .apply {
                    id = R.id.list_device_complex_button_small_molecule_adapter_delegate
                }
        return ListDeviceComplexButtonSmallMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListDeviceComplexButtonSmallMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val listDeviceComplexButtonSmallMoleculeView: ListDeviceComplexButtonSmallMoleculeView =
                view.findViewById(R.id.list_device_complex_button_small_molecule_adapter_delegate)
        val moleculeView get() = listDeviceComplexButtonSmallMoleculeView
    }
}
