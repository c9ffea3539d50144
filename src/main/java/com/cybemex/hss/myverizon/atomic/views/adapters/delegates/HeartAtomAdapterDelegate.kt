/*
 * Lets a RecyclerView show rows whose molecule is named "heart", matched without regard to case.
 * onCreateViewHolder gets the heart view from ViewHelper, gives it a fixed id and wraps it with
 * wrap-content params. HeartAtomViewHolder looks the view up again by that id. Binding styles the
 * row container and then the heart from its HeartAtomModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.HeartAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.HeartAtomView

open class HeartAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class HeartAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heart: HeartAtomView = itemView.findViewById(R.id.heart_atom_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name gives false. Only the exact word "heart", in any case, matches.
        return items[position].molecule?.moleculeName.equals("heart", true)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if ViewHelper has no "heart" view.
        val heart: View = ViewHelper.getView("heart", context)!!
        // This id lets HeartAtomViewHolder's findViewById locate the heart.
        heart.id = R.id.heart_atom_adapter_delegate
        return HeartAtomViewHolder(getDelegateViewWithWrapContentParams(context,heart))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as HeartAtomViewHolder
        // The cast throws ClassCastException if the heart-named molecule is not a HeartAtomModel.
        val model = items[position].molecule as HeartAtomModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.heart.applyStyle(model)
    }
}
