/*
 * Renders rows whose molecule name is "list3CHBDiv", each showing left, center and right
 * headline-body columns. onCreateViewHolder tags the molecule view with an id that the holder
 * resolves once. onBindViewHolder gives any column that has no style the item header style,
 * writing the change into the model itself. It then runs item-level styling and passes the model
 * to the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnPlanDataDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnPlanDataDividerMoleculeView

open class ListThreeColumnPlanDataDividerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val delegateModel: DelegateModel? = items.get(position)
        // The comparison is exact and ignores case. A missing molecule or a missing name returns
        // false.
        return delegateModel?.molecule?.moleculeName?.equals("list3CHBDiv", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts throw ClassCastException if this delegate is handed another delegate's holder
        // or model.
        val planDivider = holder as ListThreeColumnPlanDataDividerMoleculeViewHolder
        val planDividerModel = items[position].molecule as ListThreeColumnPlanDataDividerMoleculeModel
        // Columns without a headline-body style default to the item header style
        if (planDividerModel.leftHeadlineBody?.style == null)
            // The enum's toString() text is stored because the style field holds a String. The
            // write persists in the model for later binds.
            planDividerModel.leftHeadlineBody?.style = HeadLineBodyStyle.ITEMHEADER.toString()
        if (planDividerModel.centerHeadlineBody?.style == null)
            planDividerModel.centerHeadlineBody?.style = HeadLineBodyStyle.ITEMHEADER.toString()
        if (planDividerModel.rightHeadlineBody?.style == null)
            planDividerModel.rightHeadlineBody?.style = HeadLineBodyStyle.ITEMHEADER.toString()
        applyItemLevelStyling(context, items[position], planDivider.itemView)
        // The defaults above are already in the model when applyStyle reads it.
        planDivider.view.applyStyle(planDividerModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // A null from getView makes the non-null assertion throw.
        val view = ViewHelper.getView("list3CHBDiv", context)!!
        // The id is assigned before the holder is constructed, because the holder looks it up
        // during construction.
        view.id = R.id.list_three_column_plan_data_molecule_adapter_delegate
        return ListThreeColumnPlanDataDividerMoleculeViewHolder(this.getDelegateViewWithMatchParentParams(context, view))
    }

    class ListThreeColumnPlanDataDividerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Inside this initializer, "view" refers to the constructor parameter, not to the property
         * being declared. findViewById also matches that parameter itself.
         */
        val view: ListThreeColumnPlanDataDividerMoleculeView = view.findViewById(R.id.list_three_column_plan_data_molecule_adapter_delegate)
    }
}
