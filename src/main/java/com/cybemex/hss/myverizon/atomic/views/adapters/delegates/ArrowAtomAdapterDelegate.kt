/*
 * Adapter delegate for rows whose molecule is named "arrow", ignoring case. It inflates the arrow
 * view wrapped with wrap-content parameters rather than match-parent ones. On bind it casts the
 * molecule to ArrowAtomModel, applies item-level styling and styles the arrow.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ArrowAtomView

class ArrowAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals(
            "arrow",
            ignoreCase = true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // No id is assigned here, so the holder's lookup of arrow_atom_adapter_delegate depends on
        // the id the view already has.
        val itemView = ViewHelper.getView("arrow", context)!!

        return ArrowAtomViewHolder(getDelegateViewWithWrapContentParams(context, itemView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Casting assumes this delegate created the holder and that isForViewType matched the row.
        val model = (holder as ArrowAtomViewHolder)
        val data = items[position].molecule as ArrowAtomModel

        applyItemLevelStyling(context, items[position], holder.itemView)

        model.arrow.applyStyle(data)
    }

    class ArrowAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val arrow: ArrowAtomView =
            itemView.findViewById(R.id.arrow_atom_adapter_delegate)
    }

}
