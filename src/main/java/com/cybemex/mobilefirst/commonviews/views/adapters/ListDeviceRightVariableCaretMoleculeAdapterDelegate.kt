/*
 * A RecyclerView adapter delegate for list items whose molecule is named listDvcRvCaret.
 * isForViewType accepts an item by that name. onCreateViewHolder builds the molecule view and tags
 * it with a fixed id, and the view holder finds it again through that id. onBindViewHolder casts
 * the item's model, applies item-level styling to the row, and then applies the model to the view.
 */
package com.cybemex.mobilefirst.commonviews.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListDeviceRightVariableCaretMoleculeModel
import com.cybemex.mobilefirst.commonviews.utils.Molecules
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListDeviceRightVariableCaretMoleculeView

class ListDeviceRightVariableCaretMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * The !! throws if ViewHelper cannot build a view for this name.
     */
    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder =
        ListDeviceRightVariableCaretMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView(
                    Molecules.LIST_DEVICE_RIGHT_VARIABLE_CARET_MOLECULE,
                    context,
                )!!.apply {
                    // The holder looks the view up by this id, and findViewById also matches the
                    // view itself. Removing the id makes the holder's lookup fail.
                    id = R.id.list_device_right_variable_caret_molecule_adapter_delegate
                },
            ),
        )

    /**
     * The cast fails with ClassCastException if the molecule is not this model type. It relies on
     * isForViewType having routed only matching items here.
     */
    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as ListDeviceRightVariableCaretMoleculeViewHolder).apply {
            val model: ListDeviceRightVariableCaretMoleculeModel =
                items[position].molecule as ListDeviceRightVariableCaretMoleculeModel

            applyItemLevelStyling(
                context,
                items[position],
                itemView,
            )

            // Runs after the row styling, so the view's own styling is applied last.
            view.applyStyle(model)
        }
    }

    /**
     * A null molecule or null name gives false. The name comparison ignores case.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName
            ?.equals(Molecules.LIST_DEVICE_RIGHT_VARIABLE_CARET_MOLECULE, ignoreCase = true)
            ?: false
    }

    class ListDeviceRightVariableCaretMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ListDeviceRightVariableCaretMoleculeView =
            itemView.findViewById(R.id.list_device_right_variable_caret_molecule_adapter_delegate)
    }
}
