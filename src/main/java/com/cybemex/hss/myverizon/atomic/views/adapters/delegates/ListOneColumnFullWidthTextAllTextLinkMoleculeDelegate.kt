/*
 * Turns list items whose molecule is named "list1CTxt" into rows that hold a
 * ListOneColumnFullWidthTextAllTextLinkMoleculeView. onCreateViewHolder constructs the view
 * directly, gives it a fixed id and wraps it, and the view holder finds it by that id.
 * onBindViewHolder styles the row first and the molecule view second.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextAllTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnFullWidthTextAllTextLinkMoleculeView

open class ListOneColumnFullWidthTextAllTextLinkMoleculeDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * The match ignores case, so "List1CTxt" counts. A missing molecule or name returns false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        items[position].molecule?.let {
            it.moleculeName?.let {
                return it.equals("list1CTxt", true)
            }
        }
        return false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The casts rely on isForViewType having claimed this position; any other holder or model
        // type throws ClassCastException.
        val viewHolder = holder as ListOneColumnFullWidthTextAllLinkMoleculeViewHolder
        val merchModel = items[position].molecule as ListOneColumnFullWidthTextAllTextLinkMoleculeModel
        val additionalStyles = items[position]
        // Row-level styling reads the whole DelegateModel and acts on the outer itemView,
        // separately from the molecule's own styling on the next line.
        applyItemLevelStyling(context, additionalStyles, viewHolder.itemView)
        viewHolder.listOneColumnFullWidthTextAllLinkMoleculeView.applyStyle(merchModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ListOneColumnFullWidthTextAllTextLinkMoleculeView(context)
        // The view holder's findViewById depends on this id; without it, the lookup would not find
        // the molecule view.
        view.id = R.id.list_one_column_full_width_text_all_text_and_link_molecule_adapter_delegate
        return ListOneColumnFullWidthTextAllLinkMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListOneColumnFullWidthTextAllLinkMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listOneColumnFullWidthTextAllLinkMoleculeView: ListOneColumnFullWidthTextAllTextLinkMoleculeView = itemView.findViewById(
            R.id.list_one_column_full_width_text_all_text_and_link_molecule_adapter_delegate
        )
    }
}
