/*
 * Renders rows whose molecule name is "moduleMolecule", ignoring case, as RecyclerView items.
 * isForViewType picks the row by that name, and onCreateViewHolder builds the view from the same
 * name and wraps it in match-parent params. onBindViewHolder applies only item-level styling and
 * binds no model data to the view.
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

class ModuleMoleculeAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name gives false, so such rows are left to other delegates.
        return items[position].molecule?.moleculeName?.equals("moduleMolecule", ignoreCase = true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if getView returns null, so this name must match the one tested in
        // isForViewType.
        val view = ViewHelper.getView("moduleMolecule", context)!!
        view.id = R.id.module_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as MoleculeViewHolder).itemView.apply {
            applyItemLevelStyling(context, items[position], this)
        }
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
