/*
 * Handles "listTPLine" rows for a delegate-based RecyclerView adapter. A position is claimed by
 * name in isForViewType; onCreateViewHolder gets the view from ViewHelper and stamps it with an
 * id; onBindViewHolder styles the row container and then applies the cast ListTPLineMoleculeModel.
 * MoleculeViewHolder resolves the view through the shared id once, so binds reuse it.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPLineMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListTPLineMoleculeView

class ListTPLineMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // Ignores case, so "listtpline" qualifies; null molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("listTPLine", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // Creation fails with an exception if ViewHelper returns null for this name.
        val moleculeView = ViewHelper.getView("listTPLine", context)!!.apply {
            id = R.id.list_tp_line_molecule_adapter_delegate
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
            // If the molecule named "listTPLine" is not a ListTPLineMoleculeModel, this cast
            // throws.
            val model = items[position].molecule as ListTPLineMoleculeModel
            val delegateModel = items[position]

            // The whole model is reapplied on every bind, since payloads go unused.
            applyItemLevelStyling(context,delegateModel,holder.itemView)

            it.applyStyle(model)
        }
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Depends on the id assigned in onCreateViewHolder; renaming one side alone breaks the
         * lookup.
         */
        val view: ListTPLineMoleculeView =
            itemView.findViewById<ListTPLineMoleculeView>(
                R.id.list_tp_line_molecule_adapter_delegate
            )
    }
}
