/*
 * Shows a molecule named "checkboxLabel" as a wrap-content RecyclerView row. onCreateViewHolder
 * builds the view through ViewHelper, passing the optional form validator. It then gives the view
 * the id that CheckboxLabelMoleculeViewHolder searches for. onBindViewHolder styles the row from
 * its DelegateModel, then applies the CheckboxLabelMoleculeModel to the cached
 * CheckboxLabelMoleculeView.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CheckboxLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class CheckboxLabelMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    class CheckboxLabelMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This lookup depends on the id assigned in onCreateViewHolder.
         */
        val checkboxLabel: CheckboxLabelMoleculeView =
            itemView.findViewById(R.id.checkbox_label_molecule_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case is ignored, so "CheckboxLabel" also matches; a null molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("checkboxLabel", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns null for this name.
        val view = ViewHelper.getView(
            "checkboxLabel",
            context,
            atomicFormValidator
        )!!
        // Without this id, the holder's findViewById would not find the checkbox label.
        view.id = R.id.checkbox_label_molecule_adapter_delegate
        return CheckboxLabelMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as CheckboxLabelMoleculeViewHolder

        // This cast throws if the row's molecule is not a CheckboxLabelMoleculeModel.
        val model = items[position].molecule as CheckboxLabelMoleculeModel

        val parentModel = items[position]
        val view = viewHolder.itemView

        applyItemLevelStyling(context, parentModel, view)

        // This runs after item-level styling, so the molecule's own style is applied last.
        viewHolder.checkboxLabel.applyStyle(model)
    }
}
