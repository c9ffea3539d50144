/*
 * Serves rows whose molecule is named "listRVArwBdy" in a delegating RecyclerView adapter.
 * onCreateViewHolder makes the molecule view with ViewHelper, gives it a fixed resource id, wraps
 * it with match-parent params and hands it to the holder. onBindViewHolder then styles the wrapper
 * row and the molecule from the item at index i. The holder finds its view through the id that
 * creation assigns.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariablePriceChangeBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariablePriceChangeBodyTextMoleculeView

class ListRightVariablePriceChangeBodyTextMoleculeAdapterDelegate
/**
 * Initializes the base adapter delegate. This constructor does NOT support form validation.
 *
 * @param isList - indicates if the delegate is for a list
 */
(
        isList: Boolean
) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class ListRightVariablePriceChangeBodyTextMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is built and then cached, so binds skip the search; it
         * relies on the id set in onCreateViewHolder.
         */
        private val priceChangeBodyTextView: ListRightVariablePriceChangeBodyTextMoleculeView = itemView.findViewById(R.id.list_right_variable_price_change_body_text_molecule_adapter_delegate)
        val view:ListRightVariablePriceChangeBodyTextMoleculeView get() = priceChangeBodyTextView
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // An item without a molecule yields false, as does a name like "listRVArw"; letter case is
        // ignored.
        return (items[position].molecule?.moleculeName)?.equals("listRVArwBdy", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as ListRightVariablePriceChangeBodyTextMoleculeViewHolder
        val cardView = viewHolder.itemView

        // cardView is the wrapper from getDelegateViewWithMatchParentParams, not the molecule, so
        // item-level styling lands on the row container.
        applyItemLevelStyling(
                context,
                items[i],
                cardView
        )
        viewHolder.view.applyStyle(items[i].molecule as ListRightVariablePriceChangeBodyTextMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView("listRVArwBdy", context)
        // Set before the holder is constructed, because the holder's initializer calls
        // findViewById with this id.
        moleculeView!!.id = R.id.list_right_variable_price_change_body_text_molecule_adapter_delegate
        val view = getDelegateViewWithMatchParentParams(context, moleculeView)
        val adapterDelegate = ListRightVariablePriceChangeBodyTextMoleculeViewHolder(view)

        return adapterDelegate
    }

}
