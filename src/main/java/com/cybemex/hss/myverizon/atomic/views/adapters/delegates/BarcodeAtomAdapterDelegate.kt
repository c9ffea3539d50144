/*
 * Shows the barcode molecule as one RecyclerView row for a list of DelegateModel. isForViewType
 * accepts a position whose molecule name equals "barcode", ignoring case. onCreateViewHolder
 * inflates the view through ViewHelper under the same name, tags it with a fixed id from the
 * commonviews resources and wraps it with wrap-content params. BarcodeAtomViewHolder looks the
 * view up by that id. onBindViewHolder applies item-level styling to the row, then the
 * BarcodeAtomModel style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.atoms.BarcodeAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.BarcodeAtomView
import com.cybemex.mobilefirst.commonviews.R

open class BarcodeAtomAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Returns false when the molecule or its name is null.
        return items[position].molecule?.moleculeName?.equals("barcode", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val barcodeAtomViewHolder = viewHolder as BarcodeAtomViewHolder
        // Safe only for positions this delegate accepted; any other molecule type throws
        // ClassCastException.
        val barcodeAtomModel = items[i].molecule as BarcodeAtomModel
        applyItemLevelStyling(context,items[i],barcodeAtomViewHolder.itemView)
        barcodeAtomViewHolder.getImage().applyStyle(barcodeAtomModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("barcode", context)
        // The !! throws if ViewHelper has no view for "barcode"; the id must match the one
        // BarcodeAtomViewHolder searches for.
        view!!.id = R.id.barcode_atom_adapter_delegate
        return BarcodeAtomViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    class BarcodeAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once when the holder is created, then reused for each bind.
         */
        private val image: BarcodeAtomView = itemView.findViewById(R.id.barcode_atom_adapter_delegate) as BarcodeAtomView

        fun getImage(): BarcodeAtomView {
            return image
        }

    }

}
