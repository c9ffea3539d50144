package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.BgImageContainerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * Shows "bgImageContainer" rows: a molecule drawn over a background image.
 */
open class BgImageContainerMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("bgImageContainer", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The validator goes to the built view, which hands it on to its molecule. The !! throws
        // if ViewHelper builds no view for this name.
        val view = ViewHelper.getView("bgImageContainer", context, atomicFormValidator)!!
        view.id = R.id.bg_image_container_molecule_adapter_delegate
        return BgImageContainerMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as BgImageContainerMoleculeViewHolder
        // Throws ClassCastException if a "bgImageContainer" row carries another model type.
        val model = items[position].molecule as BgImageContainerMoleculeModel

        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        // applyStyle adds the image and the molecule as new children, so a recycled holder is
        // emptied first.
        viewHolder.moleculeView.removeAllViews()
        viewHolder.moleculeView.applyStyle(model)
    }

    class BgImageContainerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: BgImageContainerMoleculeView<BgImageContainerMoleculeModel> =
            view.findViewById(R.id.bg_image_container_molecule_adapter_delegate)
    }
}
