/*
 * Shows list items whose molecule is named "tabBar" as a TabBarAtomView in a RecyclerView adapter.
 * A created view gets a fixed id and wrap-content params, and the holder finds it again by that
 * id; each bind applies item-level styling from the DelegateModel to the row, then the
 * TabBarAtomModel to the tab bar view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.TabBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.TabBarAtomView

/**
 * TabBarAtomAdapterDelegate
 * Delegates tabBar atom UI element for Adapter
 */

internal open class TabBarAtomAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Ignores case, so "tabbar" and "TABBAR" both match; a null molecule or name makes the
        // comparison null, which == true turns into false.
        return items[position].molecule?.moleculeName?.equals("tabBar", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val delegateView = ViewHelper.getView("tabBar", context)
        // The safe call skips the id when the view is null, but the !! on the next line then
        // throws, so a null view still fails here.
        delegateView?.id = R.id.tab_bar_atom_adapter_delegate
        return TabBarAtomViewHolder(getDelegateViewWithWrapContentParams(context, delegateView!!))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val moleculeHolder = holder as TabBarAtomViewHolder
        // Throws ClassCastException if a molecule named "tabBar" is not a TabBarAtomModel.
        val tabBarModel = items[position].molecule as TabBarAtomModel
        val wrapper = items[position]
        val delegateView = moleculeHolder.itemView
        applyItemLevelStyling(context, wrapper, delegateView)
        moleculeHolder.getTabBar().applyStyle(tabBarModel)
    }

    internal class TabBarAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per holder by the id set in onCreateViewHolder, then reused for every
         * bind.
         */
        private val tabBarAtomView: TabBarAtomView = itemView.findViewById(R.id.tab_bar_atom_adapter_delegate)

        fun getTabBar(): TabBarAtomView {
            return this.tabBarAtomView
        }
    }
}
