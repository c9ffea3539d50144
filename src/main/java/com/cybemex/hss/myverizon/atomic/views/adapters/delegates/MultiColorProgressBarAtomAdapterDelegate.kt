/*
 * Shows list items whose molecule is named "multiProgressBar" as a multi-colour progress bar
 * inside a RecyclerView. Unlike the form-related delegates, it builds its view without passing a
 * form validator. The fixed id set at creation is what the holder uses to reach the typed progress
 * view, and binding applies item-level styling to the row before styling the bar from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiColorProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.MultiColorProgressBarAtomView

open class MultiColorProgressBarAtomAdapterDelegate(isList: Boolean)
    : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // Case-insensitive name check; null molecule or name makes the item not belong to this
        // delegate.
        return items[position].molecule?.moleculeName?.equals("multiProgressBar", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // No validator is passed; the !! turns a null result into a crash at holder creation.
        val view = ViewHelper.getView("multiProgressBar", context)!!

        view.id = R.id.multi_progress_bar_atom_adapter_delegate
        return ProgressViewHolder(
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
        val item = holder as ProgressViewHolder
        // Relies on isForViewType; a model of another type here throws ClassCastException.
        // Payloads are not read.
        val model = items[i].molecule as MultiColorProgressBarAtomModel
        applyItemLevelStyling(context, items[i], item.itemView)
        item.colorProgressView.applyStyle(model)
    }



    class ProgressViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val colorProgressView : MultiColorProgressBarAtomView = itemView.findViewById(R.id.multi_progress_bar_atom_adapter_delegate)
    }
}
