/*
 * Renders a drop-down row in a delegate-based RecyclerView adapter, in the same create-then-bind
 * shape as the other delegates. The optional AtomicFormValidator given to the constructor is
 * handed to ViewHelper when the view is built, so the drop-down can take part in form validation.
 * The class is open, so subclasses can override matching, creation or binding.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.DropDownAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class DropDownAtomAdapterDelegate(
    isList: Boolean, atomicFormValidator: AtomicFormValidator?
) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case-insensitive match on dropDown; a missing molecule or name counts as no match.
        return items[position].molecule?.moleculeName?.equals("dropDown", true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context, items: List<DelegateModel>, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("dropDown", context, atomicFormValidator)!!
        // Setting this id is what lets DropDownViewHolder find the view; changing one without the
        // other makes the holder's cast fail.
        view.id = R.id.drop_down_atom_adapter_delegate
        return DropDownViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = (holder as DropDownViewHolder)
        val model = items[position].molecule as DropDownAtomModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.dropDown.applyStyle(model)
    }

    class DropDownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast throws if the view built in onCreateViewHolder does not carry this id.
         */
        val dropDown = itemView.findViewById(R.id.drop_down_atom_adapter_delegate) as DropDownAtomView
    }
}
