/*
 * Shows list items whose molecule is named "multiDropdown" as a drop-down entry field inside a
 * RecyclerView. The validator given to the constructor is handed to the base class and then to
 * ViewHelper when the view is created, tying each created field to that form validator, which may
 * be null. A fixed id links the created view to the holder's typed field, and each bind styles the
 * row and then the field from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiItemDropDownEntryFieldAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.MultiItemDropDownEntryFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * atomicFormValidator is nullable and is forwarded unchanged to the base class.
 */
open class MultiItemDropDownEntryFieldAtomAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?)
    : BaseAdapterDelegate<List<DelegateModel>>(isList,atomicFormValidator) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // A null molecule or name returns false; "MultiDropdown" matches because case is ignored.
        return items[position].molecule?.moleculeName?.equals("multiDropdown", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The validator passed here is the one stored by the base constructor.
        val view = ViewHelper.getView("multiDropdown", context,atomicFormValidator)!!

        view.id = R.id.multi_item_drop_down_entry_field_atom_adapter_delegate
        return MultiItemDropDownEntryFieldViewHolder(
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
        val item = holder as MultiItemDropDownEntryFieldViewHolder
        // The cast assumes only "multiDropdown" items were routed here; another model type throws
        // ClassCastException. Payloads are ignored, so the full style is reapplied.
        val model = items[i].molecule as MultiItemDropDownEntryFieldAtomModel
        applyItemLevelStyling(context, items[i], item.itemView)
        item.multiItemDropDown.applyStyle(model)
    }

    // region  ViewHolder
    class MultiItemDropDownEntryFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found by the id assigned in onCreateViewHolder; changing either id alone breaks the
         * lookup.
         */
        val multiItemDropDown: MultiItemDropDownEntryFieldAtomView = itemView.findViewById(R.id.multi_item_drop_down_entry_field_atom_adapter_delegate)
    }
}
