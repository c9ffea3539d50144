/*
 * Displays the select-all navigation label button in a delegated list. The delegate claims rows
 * whose molecule name matches, builds one view per holder through ViewHelper, and on bind applies
 * row styling and then the model's own style.
 */
package com.cybemex.mobilefirst.commonviews.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationSelectAllLabelButtonAtomModel
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.NavigationSelectAllLabelButtonAtomView

class NavigationSelectAllLabelButtonAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Matches the molecule name ignoring case; a row with no molecule or no name yields false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("selectAllNavigationLabelButton", true) == true
    }

    class NavigationSelectAllLabelButtonAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found by the id set in onCreateViewHolder, so that id and this lookup must stay the
         * same.
         */
        val navigationSelectAllLabelButtonAtomView: NavigationSelectAllLabelButtonAtomView = itemView.findViewById(
            R.id.navigation_select_all_label_button_atom
        )
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for this name; the id is set so the holder's
        // lookup succeeds.
        return NavigationSelectAllLabelButtonAtomViewHolder(getDelegateViewWithMatchParentParams(
            context,
            ViewHelper.getView("selectAllNavigationLabelButton",context)!!.apply { this.id = R.id.navigation_select_all_label_button_atom }
        ))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as NavigationSelectAllLabelButtonAtomViewHolder
        // Throws ClassCastException if a row matched by name carries a different model type.
        val model = items[i].molecule as NavigationSelectAllLabelButtonAtomModel
        // Row-level styling is applied to the item view before the atom styles itself from the
        // model.
        applyItemLevelStyling(context, items[i], holder.itemView)
        holder.navigationSelectAllLabelButtonAtomView.applyStyle(model)
    }
}
