/*
 * Renders items whose molecule is named "toggle", ignoring case, as ToggleAtomView rows in a
 * RecyclerView. The view from ViewHelper gets a fixed id and is wrapped through
 * getDelegateViewWithWrapContentParams, unlike the match-parent wrapping used by the text and
 * button delegates. The holder locates the toggle by that id. Binding styles the row container
 * from the DelegateModel and then styles the toggle from its ToggleAtomModel. The class is open,
 * so subclasses may override these steps.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ToggleAtomAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or a null name gives false rather than an exception.
        return items[position].molecule?.moleculeName?.equals("toggle", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val toggleAtomViewHolder = holder as ToggleAtomViewHolder
        // Relies on isForViewType having matched; a "toggle" molecule of any other model type
        // fails this cast.
        val toggleAtomModel = items[i].molecule as ToggleAtomModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, toggleAtomViewHolder.itemView)
        toggleAtomViewHolder.toggle.applyStyle(toggleAtomModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The id is assigned here so that ToggleAtomViewHolder can find its view by
        // toggle_atom_adapter_delegate.
        val rootView: View = ViewHelper.getView("toggle", context, atomicFormValidator)!!
        rootView.id = R.id.toggle_atom_adapter_delegate
        return ToggleAtomViewHolder(getDelegateViewWithWrapContentParams(context, rootView))
    }

    class ToggleAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared var, unlike the other holders, so the toggle reference can be reassigned after
         * construction.
         */
        var toggle: ToggleAtomView = itemView.findViewById(R.id.toggle_atom_adapter_delegate)
    }
}
