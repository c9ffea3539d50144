/*
 * Renders rows whose molecule name is "list3CSpdTstDiv" through the BaseAdapterDelegate contract.
 * The molecule view is built, tagged with an id, and located once by the nested holder. Binding
 * mirrors the international data divider: a NULL row style is replaced by TALLDIVIDER on the
 * shared item, item-level styling is applied, and then the model is pushed into the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnSpeedTestDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnSpeedTestDividerMoleculeView

open class ListThreeColumnSpeedTestDividerMoleculeAdapterDelegate (isList : Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList){

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val delegateModel: DelegateModel? = items.get(position)
        // Case is ignored but the whole name must match. A null molecule or a null name produces
        // false instead of an exception.
        return delegateModel?.molecule?.moleculeName?.equals("list3CSpdTstDiv", true) ?: false

    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The casts rely on this delegate having created the holder and on the molecule having
        // this model type. A mismatch throws ClassCastException.
        val divider = holder as ListThreeColumnSpeedTestDividerMoleculeViewHolder
        val model = items[position].molecule as ListThreeColumnSpeedTestDividerMoleculeModel
        // Dividers fall back to the tall divider style when none is set
        if (items[position].style == ListItemStyle.NULL) {
            // Because the item in the list is mutated, the fallback sticks for later binds. It is
            // set before applyItemLevelStyling so that call receives an item with a non-NULL
            // style.
            items[position].style = ListItemStyle.TALLDIVIDER
        }
        applyItemLevelStyling(context, items[position], divider.itemView)
        divider.listThreeColumnSpeedTestDividerMolecule.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The non-null assertion throws if getView has nothing for this name.
        val view = ViewHelper.getView("list3CSpdTstDiv", context)!!
        // The id has to be in place before the holder's constructor runs findViewById for it.
        view.id = R.id.list_three_column_speed_test_divider_molecule_adapter_delegate
        return ListThreeColumnSpeedTestDividerMoleculeViewHolder(this.getDelegateViewWithMatchParentParams(context, view))
    }

    class ListThreeColumnSpeedTestDividerMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup checks itemView itself as well as its children, so it reaches the molecule
         * whether or not the molecule is the root.
         */
        val listThreeColumnSpeedTestDividerMolecule: ListThreeColumnSpeedTestDividerMoleculeView = itemView.findViewById(R.id.list_three_column_speed_test_divider_molecule_adapter_delegate)
    }
}
