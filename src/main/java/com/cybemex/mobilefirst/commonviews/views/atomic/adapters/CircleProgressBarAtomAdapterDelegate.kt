/*
 * Shows list items whose molecule is named "circleProgress" as a CircleProgressBarAtomView inside
 * a RecyclerView. isForViewType chooses the rows, onCreateViewHolder builds the view and gives it
 * a fixed id, and MoleculeViewHolder finds the view again by that id. onBindViewHolder then styles
 * the row from the item and passes the model to the view.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircleProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircleProgressBarAtomView

class CircleProgressBarAtomAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name check ignores case, so "CircleProgress" also matches. A null molecule makes the
        // check false.
        return items[position].molecule?.moleculeName.equals("circleProgress",true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper has no view for this name. The id set here must be the one
        // MoleculeViewHolder looks up.
        return MoleculeViewHolder(this.getDelegateViewWithWrapContentParams(context, ViewHelper.getView(
            "circleProgress", context)!!.also {
            it.id = R.id.circle_progress_bar_molecule_adapter_delegate }))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any> ) {
        (holder as MoleculeViewHolder).apply {
            // The cast throws unless a row chosen by its name holds a CircleProgressBarAtomModel.
            val atomModel = items[position].molecule as CircleProgressBarAtomModel
            items[position]?.let { applyItemLevelStyling(context, it, this.itemView) }
            view.applyStyle(atomModel)
        }
    }

    class MoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val view: CircleProgressBarAtomView = itemView.findViewById(R.id.circle_progress_bar_molecule_adapter_delegate)
    }


}
