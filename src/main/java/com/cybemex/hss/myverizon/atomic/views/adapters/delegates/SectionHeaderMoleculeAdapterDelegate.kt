/*
 * Renders list items whose molecule is named "sectionHeader" as a SectionHeaderMoleculeView. The
 * view comes from ViewHelper and gets a fixed id, and the view holder uses that id to find it
 * again. Each bind first applies item-level styling to the holder's item view. It then empties
 * only the header's inner container and restyles the header from the item's model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.SectionHeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.SectionHeaderMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class SectionHeaderMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // A null molecule or a null molecule name means this delegate does not handle the item.
        val molecule = items[position].molecule ?: return false
        return molecule.moleculeName?.equals("sectionHeader", ignoreCase = true) == true
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView(
            "sectionHeader",
            context,
            atomicFormValidator
        )
        // This id must match the one SectionHeaderMoleculeViewHolder passes to findViewById.
        view!!.id = R.id.section_header_molecule_adapter_delegate
        return SectionHeaderMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val sectionHeaderMoleculeViewHolder = holder as SectionHeaderMoleculeViewHolder
        // Assumes items matched by name carry a SectionHeaderMoleculeModel; another model type
        // makes this cast throw.
        val moleculeModel = items[i].molecule as SectionHeaderMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, sectionHeaderMoleculeViewHolder.itemView)
        // Only the headerContainer child is emptied, so the header view and its other children
        // stay. A header view without that id makes this non-null assignment throw.
        val sectionHeaderContainerLayout : LinearLayout = sectionHeaderMoleculeViewHolder.moleculeView.findViewById(R.id.headerContainer)
        sectionHeaderContainerLayout.removeAllViews()
        sectionHeaderMoleculeViewHolder.moleculeView.applyStyle(moleculeModel)
    }


    class SectionHeaderMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moleculeView: SectionHeaderMoleculeView =
            view.findViewById(R.id.section_header_molecule_adapter_delegate)
    }
}
