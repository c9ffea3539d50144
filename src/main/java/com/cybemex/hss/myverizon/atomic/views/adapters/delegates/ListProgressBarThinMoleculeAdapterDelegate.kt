/*
 * Adapter delegate that renders rows whose molecule is named "listPrgBarThin" with
 * ListProgressBarThinMoleculeView. Control goes from isForViewType, which picks the row by name,
 * to onCreateViewHolder, which inflates the view through ViewHelper and stamps it with an id. The
 * holder finds that view by the same id. onBindViewHolder applies item-level styling from the
 * row's DelegateModel before styling the view with the ListProgressBarThinMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListProgressBarThinMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListProgressBarThinMoleculeView

class ListProgressBarThinMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case is ignored when comparing, and a null molecule or null name is treated as no match.
        return items[position].molecule?.moleculeName.equals("listPrgBarThin", true)
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // These casts throw ClassCastException if a row passes the name check but holds a
        // different model type, or if the holder came from another delegate.
        val holder = viewHolder as ListProgressBarThinMoleculeViewHolder
        val moleculeItem = items[i].molecule as ListProgressBarThinMoleculeModel
        val delegateModel = items[i]
        // Row-level styling runs before the molecule is styled, and it uses the DelegateModel's
        // existing style unchanged.
        applyItemLevelStyling(context, delegateModel, holder.itemView)

        // The payloads list is ignored, so partial updates get the same full restyle as a fresh
        // bind.
        with(holder.listProgressBarThinMoleculeView){
            applyStyle(moleculeItem)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup) =
        ListProgressBarThinMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView("listPrgBarThin", context)!!.apply {
                    id = R.id.list_progress_bar_thin_molecule_adapter_delegate
                })
        )

    class ListProgressBarThinMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // findViewById returns itemView itself when its id matches, so this works whether or not
        // the molecule view is wrapped.
        val listProgressBarThinMoleculeView: ListProgressBarThinMoleculeView = itemView.findViewById(R.id.list_progress_bar_thin_molecule_adapter_delegate)
    }
}
