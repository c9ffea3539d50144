/*
 * Shows a molecule named "carouselItemILC" as a wrap-content RecyclerView row. onCreateViewHolder
 * gets the view from ViewHelper with no form validator and gives it the id the holder searches
 * for. onBindViewHolder applies item-level styling to the row, then passes the
 * CarouselItemILCMoleculeModel to the cached view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemILCMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.CarouselItemILCMoleculeView

/**
 * Unlike the other delegates here, this class is not open, so it cannot be subclassed.
 */
class CarousleItemILCMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class CarouselItemILCMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is found once per holder by the id set in onCreateViewHolder.
         */
        val moleculeView: CarouselItemILCMoleculeView =
            view.findViewById(R.id.carousel_item_ilc_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Only this name matches, with case ignored; a null molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("carouselItemILC", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // No validator is passed, and the !! throws if ViewHelper returns null.
        val view = ViewHelper.getView("carouselItemILC", context)!!
        // Without this id, the findViewById in the holder would not find the view.
        view.id = R.id.carousel_item_ilc_adapter_delegate
        return CarouselItemILCMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as CarouselItemILCMoleculeViewHolder

        // This cast throws if the row's molecule is not a CarouselItemILCMoleculeModel.
        val model = items[position].molecule as CarouselItemILCMoleculeModel

        val parentModel = items[position]
        val view = viewHolder.itemView

        applyItemLevelStyling(context, parentModel, view)

        // This runs after row styling, so the molecule's own style is applied last.
        viewHolder.moleculeView.applyStyle(model)
    }
}
