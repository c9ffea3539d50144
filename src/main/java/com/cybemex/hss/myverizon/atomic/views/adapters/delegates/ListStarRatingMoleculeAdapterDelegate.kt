/*
 * Shows list items whose molecule is named "listStarRating" as star-rating rows in a RecyclerView.
 * The name test in isForViewType and the name passed to ViewHelper.getView are the same string, so
 * the view built always matches the items claimed. Each created row gets a fixed id so the view
 * holder can find the molecule view. Each bind applies item-level styling to the row before the
 * model's own styling.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListStarRatingMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListStarRatingMoleculeView

/**
 * Delegate adapter for ListStarRatingMolecule
 */
open class ListStarRatingMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("listStarRating", ignoreCase = true) == true

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts succeed only when RecyclerView hands back a holder made by this delegate's
        // onCreateViewHolder and the item holds a ListStarRatingMoleculeModel.
        val item = holder as ListStarRatingMoleculeViewHolder
        val model = items[position].molecule as ListStarRatingMoleculeModel
        val delegateModel = items[position]
        applyItemLevelStyling(context, delegateModel, item.itemView)
        item.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("listStarRating", context)!!
        view.id = R.id.list_star_rating_molecule_adapter_delegate
        return ListStarRatingMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListStarRatingMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moleculeView: ListStarRatingMoleculeView = itemView.findViewById(R.id.list_star_rating_molecule_adapter_delegate)
    }
}
