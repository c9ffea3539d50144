/*
 * Renders rows whose molecule name is "list3CIntDataDiv" by plugging into the BaseAdapterDelegate
 * scheme. isForViewType claims a position. onCreateViewHolder builds the molecule view and tags it
 * with an id, which the nested view holder looks up once so that binding can reach the typed view.
 * onBindViewHolder fills in a default row style on the shared DelegateModel, runs item-level
 * styling, and then hands the molecule model to the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnInternationalDataDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnInternationalDataDividerMoleculeView

open class ListThreeColumnInternationalDataDividerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val delegateModel: DelegateModel? = items.get(position)
        // The match is exact but ignores case, so "LIST3CINTDATADIV" is claimed and
        // "list3CIntData" is not. A null molecule or a null name yields false.
        return delegateModel?.molecule?.moleculeName?.equals("list3CIntDataDiv", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts assume that the holder came from onCreateViewHolder here and that the
        // molecule has this model type. Any other type throws ClassCastException.
        val divider = holder as ListThreeColumnInternationalDataDividerMoleculeViewHolder
        val model = items[position].molecule as ListThreeColumnInternationalDataDividerMoleculeModel
        // Dividers fall back to the tall divider style when none is set
        if (items[position].style == ListItemStyle.NULL) {
            // This writes into the list's own DelegateModel, so later rebinds see TALLDIVIDER
            // rather than NULL. It must come before applyItemLevelStyling, which receives this
            // item.
            items[position].style = ListItemStyle.TALLDIVIDER
        }
        applyItemLevelStyling(context, items[position], divider.itemView)
        divider.listThreeColumnInternationalDataDividerMoleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // A null from getView throws here rather than producing an empty row.
        val view = ViewHelper.getView("list3CIntDataDiv", context)!!
        // The id must be set before the holder is built, because the holder's field runs
        // findViewById with this id in its constructor.
        view.id = R.id.list_three_column_international_data_divider_molecule_adapter_delegate
        return ListThreeColumnInternationalDataDividerMoleculeViewHolder(this.getDelegateViewWithMatchParentParams(context, view))
    }

    class ListThreeColumnInternationalDataDividerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById matches the view it is called on as well as its descendants. The lookup
         * therefore reaches the molecule whether it is the root passed in or nested inside it.
         */
        val listThreeColumnInternationalDataDividerMoleculeView: ListThreeColumnInternationalDataDividerMoleculeView = view.findViewById(R.id.list_three_column_international_data_divider_molecule_adapter_delegate)
    }
}
