/*
 * Renders a doughnut chart row inside a delegate-based RecyclerView adapter. isForViewType claims
 * rows whose molecule is named doughnutChart, and onCreateViewHolder builds the view through
 * ViewHelper once per holder. onBindViewHolder then restyles that same view from the row's model
 * on every bind. The id given to the view at creation is the one MoleculeViewHolder looks up, so
 * the two must stay in step.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.DoughnutChartMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.DoughnutChartMoleculeView

class DoughnutChartMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Matches the name ignoring case; a row with no molecule or no molecule name yields false
        // rather than an exception.
        return items[position].molecule?.moleculeName?.equals("doughnutChart", true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context, items: List<DelegateModel>, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper has no view for this name.
        val view = ViewHelper.getView("doughnutChart", context)!!
        view.id = R.id.doughnut_chart_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = (holder as MoleculeViewHolder)
        // The cast throws if a row named doughnutChart carries some other model type, since
        // matching looks only at the name.
        val model = items[position].molecule as DoughnutChartMoleculeModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.view.applyStyle(model)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = itemView.findViewById(R.id.doughnut_chart_molecule_adapter_delegate) as DoughnutChartMoleculeView
    }
}
