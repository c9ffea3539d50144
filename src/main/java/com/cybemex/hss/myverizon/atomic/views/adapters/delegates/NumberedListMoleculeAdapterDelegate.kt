package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.NumberedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.NumberedListMoleculeView

class NumberedListMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * Maps adapter position to the hash code of the first child last drawn there. Keyed by
     * position, not by item, and entries are never removed.
     */
    private val childHashCodes = mutableMapOf<Int, Int>()

    /**
     * Maps adapter position to the model last styled there.
     */
    private val boundModels = mutableMapOf<Int, NumberedListMoleculeModel>()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.run { moleculeName.equals( "numberedList", true) } ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).apply {
            with(items[position].molecule as NumberedListMoleculeModel) {
                applyItemLevelStyling(context, items[position], this@apply.itemView)

                // Rebuilds when no hash is stored for this position, the first child differs
                // from the one recorded (e.g. when this holder last showed another position),
                // or the model for this position has changed.
                if (childHashCodes[position] != null && view.getChildAt(0)?.hashCode() == childHashCodes[position] && boundModels[position] === this){
                    // The child drawn for this position is still in place; only redraw when the hash code doesn't match
                }else {
                    // Clears the previous children so the first child read afterwards comes from
                    // this styling pass.
                    this@apply.view.removeAllViews()
                    this@apply.view.applyStyle(this)
                    boundModels[position] = this
                    // If styling leaves no child, nothing is stored and the next bind rebuilds
                    // again.
                    childHashCodes[position] = this@apply.view.getChildAt(0)?.hashCode() ?: return
                }
            }
        }
    }
    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(getDelegateViewWithMatchParentParams(context, ViewHelper.getView(
            "numberedList", context)?.apply {
            id = R.id.numbered_list_molecule_adapter_delegate
        }!!))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val view: NumberedListMoleculeView = itemView.findViewById(R.id.numbered_list_molecule_adapter_delegate)
    }
}
