/*
 * Claims items whose molecule name is "leftRightMolecule" and shows them in a
 * LeftRightMoleculeView while skipping redundant rebuilds. Two maps shared by all holders of this
 * delegate keep, per adapter position, the hash code of the first child built there and the model
 * applied. onBindViewHolder always applies item-level styling, then compares the holder's current
 * first child and the recorded model. On a match it returns; otherwise it clears and rebuilds the
 * view and records the new pair.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.LeftRightMoleculeView

class LeftRightMoleculeAdapterDelegate(
        isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    // Position -> hash code of the first child view last built for that position
    private var childHashCodes : MutableMap<Int, Int> = mutableMapOf()

    // Position -> model last applied for that position
    private var childModels : MutableMap<Int, LeftRightMoleculeModel> = mutableMapOf()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals(
            "leftRightMolecule",
            true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val atomicView = ViewHelper.getView("leftRightMolecule", context)!!
        atomicView.id = R.id.left_right_molecule_adapter_delegate
        return MoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, atomicView)
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as MoleculeViewHolder
        val model = items[position].molecule as LeftRightMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)

        // Rebinding is skipped when this holder still shows the exact child recorded for this
        // position and the model last applied there is still the current one.
        val childHashCode = childHashCodes[position]
        // Example: binding position 3 with model M records child 0's hash and M. Binding the same
        // holder at 3 with an equal M returns here, but a recycled holder at 3 has a different
        // child 0 and is rebuilt.
        if (childHashCode != null) {
            if(viewHolder.view.getChildAt(0)?.hashCode() == childHashCode && childModels[position] == model) {
                return
            }
        }

        // Clearing first means any child 0 read below was added by applyStyle, not left over from
        // an earlier bind.
        viewHolder.view.removeAllViews()
        viewHolder.view.applyStyle(model)

        // If applyStyle adds no child, nothing is recorded, so the next bind of this position
        // rebuilds again.
        val hashCode = viewHolder.view.getChildAt(0)?.hashCode() ?: return
        childHashCodes.put(position, hashCode)
        childModels.put(position, model)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
            .findViewById(R.id.left_right_molecule_adapter_delegate) as LeftRightMoleculeView
    }
}
