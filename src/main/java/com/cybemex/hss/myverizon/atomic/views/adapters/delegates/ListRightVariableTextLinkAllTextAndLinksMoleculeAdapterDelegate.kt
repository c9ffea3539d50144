/*
 * Makes rows whose molecule is named "listRVLink" displayable by a delegating RecyclerView
 * adapter. In onCreateViewHolder, a view built by ViewHelper gets a fixed id and a match-parent
 * wrapper, and the holder recovers the view by that id. onBindViewHolder styles the wrapper and
 * then applies the item's model to the molecule.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTextLinkAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableTextLinkAllTextAndLinksMoleculeView

/**
 * Only the list flag reaches the base delegate; no form validator is passed.
 */
class ListRightVariableTextLinkAllTextAndLinksMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class ListRightVariableTextLinkAllTextLinksMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textLinkAllTextLinksView: ListRightVariableTextLinkAllTextAndLinksMoleculeView = itemView.findViewById(R.id.list_right_variable_text_link_all_text_links_molecule_adapter_delegate)
        /**
         * Returns the view found at construction, so repeated binds of a recycled holder reuse it.
         */
        val listRightVariableTextLinkAllTextLinksMoleculeView:ListRightVariableTextLinkAllTextAndLinksMoleculeView get() = textLinkAllTextLinksView
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Compares without regard to case and turns a missing molecule or name into false.
        return (items[position].molecule?.moleculeName)?.equals("listRVLink", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as ListRightVariableTextLinkAllTextLinksMoleculeViewHolder
        val cardView = viewHolder.itemView

        applyItemLevelStyling(
                context,
                items[i],
                cardView
        )
        // The cast requires the item's molecule to be a
        // ListRightVariableTextLinkAllTextAndLinksMoleculeModel; anything else throws
        // ClassCastException.
        viewHolder.listRightVariableTextLinkAllTextLinksMoleculeView.applyStyle(items[i].molecule as ListRightVariableTextLinkAllTextAndLinksMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // getView is called without a validator here; the !! below throws if it returns null.
        val moleculeView = ViewHelper.getView("listRVLink", context)
        moleculeView!!.id = R.id.list_right_variable_text_link_all_text_links_molecule_adapter_delegate
        val view = getDelegateViewWithMatchParentParams(context, moleculeView)
        val adapterDelegate = ListRightVariableTextLinkAllTextLinksMoleculeViewHolder(view)

        return adapterDelegate
    }

}
