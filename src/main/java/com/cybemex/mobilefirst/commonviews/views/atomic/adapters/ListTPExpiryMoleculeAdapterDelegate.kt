/*
 * Displays rows whose molecule name is "listTPExpiry" in a delegate-driven RecyclerView. The
 * adapter routes a position here when isForViewType matches, inflates the view once through
 * ViewHelper, and binds by casting the row's molecule to ListTPExpiryMoleculeModel. The view's id,
 * set at creation, is how MoleculeViewHolder locates it again.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPExpiryMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListTPExpiryMoleculeView

class ListTPExpiryMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // Case-insensitive; a row lacking a molecule or name returns false rather than throwing.
        return items[position].molecule?.moleculeName.equals("listTPExpiry", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // The !! turns an unregistered name into an exception at holder creation.
        val moleculeView = ViewHelper.getView("listTPExpiry", context)!!.apply {
            id = R.id.list_tp_expiry_molecule_adapter_delegate
        }

        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context,moleculeView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MoleculeViewHolder).view.let {
            // Valid only for rows that passed isForViewType with the matching model class; any
            // other class throws here.
            val model = items[position].molecule as ListTPExpiryMoleculeModel
            val delegateModel = items[position]

            // Row-level styling from the DelegateModel is applied before the molecule's own style;
            // payloads are ignored, so partial updates rebind everything.
            applyItemLevelStyling(context,delegateModel,holder.itemView)

            it.applyStyle(model)
        }
    }

    /**
     * The lookup id must equal the one set in onCreateViewHolder, or the view cannot be found.
     */
    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ListTPExpiryMoleculeView =
            itemView.findViewById<ListTPExpiryMoleculeView>(
                R.id.list_tp_expiry_molecule_adapter_delegate
            )
    }
}
