/*
 * Places a "mapView" molecule into a delegate-based RecyclerView. isForViewType selects rows by
 * name, onCreateViewHolder builds and tags the map view, and onBindViewHolder styles the row and
 * applies a MapMoleculeModel. Unlike the list delegates beside it, the created view is wrapped
 * with wrap-content rather than match-parent params.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MapMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.MapMoleculeView

/**
 * Open for subclassing; isList passes straight to the base delegate.
 */
open class MapMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // A null molecule or name returns false; case is ignored.
        return  items[position].molecule?.moleculeName.equals("mapView", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // !! throws when nothing is registered as "mapView".
        val moleculeView = ViewHelper.getView("mapView", context)!!.apply {
            id = R.id.map_molecule_adapter_delegate
        }

        // Wrap-content params let the row size to the map view instead of filling the parent.
        return MoleculeViewHolder(getDelegateViewWithWrapContentParams(context,moleculeView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MoleculeViewHolder).view.let {
            // Throws ClassCastException if a "mapView" row carries another model type.
            val model = items[position].molecule as MapMoleculeModel
            val delegateModel = items[position]

            applyItemLevelStyling(context,delegateModel,holder.itemView)

            it.applyStyle(model)
        }
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once through the id set in onCreateViewHolder, which must match.
         */
        val view: MapMoleculeView =
            itemView.findViewById<MapMoleculeView>(
                R.id.map_molecule_adapter_delegate
            )
    }
}
