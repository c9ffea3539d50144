/*
 * Turns list items whose molecule is named "list1CTxtDiv1" into rows that hold a
 * ListOneColumnTextWithWhitespaceDividerShortMoleculeView. onCreateViewHolder gets the view from
 * ViewHelper under the same name, without passing a validator, and gives it the id the holder
 * finds it by. On bind, items with no style get SHORTDIVIDER before the row styling runs, and then
 * the molecule view is styled from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnTextWithWhitespaceDividerShortMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnTextWithWhitespaceDividerShortMoleculeView

open class ListOneColumnTextWithWhitespaceDividerShortMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Matching ignores case. A null molecule or a null name returns false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        items[position].molecule?.let {
            it.moleculeName?.let {
                return it.equals(
                    "list1CTxtDiv1",
                    true
                )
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
        // The casts rely on isForViewType having claimed this position; any other type throws
        // ClassCastException.
        val viewHolder = holder as ListOneColumnTextWithWhitespaceDividerShortMoleculeViewHolder
        val merchModel =
            items[position].molecule as ListOneColumnTextWithWhitespaceDividerShortMoleculeModel
        val additionalStyles = items[position]

        // Default to a short divider when no item style is set
        if (additionalStyles.style == ListItemStyle.NULL)
            // The assignment changes the item itself, so the DelegateModel keeps SHORTDIVIDER
            // after this bind. A style that was set explicitly is left alone.
            additionalStyles.style = ListItemStyle.SHORTDIVIDER

        // This is placed after the default, so the row-level styling sees SHORTDIVIDER for items
        // that had no style.
        applyItemLevelStyling(context, additionalStyles, viewHolder.itemView)
        viewHolder.listOneColumnTextWithWhitespaceDividerShortMoleculeView.applyStyle(merchModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The name is the same one isForViewType accepts. A null result from getView throws
        // NullPointerException at the !!.
        val view = ViewHelper.getView(
            "list1CTxtDiv1",
            context
        )!!
        view.id = R.id.list_one_column_text_with_whitespace_divider_short_molecule_adapter_delegate
        return ListOneColumnTextWithWhitespaceDividerShortMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    class ListOneColumnTextWithWhitespaceDividerShortMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val listOneColumnTextWithWhitespaceDividerShortMoleculeView: ListOneColumnTextWithWhitespaceDividerShortMoleculeView =
            itemView.findViewById(
                R.id.list_one_column_text_with_whitespace_divider_short_molecule_adapter_delegate
            )
    }
}
