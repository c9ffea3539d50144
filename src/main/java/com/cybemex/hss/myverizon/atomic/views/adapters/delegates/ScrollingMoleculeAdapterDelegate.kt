/*
 * Shows items named "scroller" in any case through a ScrollingMoleculeView and avoids rebuilding
 * its inner linear layout when a rebind would produce the same content. After each full bind, two
 * maps keyed by adapter position record the hash code of the layout's first child and the model
 * that built it. onBindViewHolder always applies item-level styling, then returns early only if
 * both records still match the current holder and model. Otherwise it clears the layout, restyles
 * it and refreshes the records.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ScrollingMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ScrollingMoleculeView

open class ScrollingMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * Maps adapter position to the hashCode of linearLayout's first child after the last full
     * bind. An entry exists only if that bind produced a child.
     */
    private val childHashCodes = mutableMapOf<Int,Int>()
    /** Maps adapter position to the model the last full bind built there. */
    private val boundModels = mutableMapOf<Int, ScrollingMoleculeModel>()
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val molecule = items[position].molecule
        return molecule?.moleculeName?.equals("scroller", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // This call passes no form validator, unlike the radio delegates.
        val view = ViewHelper.getView(
            "scroller",
            context
        )
        view!!.id = R.id.scrolling_molecule_view_adapter_delegate
        return ScrollingMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val scrollingMoleculeViewHolder: ScrollingMoleculeViewHolder =
            holder as ScrollingMoleculeViewHolder
        val scrollingMoleculeModel = items[i].molecule as ScrollingMoleculeModel
        applyItemLevelStyling(context, items[i], scrollingMoleculeViewHolder.itemView)
        val linearLayout = scrollingMoleculeViewHolder.scrollingMoleculeView.linearLayout
        // Skip rebuilding when the first child is still the one built for this position and model
        if (childHashCodes[i] != null && boundModels[i] === scrollingMoleculeModel && linearLayout!!.getChildAt(0)?.hashCode() == childHashCodes[i]) {
            // Example: position 4 was built with model M and its first child had hash 77.
            // Rebinding 4 with the same M instance, while the holder still shows that child,
            // returns here. A new but equal model fails the === check, and so does a recycled
            // holder whose first child differs; either case rebuilds.
            return
        }
        // The !! throws if the view has no linear layout. Clearing the layout means applyStyle
        // starts from an empty layout.
        linearLayout!!.removeAllViews()
        scrollingMoleculeViewHolder.scrollingMoleculeView.applyStyle(scrollingMoleculeModel as DelegateModel)
        // If applyStyle leaves the layout empty, nothing is recorded, so the next bind at this
        // position rebuilds again.
        linearLayout.getChildAt(0)?.let {
            childHashCodes[i] = it.hashCode()
            boundModels[i] = scrollingMoleculeModel
        }
    }

    class ScrollingMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val scrollingMoleculeView: ScrollingMoleculeView = itemView.findViewById(
            R.id.scrolling_molecule_view_adapter_delegate
        )
    }
}
