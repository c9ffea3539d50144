/*
 * Turns list items whose molecule is named "footer" into full-width rows that hold a footer
 * container view. The view comes from ViewHelper with the form validator. On each bind the
 * container is emptied, styled from the model, and the hash code of its first child is recorded
 * against the bound position. Those hash codes live in this delegate instance, not in the holder,
 * so rows that share one delegate also share the map.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.FooterMoleculeContainerView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * The constructor takes isList before the validator, the reverse of EditTextAtomAdapterDelegate.
 */
open class FooterMoleculeContainerAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?): BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    /**
     * This map goes from adapter position to the hash code of the container's first child at its
     * last bind.
     */
    private val childHashCodes = mutableMapOf<Int, Int>()
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("footer", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as FooterMoleculeContainerViewHolder
        // This cast throws if the "footer" molecule is not a FooterMoleculeContainerModel.
        val model = items[position].molecule as FooterMoleculeContainerModel

        applyItemLevelStyling(context, items[position], vh.itemView)

        // Clear the previously wrapped molecule before applying the model again
        vh.footerView.removeAllViews()

        // Because the container was emptied first, getChildAt(0) below sees only what this call
        // added.
        vh.footerView.applyStyle(model)

        val childHc = vh.footerView.getChildAt(0)?.hashCode()
        // If the container ends up with no child, any earlier entry for this position stays in the
        // map unchanged.
        if(childHc != null) {
            childHashCodes[position] = childHc
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws when ViewHelper returns no footer view.
        val view = ViewHelper.getView("footer", context, atomicFormValidator)!!

        view.id = R.id.footer_molecule_container_adapter_delegate

        return FooterMoleculeContainerViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class FooterMoleculeContainerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val footerView: FooterMoleculeContainerView

        init {
            // The lookup depends on the id set in onCreateViewHolder before wrapping.
            footerView = itemView.findViewById(R.id.footer_molecule_container_adapter_delegate)
        }
    }
}
