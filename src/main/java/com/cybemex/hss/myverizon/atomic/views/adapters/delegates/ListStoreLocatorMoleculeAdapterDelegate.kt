/*
 * Binds list items whose molecule is named "listStoreLocator" to store-locator rows in a
 * RecyclerView. isForViewType picks the items, and onCreateViewHolder builds one row per holder
 * and marks the molecule view with a fixed id. onBindViewHolder reuses that holder for each
 * matching position. Styling runs in two steps: row level from the DelegateModel, then molecule
 * level from the ListStoreLocatorMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListStoreLocatorMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListStoreLocatorMoleculeView

/**
 * Delegate adapter for ListStoreLocatorMolecule
 */
open class ListStoreLocatorMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("listStoreLocator", ignoreCase = true) == true

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = holder as ListStoreLocatorMoleculeViewHolder
        val model = items[position].molecule as ListStoreLocatorMoleculeModel
        val delegateModel = items[position]
        applyItemLevelStyling(context, delegateModel, item.itemView)
        item.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("listStoreLocator", context)!!
        view.id = R.id.list_store_locator_molecule_adapter_delegate
        return ListStoreLocatorMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class ListStoreLocatorMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById also checks the view itself, so this works whether the wrapper returned the
         * molecule view directly or a parent that contains it.
         */
        val moleculeView: ListStoreLocatorMoleculeView = itemView.findViewById(R.id.list_store_locator_molecule_adapter_delegate)
    }
}
