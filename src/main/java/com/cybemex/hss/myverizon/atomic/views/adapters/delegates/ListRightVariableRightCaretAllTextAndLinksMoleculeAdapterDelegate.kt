/*
 * Binds list rows whose molecule name is "listRVCaretAll", ignoring case, to a molecule view built
 * by ViewHelper. Creation gives the molecule a resource id, wraps it for match-parent layout and
 * passes the wrapper to the holder. The holder finds the molecule again by that id. Each bind
 * first applies item-level styling to the wrapper, then casts the item's molecule to its model and
 * applies it to the cached view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableRightCaretAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableRightCaretAllTextAndLinksMoleculeView

class ListRightVariableRightCaretAllTextAndLinksMoleculeAdapterDelegate
/**
 * Initializes the base adapter delegate. This constructor does NOT support form validation.
 *
 * @param isList - indicates if the delegate is for a list
 */
(
        isList: Boolean
) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class ListRightVariableRightCaretAllTextAndLinksMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Must use the same id that onCreateViewHolder assigns; if the two differ, the lookup
         * returns null and building the holder fails.
         */
        private val rightCaretAllTextLinksView: ListRightVariableRightCaretAllTextAndLinksMoleculeView = itemView.findViewById(R.id.list_right_variable_right_caret_all_text_links_molecule_adapter_delegate)
        val view:ListRightVariableRightCaretAllTextAndLinksMoleculeView get() = rightCaretAllTextLinksView
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name gives false rather than throwing; position must lie within
        // items, or get throws IndexOutOfBoundsException.
        return (items.get(position).molecule?.moleculeName)?.equals("listRVCaretAll", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The holder and model casts trust that isForViewType matched this item; a mismatch throws
        // ClassCastException.
        val viewHolder = holder as ListRightVariableRightCaretAllTextAndLinksMoleculeAdapterDelegate.ListRightVariableRightCaretAllTextAndLinksMoleculeViewHolder
        val cardView = viewHolder.itemView

        applyItemLevelStyling(
                context,
                items.get(i),
                cardView
        )
        viewHolder.view.applyStyle(items.get(i).molecule as ListRightVariableRightCaretAllTextAndLinksMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // Uses the same name string as isForViewType, so the view built matches the rows claimed;
        // a null result fails at the !!.
        val moleculeView = ViewHelper.getView("listRVCaretAll", context)
        moleculeView!!.id = R.id.list_right_variable_right_caret_all_text_links_molecule_adapter_delegate
        val view = getDelegateViewWithMatchParentParams(context, moleculeView)
        val adapterDelegate = ListRightVariableRightCaretAllTextAndLinksMoleculeViewHolder(view)

        return adapterDelegate
    }

}
