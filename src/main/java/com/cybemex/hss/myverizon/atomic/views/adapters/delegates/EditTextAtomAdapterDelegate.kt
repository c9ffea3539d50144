/*
 * Turns list items whose molecule is named "textField" into RecyclerView rows that hold a text
 * field view. onCreateViewHolder builds the view through ViewHelper with the form validator and
 * gives it a fixed id. It then wraps the view in match-parent params, and the holder finds the
 * view again by that id. onBindViewHolder applies the item-level styling and then the field's own
 * model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.EditTextAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class EditTextAtomAdapterDelegate(atomicFormValidator: AtomicFormValidator?, isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name is matched ignoring case, so "TextField" also qualifies. A null molecule or
        // name gives false instead of throwing.
        return items[position].molecule?.moleculeName?.equals("textField", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as EditTextAtomViewHolder
        // This cast assumes every "textField" molecule is an EditTextAtomModel. Any other model
        // type throws ClassCastException here.
        val model = items[position].molecule as EditTextAtomModel

        applyItemLevelStyling(context, items[position], vh.itemView)

        vh.editText.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for this name.
        val view = ViewHelper.getView( "textField", context, atomicFormValidator)!!.apply {
            id = R.id.edittext_atom_adapter_delegate
        }

        return EditTextAtomViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class EditTextAtomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val editText: EditTextAtomView

        init {
            // The lookup depends on the id set in onCreateViewHolder. Without that id,
            // findViewById yields null and this non-null field fails.
            editText = itemView.findViewById(R.id.edittext_atom_adapter_delegate)
        }
    }
}
