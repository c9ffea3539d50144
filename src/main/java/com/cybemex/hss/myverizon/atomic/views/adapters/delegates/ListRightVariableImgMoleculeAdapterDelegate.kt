/*
 * Adapter delegate that draws rows whose molecule is named "listRVImg" using
 * ListRightVariableImgMoleculeView. isForViewType claims rows by that name. onCreateViewHolder
 * builds the view through ViewHelper and assigns a fixed id, and the holder resolves the view by
 * that id once. On bind, item-level styling is applied from the DelegateModel as it stands,
 * followed by the ListRightVariableImgMoleculeModel on the view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableImgMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableImgMoleculeView

class ListRightVariableImgMoleculeAdapterDelegate(isList: Boolean): BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Names are compared without case, and a null molecule yields false.
        return items[position].molecule?.moleculeName.equals("listRVImg", true)
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        // The casts throw ClassCastException unless the holder was created here and the molecule
        // for "listRVImg" is a ListRightVariableImgMoleculeModel.
        val holder = viewHolder as ListRVImgMoleculeViewHolder
        val moleculeItem = items[i].molecule as ListRightVariableImgMoleculeModel
        val delegateModel = items[i]
        // The row's existing style is used as is; only the tall-divider delegate overrides it.
        applyItemLevelStyling(context, delegateModel, holder.itemView)

        // Payloads play no part; every bind restyles the molecule fully.
        with(holder.listRightVariableImgMoleculeView){
            applyStyle(moleculeItem)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup) =
        ListRVImgMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView("listRVImg", context)!!.apply {
                    id = R.id.list_right_variable_img_molecule_adapter_delegate
                })
        )

    class ListRVImgMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // findViewById also checks itemView itself, so the lookup succeeds whether the molecule
        // view is the root or a child.
        val listRightVariableImgMoleculeView: ListRightVariableImgMoleculeView = itemView.findViewById(R.id.list_right_variable_img_molecule_adapter_delegate)
    }
}
