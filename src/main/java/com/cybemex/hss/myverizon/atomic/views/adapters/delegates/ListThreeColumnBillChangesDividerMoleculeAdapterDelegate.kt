/*
 * Renders list items whose molecule is named "list3CBillChgDiv" as three-column bill-changes
 * divider rows. As in the other list delegates, the name drives both matching and inflation, and a
 * fixed resource id links the created row to the view holder's molecule view. Unlike them, binding
 * first fills in a tall-divider style when the item has none. The item-level styling that follows
 * then sees that style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillChangesDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillChangesDividerMoleculeView

open class ListThreeColumnBillChangesDividerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Matching ignores case, and a missing molecule or name counts as no match.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("list3CBillChgDiv", true) == true

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        val item = holder as ListThreeColumnBillChangesDividerMoleculeViewHolder
        val model = items[position].molecule as ListThreeColumnBillChangesDividerMoleculeModel
        // delegateModel is the list's own object, so the default written below stays on the item,
        // and later binds or other readers see TALLDIVIDER instead of NULL.
        val delegateModel = items[position]
        // Without an explicit style the divider defaults to the tall one
        if(delegateModel.style == ListItemStyle.NULL){
            delegateModel.style = ListItemStyle.TALLDIVIDER
        }

        applyItemLevelStyling(context, delegateModel, item.itemView)
        item.listThreeColumnBillChangesDividerMoleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("list3CBillChgDiv", context)!!
        view.id = R.id.list_three_column_bill_changes_divider_molecule_adapter_delegate
        return ListThreeColumnBillChangesDividerMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListThreeColumnBillChangesDividerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listThreeColumnBillChangesDividerMoleculeView: ListThreeColumnBillChangesDividerMoleculeView =
                view.findViewById(R.id.list_three_column_bill_changes_divider_molecule_adapter_delegate)
    }
}
