/*
 * Shows a molecule named "checkbox" as a wrap-content RecyclerView row. The optional form
 * validator given to the constructor is passed to ViewHelper when the view is built. Binding
 * applies item-level styling to the row view first, then applies the CheckboxAtomModel to the
 * CheckboxAtomView that the holder caches.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class CheckBoxAtomAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    class CheckBoxWithAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so binding does not search the view tree again.
         */
        val checkBox: CheckboxAtomView = itemView.findViewById(R.id.checkbox_atom_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case is ignored, so "CheckBox" also matches; a null molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("checkbox", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The validator goes to ViewHelper with the view; the !! throws if ViewHelper returns
        // null.
        val view = ViewHelper.getView("checkbox", context, atomicFormValidator)!!
        return CheckBoxWithAtomViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as CheckBoxWithAtomViewHolder

        // This cast throws if a molecule named "checkbox" is not a CheckboxAtomModel.
        val model = items[position].molecule as CheckboxAtomModel

        val parentModel = items[position]
        val view = viewHolder.itemView

        // Row-level styling on the item view comes before the checkbox's own styling below.
        applyItemLevelStyling(context, parentModel, view)

        viewHolder.checkBox.applyStyle(model)
    }
}
