/*
 * Selects list items whose molecule is named list3CBillHisDiv, creates their view and binds the
 * molecule model to it. The created view is tagged with a fixed resource id, and the view holder
 * uses that id to find the molecule view inside the view returned by
 * getDelegateViewWithMatchParentParams. Binding first gives an item with a NULL style a default
 * style. It then applies item-level styling to the itemView and the molecule's own style to the
 * inner view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillHistoryDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillHistoryDividerMoleculeView

/**
 * Adapter delegate for rendering list3CBillHisDiv molecules in a RecyclerView.
 */
open class ListThreeColumnBillHistoryDividerMoleculeAdapterDelegate(isList: Boolean) :
        BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val moleculeName = items[position].molecule?.moleculeName
        // Returns false for a null molecule or name, and the comparison ignores case.
        return moleculeName?.equals("list3CBillHisDiv", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
            context: Context,
            items: List<DelegateModel>,
            parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The non-null assertion throws a NullPointerException if ViewHelper has no view for this
        // name.
        val view = ViewHelper.getView("list3CBillHisDiv", context)!!
        view.id = R.id.list_three_column_bill_history_divider_molecule_adapter_delegate
        return ListThreeColumnBillHistoryDividerMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
            context: Context,
            items: List<DelegateModel>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        val viewHolder = holder as ListThreeColumnBillHistoryDividerMoleculeViewHolder
        // Assumes any list3CBillHisDiv molecule is a
        // ListThreeColumnBillHistoryDividerMoleculeModel; any other type throws ClassCastException
        // here.
        val model = items[position].molecule as ListThreeColumnBillHistoryDividerMoleculeModel
        val delegateModel = items[position]

        // Default to a tall divider when no style is set
        if (delegateModel.style == ListItemStyle.NULL) {
            // This writes to the DelegateModel held in the list, so later binds of the same item
            // see TALLDIVIDER rather than NULL. It must run before applyItemLevelStyling, which is
            // handed this same model. Any style other than NULL is left unchanged.
            delegateModel.style = ListItemStyle.TALLDIVIDER
        }

        applyItemLevelStyling(context, delegateModel, viewHolder.itemView)

        // Set the view's UI presentation from the molecule model
        viewHolder.moleculeView.applyStyle(model)
    }

    class ListThreeColumnBillHistoryDividerMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moleculeView: ListThreeColumnBillHistoryDividerMoleculeView = itemView.findViewById(R.id.list_three_column_bill_history_divider_molecule_adapter_delegate)
    }
}
