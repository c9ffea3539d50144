/*
 * Renders list items whose molecule is named "sectionFooter" as a SectionFooterMoleculeView.
 * onCreateViewHolder gets the view from ViewHelper, gives it a fixed id and wraps it in a
 * match-parent delegate container. The view holder finds the footer again through that id. Each
 * bind styles the item view, then empties and restyles the footer, so a recycled holder shows only
 * the current item.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionFooterMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.SectionFooterMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class SectionFooterMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // An item with no molecule, or with a molecule whose name is null, is not claimed by this
        // delegate.
        val molecule = items[position].molecule ?: return false
        return molecule.moleculeName?.equals("sectionFooter", ignoreCase = true) == true
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView(
            "sectionFooter",
            context,
            atomicFormValidator
        )
        // The view holder looks up the footer by this id, so both places must use the same
        // resource.
        view!!.id = R.id.section_footer_molecule_adapter_delegate
        return SectionFooterMoleculeViewHolder(getDelegateViewWithMatchParentParams(
            context,
            view
        ))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val sectionFooterMoleculeViewHolder = holder as SectionFooterMoleculeViewHolder
        // Assumes every item matched by name carries a SectionFooterMoleculeModel; any other model
        // type makes this cast throw.
        val moleculeModel = items[i].molecule as SectionFooterMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, sectionFooterMoleculeViewHolder.itemView)
        // Clears children left from this holder's previous bind before applyStyle fills the footer
        // again.
        sectionFooterMoleculeViewHolder.moleculeView.removeAllViews()
        sectionFooterMoleculeViewHolder.moleculeView.applyStyle(moleculeModel)
    }


    class SectionFooterMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: SectionFooterMoleculeView =
            view.findViewById(R.id.section_footer_molecule_adapter_delegate)
    }
}
