/*
 * Shows list items whose molecule is named "navigationBar" as a navigation bar inside a
 * RecyclerView. It creates the view without a form validator, assigns it a fixed id so the holder
 * can find the typed bar, and on each bind applies item-level styling to the row before the bar
 * applies its own model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.NavigationBarMoleculeView

open class NavigationBarMoleculeAdapterDelegate(isList: Boolean)
    : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // Matching ignores case; without a molecule or name the elvis returns false.
        return items[position].molecule?.moleculeName?.equals("navigationBar",true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // No validator is supplied, and the !! throws if the name yields no view.
        val view = ViewHelper.getView("navigationBar", context)!!

        view.id = R.id.navigation_bar_molecule_adapter_delegate
        return NavigationBarMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val navigationBarMoleculeViewHolder = holder as NavigationBarMoleculeViewHolder
        // Throws ClassCastException if any model other than NavigationBarMoleculeModel is routed
        // here; payloads are not used.
        val model = items[i].molecule as NavigationBarMoleculeModel
        applyItemLevelStyling(context, items[i], navigationBarMoleculeViewHolder.itemView)
        navigationBarMoleculeViewHolder.navigationBarMoleculeView.applyStyle(model)

    }


    // region  ViewHolder
    class NavigationBarMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per holder by the id set at creation, then reused for every later bind.
         */
        val navigationBarMoleculeView: NavigationBarMoleculeView = itemView.findViewById(R.id.navigation_bar_molecule_adapter_delegate)
    }
}
