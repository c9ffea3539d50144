/*
 * Renders list items whose molecule is named listLVNAll, using that one string both to claim a
 * position and to build its view. onCreateViewHolder tags the built view with a fixed id that the
 * holder then finds. onBindViewHolder styles the row first and the molecule view second.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableNumberedListAllTextLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableNumberedListAllTextLinksMoleculeView

class ListLeftVariableNumberedListAllTextLinksMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.moleculeName?.equals("listLVNAll", true) ?: false

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A holder not created by this delegate fails this cast with ClassCastException; the smart
        // cast lets the following lines reach moleculeView.
        holder as ListLeftVariableNumberedListAllTextLinksMoleculeViewHolder
        val model = items[position].molecule as ListLeftVariableNumberedListAllTextLinksMoleculeModel
        applyItemLevelStyling(context, items[position],holder.itemView)
        // payloads is not read, so a partial update restyles the whole molecule just as a full
        // bind does.
        holder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View =
            ViewHelper.getView("listLVNAll", context)!!
        view.id =
            R.id.list_left_variable_numbered_list_all_text_link_molecule_adapter_delegate
        return ListLeftVariableNumberedListAllTextLinksMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, view)
        )
    }

    class ListLeftVariableNumberedListAllTextLinksMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById searches itemView and its descendants, so it finds the molecule view
         * whether the wrapper returned that view itself or a parent around it.
         */
        val moleculeView: ListLeftVariableNumberedListAllTextLinksMoleculeView =
            itemView.findViewById(R.id.list_left_variable_numbered_list_all_text_link_molecule_adapter_delegate)
    }
}
