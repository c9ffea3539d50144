/*
 * Lets a delegating RecyclerView adapter show rows whose molecule is named "listRVArwAll".
 * isForViewType claims those rows, and onCreateViewHolder builds the molecule through ViewHelper,
 * gives it a resource id and wraps it in a holder. onBindViewHolder then styles the row and the
 * molecule from the item's model. The holder finds the molecule by that same id, so creation must
 * set the id before the holder is built.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariablePriceChangeAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariablePriceChangeAllTextAndLinksMoleculeView

class ListRightVariablePriceChangeAllTextAndLinksMoleculeAdapterDelegate
/**
 * Initializes the base adapter delegate. This constructor does NOT support form validation.
 *
 * @param isList - indicates if the delegate is for a list
 */
(
        isList: Boolean
) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class ListRightVariablePriceChangeAllTextAndLinksMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Runs once per holder and finds the molecule only because onCreateViewHolder set this id
         * first; a null result breaks the non-null type with an exception.
         */
        private val priceChangeAllTextLinksView: ListRightVariablePriceChangeAllTextAndLinksMoleculeView = itemView.findViewById(R.id.list_right_variable_price_change_all_text_and_links_molecule_adapter_delegate)
        val listRightVariablePriceChangeAllTextAndLinksMolecule:ListRightVariablePriceChangeAllTextAndLinksMoleculeView get() = priceChangeAllTextLinksView
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The comparison ignores case, so "LISTRVARWALL" also matches; a null molecule or name
        // ends in false through the elvis.
        return (items[position].molecule?.moleculeName)?.equals("listRVArwAll", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Assumes this delegate created the row; another holder type throws ClassCastException,
        // and so does a model of another class in the cast below.
        val viewHolder = holder as ListRightVariablePriceChangeAllTextAndLinksMoleculeViewHolder
        val cardView = viewHolder.itemView

        applyItemLevelStyling(
                context,
                items[i],
                cardView
        )
        viewHolder.listRightVariablePriceChangeAllTextAndLinksMolecule.applyStyle(items[i].molecule as ListRightVariablePriceChangeAllTextAndLinksMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The name must equal the one in isForViewType; the !! throws if ViewHelper returns no
        // view.
        val moleculeView = ViewHelper.getView("listRVArwAll", context)
        moleculeView!!.id = R.id.list_right_variable_price_change_all_text_and_links_molecule_adapter_delegate
        val view = getDelegateViewWithMatchParentParams(context, moleculeView)
        val adapterDelegate = ListRightVariablePriceChangeAllTextAndLinksMoleculeViewHolder(view)

        return adapterDelegate
    }

}
