package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.SearchTextFieldAtomView

/**
 * Adapter delegate responsible for binding and rendering [SearchTextFieldAtomModel] items
 * inside a [RecyclerView] when the model's molecule name matches "searchTextField".
 *
 * This class handles view creation, view binding, and view type determination
 * for search text field atom components.
 */
open class SearchTextFieldAtomAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Determines whether this delegate should handle the view type
     * at the specified position.
     *
     * @param items List of [DelegateModel] items.
     * @param position Index of the item in the list.
     * @return True if the molecule name matches "searchTextField".
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name is compared ignoring case. A null molecule or a null moleculeName yields false
        // rather than throwing.
        return items[position].molecule?.moleculeName?.equals("searchTextField", ignoreCase = true) == true
    }

    /**
     * Creates a new [RecyclerView.ViewHolder] containing a [SearchTextFieldAtomView].
     *
     * @param context Context used for inflating the view.
     * @param items List of [DelegateModel] items.
     * @param parent Parent ViewGroup.
     * @return ViewHolder containing the created SearchTextFieldAtomView.
     */
    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The key must equal the name matched in isForViewType, and atomicFormValidator is handed
        // to the created view. The `!!` throws if ViewHelper returns null.
        val view = ViewHelper.getView("searchTextField", context, atomicFormValidator)!!
        // The id is assigned before wrapping so SearchTextFieldAtomViewHolder can locate the field
        // inside the match-parent wrapper.
        view.id = R.id.search_text_field_atom_adapter_delegate
        return SearchTextFieldAtomViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * Binds style and data to the SearchTextFieldAtomView's view holder.
     *
     * @param context Context for style application.
     * @param items List of [DelegateModel] items.
     * @param position Index of the item in the list.
     * @param holder ViewHolder to bind.
     * @param payloads Partial update payloads (optional).
     */
    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holderItem = (holder as SearchTextFieldAtomViewHolder)
        // An item named "searchTextField" whose model is not a SearchTextFieldAtomModel throws
        // ClassCastException here.
        val model = items[position].molecule as SearchTextFieldAtomModel
        holder.itemView.apply {
            // Item-level styling applies to the wrapper, and the model's own style goes to the
            // inner view. Payloads are ignored, so the view is fully restyled on each bind.
            applyItemLevelStyling(context, items[position], this)
        }
        holderItem.view.applyStyle(model)
    }

    /**
     * ViewHolder for the SearchTextFieldAtomView layout.
     *
     * @param itemView The root view for this delegate item.
     */
    class SearchTextFieldAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The property is non-null, so construction fails if the id set in onCreateViewHolder is
         * missing.
         */
        val view: SearchTextFieldAtomView =
            itemView.findViewById(R.id.search_text_field_atom_adapter_delegate)
    }
}
