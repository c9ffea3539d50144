/*
 * Lets a list adapter show items whose molecule is named "headerH2". isForViewType picks those
 * items, onCreateViewHolder builds the view through ViewHelper and gives it a fixed id, and
 * onBindViewHolder restyles the recycled holder from the item's model. That id is the only link
 * the holder uses to find the molecule view again.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderH2NoButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderH2NoButtonsBodyTextMoleculeView

open class HeaderH2NoButtonBodyTextMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Matching is case-insensitive on the whole name, so "HEADERH2" matches but "headerH2BtnTny"
     * does not. A null molecule or name gives false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("headerH2", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {

        val view = ViewHelper.getView("headerH2", context)
        view?.id = R.id.header_container_molecule_adapter_delegate
        // The !! requires ViewHelper to return a view for "headerH2"; a null result throws here.
        return HeaderH2NoButtonBodyMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view!!))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        val headerH2NoButtonBodyMoleculeViewHolder = holder as HeaderH2NoButtonBodyMoleculeViewHolder
        // The cast assumes every item named "headerH2" carries a
        // HeaderH2NoButtonsBodyTextMoleculeModel; any other model type throws ClassCastException.
        val headerH2NoButtonBodyTextMoleculeModel: HeaderH2NoButtonsBodyTextMoleculeModel = items[position].molecule as HeaderH2NoButtonsBodyTextMoleculeModel

        applyItemLevelStyling(context, items[position], headerH2NoButtonBodyMoleculeViewHolder.itemView)

        headerH2NoButtonBodyMoleculeViewHolder.moleculeView.applyStyle(headerH2NoButtonBodyTextMoleculeModel)


    }

    class HeaderH2NoButtonBodyMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * findViewById also checks the view itself, so this finds the molecule whether it is the
         * item view or sits inside it.
         */
        val moleculeView: HeaderH2NoButtonsBodyTextMoleculeView = view.findViewById(R.id.header_container_molecule_adapter_delegate)
    }
}
