/*
 * Shows list items whose molecule is named "tabLayout" as a TabLayoutAtomView in a RecyclerView
 * adapter. Unlike wrap-content delegates, the created view is given match-parent layout params.
 * onCreateViewHolder sets a fixed id that the holder uses to find the view, and onBindViewHolder
 * styles the row from the DelegateModel before applying the TabLayoutAtomModel to the tab view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.TabLayoutAtomView

internal open class TabLayoutAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case-insensitive exact match on the molecule name; a missing molecule or name yields
        // false rather than throwing.
        return items[position].molecule?.moleculeName?.equals("tabLayout", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val delegateView = ViewHelper.getView("tabLayout", context)
        // The holder finds the tab view by this id; a null view from ViewHelper throws here.
        delegateView!!.id = R.id.tab_layout_atom_adapter_delegate
        return TabLayoutViewHolder(getDelegateViewWithMatchParentParams(context, delegateView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val tabLayoutHolder = holder as TabLayoutViewHolder
        // Throws ClassCastException if a molecule named "tabLayout" is not a TabLayoutAtomModel.
        val tabLayoutModel = items[position].molecule as TabLayoutAtomModel
        val wrapper = items[position]
        val tabLayoutView = tabLayoutHolder.itemView
        // Item-level styling goes on the row view, while the model style below goes on the inner
        // TabLayoutAtomView.
        applyItemLevelStyling(context, wrapper, tabLayoutView)
        tabLayoutHolder.getTabView().applyStyle(tabLayoutModel)
    }


    internal class TabLayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once when the holder is created, so rebinding a recycled row reuses it.
         */
        private val tabLayoutAtomView: TabLayoutAtomView = itemView.findViewById(R.id.tab_layout_atom_adapter_delegate)

        fun getTabView(): TabLayoutAtomView {
            return this.tabLayoutAtomView
        }
    }

}
