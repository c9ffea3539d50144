/*
 * Turns list items whose molecule is named "list1CTxtDiv3" into rows that hold a
 * ListOneColumnFullWidthTextDividerSubsectionMoleculeView. onCreateViewHolder builds the view
 * directly and gives it the id the holder uses to find it. On bind, an item with no style is given
 * TALLDIVIDER before the row styling runs, and then the molecule view is styled from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextDividerSubsectionMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnFullWidthTextDividerSubsectionMoleculeView

open class ListOneColumnFullWidthTextDividerSubsectionMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * The match ignores case, so "LIST1CTXTDIV3" also counts. A null molecule or a null name gives
     * false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        items[position].molecule?.let {
            it.moleculeName?.let {
                return it.equals("list1CTxtDiv3", true)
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
        // The casts throw ClassCastException for any position this delegate did not claim.
        val viewHolder = holder as ListOneColumnFullWidthTextDividerSubsectionHolder
        val merchModel =
            items[position].molecule as ListOneColumnFullWidthTextDividerSubsectionMoleculeModel
        val additionalStyles = items[position]

        // Default to a tall divider when no item style is set
        if (additionalStyles.style == ListItemStyle.NULL)
            // The default is written into the DelegateModel itself, so the item stays TALLDIVIDER
            // on later binds and for any other code that reads it. A style that was set explicitly
            // is never replaced.
            additionalStyles.style = ListItemStyle.TALLDIVIDER

        // This runs after the default, so the row-level styling already sees TALLDIVIDER for items
        // that had no style.
        applyItemLevelStyling(context, additionalStyles, viewHolder.itemView)
        viewHolder.listOneColumnFullWidthTextDividerSubsectionMoleculeView.applyStyle(merchModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ListOneColumnFullWidthTextDividerSubsectionMoleculeView(context)
        // This id must match the one the holder looks up; a mismatch leaves the holder without its
        // molecule view.
        view.id = R.id.list_one_column_full_width_text_divider_subsection_molecule_adapter_delegate
        return ListOneColumnFullWidthTextDividerSubsectionHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    class ListOneColumnFullWidthTextDividerSubsectionHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val listOneColumnFullWidthTextDividerSubsectionMoleculeView: ListOneColumnFullWidthTextDividerSubsectionMoleculeView =
            view.findViewById(
                R.id.list_one_column_full_width_text_divider_subsection_molecule_adapter_delegate
            )
    }
}
