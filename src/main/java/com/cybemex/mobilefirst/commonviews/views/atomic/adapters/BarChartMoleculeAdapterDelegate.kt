/*
 * Lets a RecyclerView adapter show rows whose molecule is named "barChart", ignoring case. It
 * passes isList and a possibly null form validator to BaseAdapterDelegate, and the same validator
 * to ViewHelper when building the view. onCreateViewHolder tags the built view with a fixed id
 * that BarChartViewHolder later looks up. onBindViewHolder then applies row styling and hands the
 * model to the chart view.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.BarChartMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.BarChartMoleculeView

class BarChartMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?,
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    /**
     * Rows with a null molecule give null here, which compares unequal to true, so the result is
     * false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.let {
            it.moleculeName.equals("barChart", true)
        } == true

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as BarChartViewHolder
        // Throws ClassCastException if a "barChart" molecule holds a different model type.
        val barChartMoleculeModel = items[position].molecule as BarChartMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.barChartMolecule.applyStyle(barChartMoleculeModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Throws if ViewHelper returns null for "barChart" with this validator.
        val view = ViewHelper.getView("barChart", context, atomicFormValidator)!!
        view.id = R.id.bar_chart_molecule_adapter_delegate
        // The view is placed with wrap-content params before the holder searches it by id.
        return BarChartViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    class BarChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup only works because onCreateViewHolder set this id on the view before wrapping
         * it.
         */
        val barChartMolecule: BarChartMoleculeView =
            itemView.findViewById(R.id.bar_chart_molecule_adapter_delegate)
    }
}
