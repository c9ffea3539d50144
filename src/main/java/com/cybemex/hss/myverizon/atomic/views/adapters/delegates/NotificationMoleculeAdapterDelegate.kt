/*
 * Lets a list adapter render items whose molecule is named "notification",
 * "collapsableNotification" or "pollingNotification", all through one view type. Each holder's
 * view is created from ViewHelper under the "notification" name, tagged with a fixed id and given
 * match-parent layout params, and the holder finds it by that id once. On bind, item-level styling
 * goes on the holder's root view, and then the molecule model styles the inner view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.NotificationMoleculeView

class NotificationMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList){
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.run {
            // Names match ignoring case, and a null molecule yields false.
            moleculeName.equals(
                "notification", true) || moleculeName.equals("collapsableNotification", true) || moleculeName.equals("pollingNotification", true)
        } ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MoleculeViewHolder).apply {
            // All three names are cast to NotificationMoleculeModel, so each must be parsed into
            // that type or this throws.
            with(items[position].molecule as NotificationMoleculeModel) {
                applyItemLevelStyling(context, items[position],this@apply.itemView)
                view.applyStyle(this)
            }
        }
    }
    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, ViewHelper.getView(
            "notification", context)?.apply {
            id = R.id.notification_molecule_adapter_delegate
        }!!))
    }
    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val view: NotificationMoleculeView = itemView.findViewById(R.id.notification_molecule_adapter_delegate)
    }
}
