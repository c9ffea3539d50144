/*
 * Lets a list adapter render items whose molecule is named "progressBar" (in any case) as a
 * ProgressBarAtomView laid out with match-parent params. The view comes from ViewHelper under that
 * name. On bind, item-level styling goes on the holder's root view before the progress bar is
 * styled from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ProgressBarAtomView

class ProgressBarAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.run { moleculeName.equals(
            "progressBar", true) } ?: false
    }
    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ProgressBarAtomViewHolder).apply {
            with(items[position].molecule as ProgressBarAtomModel) {
                applyItemLevelStyling(context, items[position],this@apply.itemView)
                progressBar.applyStyle(this)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // No id is assigned to the created view here, so the holder's findViewById only succeeds
        // if the view returned by ViewHelper already carries progress_bar_atom_adapter_delegate,
        // either on itself or on a descendant.
        return ProgressBarAtomViewHolder(getDelegateViewWithMatchParentParams(context,ViewHelper.getView(
            "progressBar", context)!!
        ))
    }

    class ProgressBarAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val progressBar: ProgressBarAtomView = itemView.findViewById(R.id.progress_bar_atom_adapter_delegate)
    }
}
