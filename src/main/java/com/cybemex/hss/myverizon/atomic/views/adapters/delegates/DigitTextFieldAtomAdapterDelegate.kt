/*
 * Supplies the RecyclerView row for items whose molecule is named "digitTextField". The view comes
 * from ViewHelper with the form validator, carries a fixed id and is wrapped with wrap-content
 * params rather than match-parent ones. The holder resolves the DigitTextFieldAtomView by that id.
 * Each bind applies item-level styling to the row before applying the atom model to the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.DigitTextFieldAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.DigitTextFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class DigitTextFieldAtomAdapterDelegate constructor(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Compared ignoring case; a null molecule or name returns false.
        return items[position].molecule?.moleculeName?.equals(
            "digitTextField",
            true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper yields no view for this name.
        val view: View = ViewHelper.getView("digitTextField", context, atomicFormValidator)!!
        view.id = R.id.digit_text_field_atom_adapter_delegate
        return DigitTextFieldViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val textFieldViewHolder: DigitTextFieldViewHolder =
            holder as DigitTextFieldViewHolder
        // Throws ClassCastException if an item named "digitTextField" has another model class.
        val textFieldAtomModel: DigitTextFieldAtomModel =
            items[i].molecule as DigitTextFieldAtomModel
        val delegateModel = items[i]
        applyItemLevelStyling(
            context,
            delegateModel,
            textFieldViewHolder.itemView
        )
        // payloads are not read, so every bind restyles the whole atom.
        textFieldViewHolder.digitText.applyStyle(textFieldAtomModel)
    }

    class DigitTextFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val digitText: DigitTextFieldAtomView =
            itemView.findViewById(R.id.digit_text_field_atom_adapter_delegate)
    }
}
