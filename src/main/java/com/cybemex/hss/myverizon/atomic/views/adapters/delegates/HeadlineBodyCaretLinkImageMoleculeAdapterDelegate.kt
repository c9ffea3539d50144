/*
 * Handles molecules named "headlineBodyCaretLinkImage" by creating a
 * HeadlineBodyCaretLinkImageMoleculeView for each holder and restyling it on every bind. Its
 * holder is the nested MoleculeViewHolder, so onBindViewHolder casts to this class's own
 * MoleculeViewHolder and not to a holder from another delegate.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyCaretLinkImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyCaretLinkImageMoleculeView

open class HeadlineBodyCaretLinkImageMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Equality ignores case, and a null molecule or moleculeName yields false through the
        // Elvis operator.
        return items[position].molecule?.moleculeName?.equals("headlineBodyCaretLinkImage", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = ViewHelper.getView("headlineBodyCaretLinkImage", context)!!
        // This must be the same id the holder searches for; without it, the holder's field would
        // be null and the first bind would throw.
        itemView.id = R.id.headline_body_careLink_image_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, itemView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as MoleculeViewHolder
        // The cast assumes the name check implies this model class; otherwise it throws
        // ClassCastException.
        val moleculeModel = items[position].molecule as HeadlineBodyCaretLinkImageMoleculeModel
        val delegateModel = items[position]
        val itemViewGroup = viewHolder.itemView
        // Row-level styling is applied before the molecule's own applyStyle.
        applyItemLevelStyling(context, delegateModel, itemViewGroup)
        viewHolder.view.applyStyle(moleculeModel)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once when the holder is created and reused on every later bind.
         */
        private val headlineBodyCaretLinkImageMoleculeView = itemView.findViewById<HeadlineBodyCaretLinkImageMoleculeView>(R.id.headline_body_careLink_image_molecule_adapter_delegate)

        val view: HeadlineBodyCaretLinkImageMoleculeView
            get() = headlineBodyCaretLinkImageMoleculeView
    }
}
