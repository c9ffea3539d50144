/*
 * Lets a list adapter render items whose molecule is named "orderTracker" (in any case) with an
 * OrderTrackerMoleculeView. The view comes from ViewHelper under that name, is tagged with a fixed
 * id and is wrapped with wrap-content layout params; the holder looks the view up by that id once,
 * when it is created. Each bind restyles the holder's root from the DelegateModel, then the
 * tracker view from the model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.OrderTrackerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.OrderTrackerMoleculeView

class OrderTrackerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.run { moleculeName.equals( "orderTracker", true) } ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as OrderTrackerMoleculeViewHolder).apply {
            with(items[position].molecule as OrderTrackerMoleculeModel) {
                applyItemLevelStyling(context, items[position], this@apply.itemView)
                view.applyStyle(this)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws NullPointerException when ViewHelper has no view for "orderTracker". The
        // id set below is the one the holder's findViewById needs.
        return OrderTrackerMoleculeViewHolder(getDelegateViewWithWrapContentParams(context,ViewHelper.getView(
            "orderTracker", context)?.apply {
            id = R.id.order_tracker_molecule_adapter_delegate
        }!!))
    }

    class OrderTrackerMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val view: OrderTrackerMoleculeView = itemView.findViewById(R.id.order_tracker_molecule_adapter_delegate)

    }
}
