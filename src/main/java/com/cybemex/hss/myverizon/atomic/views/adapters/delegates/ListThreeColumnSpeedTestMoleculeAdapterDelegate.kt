/*
 * Adapter delegate that takes list items whose molecule name is "list3CSpdTst", in any letter
 * case, and draws them with a speed test molecule view. isForViewType picks this delegate by that
 * name. onCreateViewHolder inflates the view through ViewHelper under the same name and gives it a
 * fixed id, which the view holder then looks up. onBindViewHolder casts the holder and the item's
 * molecule, then applies item-level styling before the molecule's own styling.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnSpeedTestMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnSpeedTestMoleculeView

class ListThreeColumnSpeedTestMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // An item with a null molecule or a null moleculeName falls through to false, so it is
        // never claimed here.
        items[position].molecule?.let {
            it.moleculeName?.let {
                return@isForViewType it.equals("list3CSpdTst", ignoreCase = true)
            }
        }
        return false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns null for this name; the id set next is what lets the
        // holder's findViewById locate this view, even if it stays the root.
        val view = ViewHelper.getView("list3CSpdTst", context)!!
        view.id = R.id.list_three_column_speed_test_molecule_adapter_delegate

        return ListThreeColumnSpeedTestMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        // These casts throw if the holder or the molecule is of another type, which isForViewType
        // is meant to rule out; payloads are ignored, so every bind restyles the whole view.
        holder as ListThreeColumnSpeedTestMoleculeViewHolder
        val baseModel = items[position].molecule as ListThreeColumnSpeedTestMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.listThreeColumnSpeedTestMolecule.applyStyle(baseModel)
    }

    class ListThreeColumnSpeedTestMoleculeViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        val listThreeColumnSpeedTestMolecule: ListThreeColumnSpeedTestMoleculeView = itemView.findViewById(R.id.list_three_column_speed_test_molecule_adapter_delegate)
    }
}
