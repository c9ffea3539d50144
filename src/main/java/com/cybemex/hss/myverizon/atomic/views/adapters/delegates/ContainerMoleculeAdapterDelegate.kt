/*
 * Supplies the RecyclerView row for items whose molecule is named "container". isForViewType picks
 * the row, and onCreateViewHolder builds a ContainerMoleculeView through ViewHelper with the form
 * validator and tags it with a fixed id. The holder finds that view again by the id. On each bind,
 * item-level styling goes on the row, the container's children are cleared and the model is
 * applied anew.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ContainerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ContainerMoleculeAdapterDelegate constructor(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case, so "Container" counts too; a null molecule or name yields false.
        return items[position].molecule?.moleculeName?.equals(
            "container",
            true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val view: View =
            ViewHelper.getView("container", context, atomicFormValidator)!!
        // The id must be set before wrapping, since ContainerMoleculeViewHolder locates the
        // molecule view with findViewById on this id.
        view.id = R.id.container_molecule_adapter_delegate
        return ContainerMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val containerMoleculeViewHolder: ContainerMoleculeViewHolder =
            holder as ContainerMoleculeViewHolder
        // Throws ClassCastException if an item named "container" carries another model class.
        val containerMoleculeModel: ContainerMoleculeModel = items[i].molecule as ContainerMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(
            context,
            delegateModel,
            containerMoleculeViewHolder.itemView
        )
        // A recycled holder keeps the children from its last bind; clearing them first lets
        // applyStyle rebuild them from this model only.
        containerMoleculeViewHolder.moleculeView.removeAllViews()
        containerMoleculeViewHolder.moleculeView.applyStyle(containerMoleculeModel)
    }

    class ContainerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: ContainerMoleculeView<ContainerMoleculeModel> =
            view.findViewById(R.id.container_molecule_adapter_delegate)
    }
}
