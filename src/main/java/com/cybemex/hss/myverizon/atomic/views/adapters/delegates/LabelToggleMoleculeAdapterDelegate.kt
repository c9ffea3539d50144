/*
 * Claims items whose molecule name is "labelToggle", compared ignoring case, and shows them in a
 * LabelToggleMoleculeView. It passes the optional AtomicFormValidator to its base class and to
 * ViewHelper when building the view, so the view is built with whatever validator this delegate
 * was given, possibly null. The holder looks the view up by the id set in onCreateViewHolder.
 * Binding applies item-level styling from the DelegateModel before styling the toggle from its
 * molecule.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.LabelToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class LabelToggleMoleculeAdapterDelegate(
        isList: Boolean,
        atomicFormValidator: AtomicFormValidator?)
    : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("labelToggle", true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("labelToggle", context, atomicFormValidator)!!
        // The holder finds the toggle by this id in its initializer, so the id must be set before
        // the holder is constructed.
        moleculeView.id = R.id.label_toggle_molecule_adapter_delegate
        return LabelToggleMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, moleculeView)
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as LabelToggleMoleculeAdapterDelegate.LabelToggleMoleculeViewHolder
        // Here model is the whole DelegateModel, which item-level styling needs; the molecule
        // itself is cast below.
        val model = items[position]
        applyItemLevelStyling(context, model, viewHolder.itemView)
        (items[position].molecule as LabelToggleMoleculeModel).let {
            viewHolder.toggle.applyStyle(it)
        }
    }

    class LabelToggleMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val toggle =
            itemView.findViewById(R.id.label_toggle_molecule_adapter_delegate) as LabelToggleMoleculeView
    }
}
