/*
 * Lets a RecyclerView adapter show rows whose molecule is named "doughnutChart", ignoring case.
 * Those rows carry a CircularProgressBarAtomModel and are drawn by a CircleBarMoleculeView.
 * onCreateViewHolder builds the view through ViewHelper, tags it with a fixed id and wraps it with
 * match-parent params. The holder looks the view up by that id, and onBindViewHolder styles the
 * row before applying the model.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.CircleBarMoleculeView

class CircleBarMoleculeAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Rows without a molecule give null from let, so the comparison with true returns false.
        return items[position].molecule?.let {
            it.moleculeName.equals("doughnutChart", true)
        } == true
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val viewHolder = holder as MoleculeViewHolder
        // The model is cast to the atom model type even though the name matched is
        // "doughnutChart", and any other type throws ClassCastException.
        val model = items[position].molecule as CircularProgressBarAtomModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.view.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Throws if ViewHelper has no view for "doughnutChart".
        val view = ViewHelper.getView("doughnutChart", context)!!
        view.id = R.id.circle_bar_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Finds the view by the id assigned in onCreateViewHolder.
         */
        val view: CircleBarMoleculeView =
            itemView.findViewById(R.id.circle_bar_molecule_adapter_delegate)
    }
}
