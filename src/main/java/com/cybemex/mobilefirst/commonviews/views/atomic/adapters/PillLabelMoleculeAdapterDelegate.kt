/*
 * Renders rows whose molecule name is "pillLabel", ignoring case, with wrap-content params. The
 * view built from that name gets the id PillLabelHolder uses to cache its PillLabelMoleculeView.
 * Each bind applies item-level styling and then the row's LabelAtomModel to that cached view.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.PillLabelMoleculeView

open class PillLabelMoleculeAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The ?: false makes a null molecule or name count as no match.
        return items[position].molecule?.moleculeName?.equals("pillLabel", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("pillLabel", context)
        // The safe call skips setting the id when getView returns null, but the !! on the next
        // line then throws.
        view?.id = R.id.pill_label_molecule_view
        return PillLabelHolder(getDelegateViewWithWrapContentParams(context, view!!))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holderItem = (holder as PillLabelHolder)
        // Rows matched by name must carry a LabelAtomModel, or this cast throws
        // ClassCastException.
        val molecule = items[position].molecule as LabelAtomModel

        applyItemLevelStyling(context, items[position], holder.itemView)
        holderItem.pillLabelMolecule.applyStyle(molecule)
    }

    class PillLabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is found once by the id set in onCreateViewHolder and reused on every bind.
         */
        val pillLabelMolecule: PillLabelMoleculeView = itemView.findViewById(R.id.pill_label_molecule_view)
    }
}
