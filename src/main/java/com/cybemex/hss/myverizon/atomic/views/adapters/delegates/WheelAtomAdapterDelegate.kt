/*
 * Adapter delegate for list items whose molecule name is "wheel", ignoring case. It takes the view
 * from ViewHelper, tags it with a fixed id and wraps it in wrap-content params. On bind it applies
 * item-level styling to the row, then the WheelAtomModel's style to the wheel view that the holder
 * found through that id.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.WheelAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.WheelAtomView

class WheelAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("wheel",true) ?: false

    /**
     * Expects the holder made by onCreateViewHolder, because any other holder type makes the cast
     * below throw.
     */
    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as WheelAtomViewHolder

        items[i].molecule.apply {
            val atomModel = this as WheelAtomModel
            items[i].apply {
                applyItemLevelStyling(context, this, viewHolder.itemView)

                viewHolder.view.applyStyle(atomModel)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder =
            WheelAtomViewHolder(getDelegateViewWithWrapContentParams(context, ViewHelper.getView("wheel", context)!!.apply {
                id = R.id.wheel_atom_adapter_delegate
            }))

    class WheelAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view : WheelAtomView = itemView.findViewById(R.id.wheel_atom_adapter_delegate)
    }

}
