/*
 * Supplies RecyclerView rows for molecules named "headerH2TwoRows", backed by a
 * HeadersH2PricingTwoRowsMoleculeView. Selection, creation and binding run through a single id,
 * R.id.headers_h2_pricing_two_rows_molecule_adapter_delegate, which links the created view to the
 * holder's lookup.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2PricingTwoRowsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2PricingTwoRowsMoleculeView

open class HeadersH2PricingTwoRowsMoleculeAdapterDelegate (isList: Boolean)  : BaseAdapterDelegate<List<DelegateModel>>(isList){
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The Elvis fallback makes a missing molecule or name count as no match, and the
        // comparison ignores case.
        return items[position].molecule?.moleculeName?.equals("headerH2TwoRows", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // getView is asked for the same name that isForViewType tests; a null result fails fast at
        // !!.
        val itemView = ViewHelper.getView("headerH2TwoRows", context)!!
        itemView.id = R.id.headers_h2_pricing_two_rows_molecule_adapter_delegate
        return HeadersH2PricingTwoRowsMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, itemView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as HeadersH2PricingTwoRowsMoleculeViewHolder
        // Assumes the name check implies the model class; if the two disagree, the cast throws
        // ClassCastException.
        val moleculeModel = items[position].molecule as HeadersH2PricingTwoRowsMoleculeModel
        val delegateModel = items[position]
        val itemViewGroup = viewHolder.itemView
        // Row-level styling from the DelegateModel is applied before the molecule styles itself.
        applyItemLevelStyling(context, delegateModel, itemViewGroup)
        viewHolder.moleculeView.applyStyle(moleculeModel)
    }

    class HeadersH2PricingTwoRowsMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the result of findViewById, which stays null if onCreateViewHolder did not set the
         * id; in that case the first access through moleculeView throws.
         */
        private val headersH2PricingTwoRowsMoleculeView = itemView.findViewById<HeadersH2PricingTwoRowsMoleculeView>(R.id.headers_h2_pricing_two_rows_molecule_adapter_delegate)
        val moleculeView: HeadersH2PricingTwoRowsMoleculeView
            get() = headersH2PricingTwoRowsMoleculeView
    }
}
