package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.PresaleDetailsListMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.PresaleDetailsListMoleculeView

/**
 * Adapter delegate for rendering Presale Details List molecules within a RecyclerView.
 * Handles the creation, binding, and layout configuration of PresaleDetailsListMoleculeView items.
 */
class PresaleDetailsListMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Determines whether this delegate should handle the view type at the specified position.
     *
     * @param items The list of DelegateModel items to evaluate.
     * @param position The position of the item to check.
     * @return True if the molecule at the given position is of type "listMultiLblBtn", false otherwise.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // "listMultiLblBtn" must stay identical to the key passed to ViewHelper.getView in
        // onCreateViewHolder. The comparison ignores case, and a null molecule or name gives
        // false.
        return items[position].molecule?.moleculeName?.equals("listMultiLblBtn", ignoreCase = true) == true
    }

    /**
     * Creates a new ViewHolder containing a PresaleDetailsListMoleculeView.
     *
     * @param context The context used to inflate the view.
     * @param items The list of DelegateModel items associated with the adapter.
     * @param parent The ViewGroup into which the new ViewHolder will be added.
     * @return A new ViewHolder containing the Presale Details List molecule view.
     */
    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("listMultiLblBtn", context)!!
        // Setting this id before wrapping lets MoleculeViewHolder find the molecule view inside
        // the wrapper returned by getDelegateViewWithMatchParentParams.
        view.id = R.id.presale_details_list_item_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * Binds data and style information to the PresaleDetailsListMoleculeView within the ViewHolder.
     *
     * @param context The context used for applying item-level styling.
     * @param items The list of DelegateModel items associated with the adapter.
     * @param position The position of the item to bind.
     * @param holder The ViewHolder to populate with data.
     * @param payloads Optional partial update data for optimized rebinding.
     */
    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holderItem = (holder as MoleculeViewHolder)
        // The cast fails with ClassCastException if a "listMultiLblBtn" item carries another model
        // type.
        val model = items[position].molecule as PresaleDetailsListMoleculeModel
        holder.itemView.apply {
            // Item-level styling goes to the wrapper (itemView), and the model style below goes to
            // the inner view. Payloads are ignored, so each bind is a full rebind.
            applyItemLevelStyling(context, items[position], this)
        }
        holderItem.view.applyStyle(model)
    }

    /**
     * ViewHolder for the Presale Details List molecule.
     */
    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The property is non-null, so if findViewById finds no view with this id, holder creation
         * fails. The id must match the one set in onCreateViewHolder.
         */
        val view: PresaleDetailsListMoleculeView =
            itemView.findViewById(R.id.presale_details_list_item_molecule_adapter_delegate)
    }
}
