/*
 * Turns list items whose molecule is named "list1CFWBdy" into rows that hold a
 * ListOneColumnFullWidthTextBodyTextMoleculeView. The view is constructed directly, given a fixed
 * id and passed through getDelegateViewWithMatchParentParams. The holder recovers the view by that
 * id once, and each bind styles the row from the DelegateModel and the view from the molecule
 * model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnFullWidthTextBodyTextMoleculeView

open class ListOneColumnFullWidthTextBodyTextMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * The name check ignores case. A null molecule or a null name skips the inner returns and
     * yields false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        items[position].molecule?.let {
            it.moleculeName?.let {
                return it.equals(
                    "list1CFWBdy",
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
        // The casts hold only for positions this delegate claimed; any other position throws
        // ClassCastException.
        val viewHolder = holder as ListOneColumnFullWidthTextBodyTextMoleculeViewHolder
        val merchModel = items[position].molecule as ListOneColumnFullWidthTextBodyTextMoleculeModel
        val additionalStyles = items[position]
        // Item-level styling runs before the molecule's applyStyle and targets the outer itemView
        // rather than the inner molecule view.
        applyItemLevelStyling(
            context,
            additionalStyles,
            viewHolder.itemView
        )
        viewHolder.listOneColumnFullWidthTextBodyTextMoleculeView.applyStyle(
            merchModel
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ListOneColumnFullWidthTextBodyTextMoleculeView(context)
        view.id = R.id.list_one_column_full_width_text_body_text_molecule_adapter_delegate
        return ListOneColumnFullWidthTextBodyTextMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    class ListOneColumnFullWidthTextBodyTextMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The holder finds this view once, by the id set in onCreateViewHolder, and reuses it on
         * every bind.
         */
        val listOneColumnFullWidthTextBodyTextMoleculeView: ListOneColumnFullWidthTextBodyTextMoleculeView =
            itemView.findViewById(
                R.id.list_one_column_full_width_text_body_text_molecule_adapter_delegate
            )
    }
}
