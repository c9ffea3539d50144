/*
 * Adapter delegate that claims rows whose molecule is named "actionDetailWithImage", ignoring
 * case, and inflates an ActionDetailWithImageMoleculeView for them. On bind it casts the row's
 * molecule to ActionDetailWithImageMoleculeModel, applies item-level styling to the holder's root
 * and then styles the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ActionDetailWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ActionDetailWithImageMoleculeView

class ActionDetailWithImageMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals(
            "actionDetailWithImage",
            ignoreCase = true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws when ViewHelper cannot supply the view, and the id set next is what
        // MoleculeViewHolder looks up.
        val itemView = ViewHelper.getView("actionDetailWithImage", context)!!
        itemView.id = R.id.action_detail_with_image_molecule_adapter_delegate

        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, itemView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts assume isForViewType matched this row, so a row with another molecule type
        // fails here.
        val model = (holder as MoleculeViewHolder)
        val data = items[position].molecule as ActionDetailWithImageMoleculeModel

        applyItemLevelStyling(context, items[position], holder.itemView)

        model.view.applyStyle(data)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ActionDetailWithImageMoleculeView =
            itemView.findViewById(R.id.action_detail_with_image_molecule_adapter_delegate)
    }

}
