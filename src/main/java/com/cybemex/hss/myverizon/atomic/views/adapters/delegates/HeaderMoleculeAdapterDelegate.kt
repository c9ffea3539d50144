/*
 * Handles items whose molecule is named "header" by creating a HeaderMoleculeView directly, with
 * no ViewHelper lookup, and styling it from a HeaderMoleculeModel on each bind. The view holder
 * finds the molecule view by the fixed id assigned at creation.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderMoleculeView

open class HeaderMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The comparison ignores case and covers the whole name; a null molecule or name yields
        // false.
        return items[position].molecule?.moleculeName?.equals("header", ignoreCase = true)?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {

        // Because it is built with its constructor, the view can't be null, so the id is set
        // without a null check.
        val view = HeaderMoleculeView(context)
        view.id = R.id.header_molecule_adapter_delegate
        return HeaderMoleculeViewHolder(
                getDelegateViewWithMatchParentParams(context, view)
        )
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        val headerMoleculeViewHolder = holder as HeaderMoleculeViewHolder
        // Items named "header" must hold a HeaderMoleculeModel for this cast to succeed.
        val headerMoleculeModel: HeaderMoleculeModel = items[position].molecule as HeaderMoleculeModel

        applyItemLevelStyling(context, items[position], headerMoleculeViewHolder.itemView)

        headerMoleculeViewHolder.headerMoleculeView.applyStyle(headerMoleculeModel)

    }

    class HeaderMoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * findViewById also matches the item view itself, so this lookup works whether or not the
         * view was wrapped at creation.
         */
        val headerMoleculeView: HeaderMoleculeView = itemView.findViewById(R.id.header_molecule_adapter_delegate)
    }
}
