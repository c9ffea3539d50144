/*
 * Displays items whose molecule is named "headerWithBtn" by constructing a
 * HeaderWithBtnMoleculeView directly and styling it from the item's HeaderWithBtnMoleculeModel on
 * bind. Creation assigns a fixed id, and the view holder finds the molecule view by that id.
 * Binding styles the outer item view before the molecule itself.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithBtnMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderWithBtnMoleculeView

open class HeaderWithBtnMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // This is an exact name match ignoring case, so "headerwithbtn" matches while "header"
        // does not. A null molecule or name returns false.
        return items[position].molecule?.moleculeName?.equals("headerWithBtn", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {

        val view = HeaderWithBtnMoleculeView(context)
        view.id = R.id.header_with_btn_molecule_adapter_delegate
        return HeaderWitBtnMoleculeViewHolder(
                getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        val headerWitBtnMoleculeViewHolder = holder as HeaderWitBtnMoleculeViewHolder
        // The cast requires the matched item's molecule to be a HeaderWithBtnMoleculeModel;
        // another type throws.
        val headerWithBtnMoleculeModel: HeaderWithBtnMoleculeModel = items[position].molecule as HeaderWithBtnMoleculeModel

        applyItemLevelStyling(context, items[position], headerWitBtnMoleculeViewHolder.itemView)
        headerWitBtnMoleculeViewHolder.headerWithBtnMoleculeView.applyStyle(headerWithBtnMoleculeModel)
    }

    class HeaderWitBtnMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * findViewById checks the item view itself as well as its children, so the lookup succeeds
         * whether or not the molecule view was wrapped at creation.
         */
        val headerWithBtnMoleculeView: HeaderWithBtnMoleculeView = itemView.findViewById(R.id.header_with_btn_molecule_adapter_delegate)
    }
}
