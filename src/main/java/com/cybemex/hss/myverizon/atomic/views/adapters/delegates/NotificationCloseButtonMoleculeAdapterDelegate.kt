/*
 * Lets a list adapter render items whose molecule is named "notificationXButton": it claims those
 * positions, creates their view and styles it from the item's model. onCreateViewHolder gets the
 * view from ViewHelper under that same name, gives it a fixed id and wraps it with wrap-content
 * layout params. The holder finds the inner view by that id once, so each bind reuses it. Binding
 * styles the whole item view from the DelegateModel first, then the inner view from the molecule
 * model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationCloseButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.NotificationCloseButtonMoleculeView

class NotificationCloseButtonMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule gives false, and the name is compared ignoring case.
        return items[position].molecule?.run { moleculeName.equals(
            "notificationXButton", true) } ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MoleculeViewHolder).apply {
            // The cast relies on isForViewType having claimed this position; any other model type
            // throws ClassCastException.
            with(items[position].molecule as NotificationCloseButtonMoleculeModel) {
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
        return MoleculeViewHolder(getDelegateViewWithWrapContentParams(context, ViewHelper.getView(
                "notificationXButton", context)?.apply {
            id = R.id.notification_close_btn_molecule_adapter_delegate
        }!!))
    }
    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val view: NotificationCloseButtonMoleculeView = itemView.findViewById(R.id.notification_close_btn_molecule_adapter_delegate)
    }
}
