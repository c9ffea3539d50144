/*
 * Lets a delegate-based RecyclerView adapter render rows whose molecule is named
 * "listLblLnkRtBtnLbl". isForViewType claims such rows, onCreateViewHolder builds the molecule
 * view once per holder, and onBindViewHolder pushes each row's model into that view. The id set at
 * creation is the same one MoleculeViewHolder looks up, so the two must stay in step.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeView

class ListLebelLinkRightButtonLebelMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // The match ignores case, so "LISTLBLLNKRTBTNLBL" also qualifies; a null molecule or null
        // name yields false and leaves the row to another delegate.
        return items[position].molecule?.moleculeName.equals("listLblLnkRtBtnLbl", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // The !! makes creation throw if no view is registered under this name, instead of
        // producing an empty holder.
        val moleculeView = ViewHelper.getView("listLblLnkRtBtnLbl", context)!!.apply {
            id = R.id.list_label_link_right_button_lebel_molecule_adapter_delegate
        }

        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context,moleculeView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MoleculeViewHolder).view.let {
            // This cast depends on isForViewType having matched the name; a row with that name but
            // another model class throws ClassCastException.
            val model = items[position].molecule as ListLebelLinkRightButtonLebelMoleculeModel
            val delegateModel = items[position]

            // The payloads list is not read, so every bind reapplies the full model.
            applyItemLevelStyling(context,delegateModel,holder.itemView)

            it.applyStyle(model)
        }
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ListLebelLinkRightButtonLebelMoleculeView =
            itemView.findViewById<ListLebelLinkRightButtonLebelMoleculeView>(
                R.id.list_label_link_right_button_lebel_molecule_adapter_delegate
            )
    }
}
