/*
 * Supplies list rows for molecules named "list2CSbscDiv" (case ignored), each showing a two-column
 * subsection divider. onCreateViewHolder builds the view, gives it a fixed id and wraps it, and
 * the holder finds it by that id. On bind, an item whose style is NULL is given TALLDIVIDER.
 * Item-level styling then goes on the wrapper and the model's styling on the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnSubsectionDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnSubsectionDividerMoleculeView

class ListTwoColumnSubsectionDividerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or null molecule name gives false.
        return items[position].molecule?.moleculeName?.equals("list2CSbscDiv",true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val v = (holder as ListTwoColumnSubsectionDividerMoleculeViewHolder).listTwoColumnSubsectionDividerMoleculeView

        // The cast comes before the style default, so a molecule of the wrong model class throws
        // before the item is changed.
        val model = items[position].molecule as ListTwoColumnSubsectionDividerMoleculeModel
        // The default here is TALLDIVIDER rather than NONE. It is stored in the item, so it lasts
        // for later binds and reaches applyItemLevelStyling.
        if(items[position].style == ListItemStyle.NULL)
            items[position].style = ListItemStyle.TALLDIVIDER

        applyItemLevelStyling(context, items[position], holder.itemView)
        v.applyStyle(model)
    }

    class ListTwoColumnSubsectionDividerMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up when the holder is constructed, so the id must already be on the molecule view
         * or the cast throws.
         */
        val listTwoColumnSubsectionDividerMoleculeView = itemView.findViewById(R.id.list_two_column_subsection_divider_molecule_adapter_delegate) as ListTwoColumnSubsectionDividerMoleculeView
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // No form validator is passed; the !! below throws if getView returns null.
        val view = ViewHelper.getView(
            "list2CSbscDiv",
            context
        )
        // The id goes on the molecule view itself so the holder can find it inside the wrapper
        view!!.id = R.id.list_two_column_subsection_divider_molecule_adapter_delegate

        val ret = getDelegateViewWithMatchParentParams(
            context,
            view
        )

        return ListTwoColumnSubsectionDividerMoleculeViewHolder(
            ret
        )
    }
}
