package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.QrCodeScannerAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.QrCodeScannerAtomView

/**
 * Adapter delegate responsible for rendering QR code scanner atom components
 * within a RecyclerView adapter.
 */
class QrCodeScannerAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Determines whether this delegate should handle the given view type.
     *
     * @param items the list of delegate models
     * @param position the position of the current item
     * @return true if this delegate should handle the view type, false otherwise
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // "qrCodeScanner" is matched ignoring case. A null molecule or a null name falls through
        // to false.
        return items[position].molecule?.moleculeName?.equals("qrCodeScanner", ignoreCase = true) ?: false
    }

    /**
     * Creates a new [RecyclerView.ViewHolder] for the given view type.
     *
     * @param context the context used for inflating views
     * @param items the list of delegate models
     * @param parent the parent view group
     * @return a new [RecyclerView.ViewHolder] for the QR code scanner atom view
     */
    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The delegate's atomicFormValidator is passed to getView here, unlike the two-argument
        // calls in other delegates. The `!!` throws if getView returns null.
        val view = ViewHelper.getView("qrCodeScanner", context, atomicFormValidator)!!
        // This id ties the created view to the lookup in QrCodeScannerAtomViewHolder, so the two
        // must stay in sync.
        view.id = R.id.qr_code_scanner_atom_adapter_delegate
        return QrCodeScannerAtomViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * Binds data and style information to the view holder.
     *
     * @param context the context used for styling
     * @param items the list of delegate models
     * @param position the position of the current item
     * @param holder the view holder to bind data to
     * @param payloads optional payloads for partial updates
     */
    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val holderItem = (holder as QrCodeScannerAtomViewHolder)
        // Throws ClassCastException if the item's molecule is not a QrCodeScannerAtomModel.
        val model = items[position].molecule as QrCodeScannerAtomModel
        holder.itemView.apply {
            // The wrapper gets item-level styling first, and then the inner view gets the model's
            // style. Payloads are not used, so every bind is a full rebind.
            applyItemLevelStyling(context, items[position], this)
        }
        holderItem.view.applyStyle(model)
    }

    /**
     * View holder for the QR code scanner atom view.
     *
     * @param itemView the root view of the item layout
     */
    class QrCodeScannerAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The property is declared non-null, so a missing id fails when the holder is constructed.
         */
        val view: QrCodeScannerAtomView =
            itemView.findViewById(R.id.qr_code_scanner_atom_adapter_delegate)
    }
}
