package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CircularProgressBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.CircularProgressBarMoleculeView

class CircularProgressBarMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Matching ignores case, and a null molecule gives false, so that row goes to another
        // delegate.
        return items[position].molecule?.moleculeName.equals("circleProgress",true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper cannot build a view for this name.
        return MoleculeViewHolder(this.getDelegateViewWithMatchParentParams(context, ViewHelper.getView(
            "circleProgress", context)!!.also {
            it.id = R.id.circular_progress_bar_molecule_adapter_delegate }))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any> ) {
        (holder as MoleculeViewHolder).apply {
            // Binding relies on every row matched by this name holding a
            // CircularProgressBarMoleculeModel. Any other model type throws a ClassCastException
            // here.
            val atomModel = items[position].molecule as CircularProgressBarMoleculeModel
            items[position]?.let { applyItemLevelStyling(context, it, this.itemView) }
            // payloads is never read, so each bind restyles the whole view.
            view.applyStyle(atomModel)
        }
    }

    class MoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val view: CircularProgressBarMoleculeView = itemView.findViewById(R.id.circular_progress_bar_molecule_adapter_delegate)
    }


}
