/*
 * Adapter delegate that takes list rows whose molecule is named "list1CTxtDiv2" and draws them as
 * a tall item with a whitespace divider. isForViewType routes rows by that name.
 * onCreateViewHolder builds the molecule view through ViewHelper and gives it a fixed id, which
 * the view holder then looks up. On each bind, the row's DelegateModel is forced to the
 * TALLDIVIDER style before item-level styling, and then the molecule model goes to the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnTextWithWhitespaceDividerTallMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnTextWithWhitespaceDividerTallMoleculeView

class ListOneColumnTextWithWhitespaceDividerTallMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case, so "LIST1CTXTDIV2" is also taken. A row with a null molecule
        // gives null.equals(...), which is false here because the name it is compared with is not
        // null.
        return items[position].molecule?.moleculeName.equals("list1CTxtDiv2", true)

    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // Both casts throw ClassCastException if the holder or model has another type. They rely
        // on isForViewType, which checks only the name, having sent only matching rows here.
        val holder = viewHolder as ListOneColumnTextWithWhitespaceDividerTallMoleculeViewHolder
        val moleculeItem = items[i].molecule as ListOneColumnTextWithWhitespaceDividerTallMoleculeModel

        val delegateModel = items[i]
        // The style is written onto the DelegateModel held in the list before styling runs, so
        // applyItemLevelStyling sees TALLDIVIDER. Any style the row came with is overwritten on
        // every bind.
        delegateModel.style = ListItemStyle.TALLDIVIDER
        applyItemLevelStyling(context, delegateModel, holder.itemView)

        // Payloads are ignored, so every bind, partial or full, restyles the whole molecule.
        with(holder.listOneColumnTextWithWhitespaceDividerTallMoleculeView){
            applyStyle(moleculeItem)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup) =
        ListOneColumnTextWithWhitespaceDividerTallMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView("list1CTxtDiv2", context)!!.apply {
                    id = R.id.list_one_column_text_with_whitespace_divider_tall_molecule_adapter_delegate
                })
        )

    class ListOneColumnTextWithWhitespaceDividerTallMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // findViewById also matches the view it is called on, so the lookup works whether itemView
        // is the molecule view itself or a container around it.
        val listOneColumnTextWithWhitespaceDividerTallMoleculeView: ListOneColumnTextWithWhitespaceDividerTallMoleculeView =
            itemView.findViewById(R.id.list_one_column_text_with_whitespace_divider_tall_molecule_adapter_delegate)
    }
}
