/*
 * Supplies the RecyclerView row for items whose molecule is named "dateDropdownEntryField".
 * onCreateViewHolder asks ViewHelper for a DateDropDownEntryFieldAtomView built with the form
 * validator, gives it a fixed id and wraps it with match-parent params. The holder looks the view
 * up by that id. Each bind applies item-level styling to the row and then the atom model to the
 * view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.DateDropDownEntryFieldAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.DateDropDownEntryFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class DateDropDownEntryFieldAtomAdapterDelegate constructor(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Compared ignoring case, so "DateDropDownEntryField" also matches; a missing molecule or
        // name gives false.
        return items[position].molecule?.moleculeName?.equals(
            "dateDropdownEntryField", true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View =
            ViewHelper.getView("dateDropdownEntryField", context, atomicFormValidator)!!
        // Must precede wrapping, since DateDropDownEntryFieldViewHolder resolves dropDown with
        // findViewById on this id.
        view.id = R.id.date_drop_down_entry_field_atom_adapter_delegate
        return DateDropDownEntryFieldViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val textFieldViewHolder: DateDropDownEntryFieldViewHolder =
            holder as DateDropDownEntryFieldViewHolder
        // Throws ClassCastException when an item with this name holds a different model class.
        val dateDropDownEntryFieldAtomModel: DateDropDownEntryFieldAtomModel =
            items[i].molecule as DateDropDownEntryFieldAtomModel
        val delegateModel = items[i]
        applyItemLevelStyling(
            context,
            delegateModel,
            textFieldViewHolder.itemView
        )
        textFieldViewHolder.dropDown.applyStyle(dateDropDownEntryFieldAtomModel)
    }

    class DateDropDownEntryFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dropDown: DateDropDownEntryFieldAtomView =
            itemView.findViewById(R.id.date_drop_down_entry_field_atom_adapter_delegate)
    }
}
