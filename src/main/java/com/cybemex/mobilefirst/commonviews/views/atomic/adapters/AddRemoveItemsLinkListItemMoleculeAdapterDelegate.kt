/*
 * Renders a link row that, when tapped, inserts or takes out the model's nested molecules in the
 * adapter's backing list. Binding styles the row and then attaches a click handler to its title.
 * The handler flips the model's state, edits the list through UpdateAdapterListUtil, tells the
 * adapter to refresh, flips the model's action and refreshes the title. Focusing the title runs
 * the same handler through a focus listener. State and action are stored on the model, so they
 * persist when the row is bound again.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil.AdapterAction
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListItemsAdderRemover
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AddRemoveItemsLinkListItemMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.AddRemoveItemsLinkListItemMoleculeView

open class AddRemoveItemsLinkListItemMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    /**
     * Case-insensitive name match; a null molecule or name gives false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("addRemoveItemsLinkListItem", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if no view is registered for this name; the id matches the holder's
        // lookup.
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(
            context,
            ViewHelper.getView("addRemoveItemsLinkListItem", context, atomicFormValidator)!!.apply {
                this.id = R.id.add_remove_items_link_list_item_molecule_adapter_delegate
            })
        )
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>, adapterChangeListener: ((UpdateAdapterListUtil.AdapterAction, Int, Int) -> Unit)?) {
        holder as MoleculeViewHolder
        // Throws ClassCastException if the matched row carries another model type.
        val model = items[i].molecule as AddRemoveItemsLinkListItemMoleculeModel
        applyItemLevelStyling(context, items[i], holder.itemView)
        holder.addRemoveItemsLinkListItemMoleculeView.applyStyle(model)
        // Toggles between showing and hiding the model's items, then flips the link's action
        holder.addRemoveItemsLinkListItemMoleculeView.findViewById<LabelAtomView>(R.id.title).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val updatedListToMove = model.molecules
                // With no nested molecules the click does nothing.
                updatedListToMove?.let {
                    // The state flips first so the check below sees the new value; REMOVED becomes
                    // ADDED and any other value becomes REMOVED.
                    model.currentState = when(model.currentState) {
                            ListItemsAdderRemover.State.LIST_ITEMS_REMOVED -> ListItemsAdderRemover.State.LIST_ITEMS_ADDED
                            else -> ListItemsAdderRemover.State.LIST_ITEMS_REMOVED
                    }
                    if (model.currentState == ListItemsAdderRemover.State.LIST_ITEMS_ADDED) {
                        // When adding, the position is one before this row: i = 3 passes 2, while
                        // i = 0 passes 0.
                        UpdateAdapterListUtil.updateContent(
                            items as MutableList<DelegateModel>,
                            itemsToAdd = updatedListToMove,
                            itemsToRemove = updatedListToMove,
                            action = model.action,
                            position = if (i > 0) i - 1 else i,
                        )
                    } else {
                        // When removing, the row's own index is passed unchanged.
                        UpdateAdapterListUtil.updateContent(
                            items as MutableList<DelegateModel>,
                            itemsToAdd = updatedListToMove,
                            itemsToRemove = updatedListToMove,
                            action = model.action,
                            position = i,
                        )
                    }
                    // Asks the adapter to refresh from 0 over a count equal to the nested list's
                    // size, whether items were added or removed.
                    adapterChangeListener?.invoke(
                        AdapterAction.UPDATE_ALL,
                        0,
                        updatedListToMove.size,
                    )
                    // Flipped only after updateContent, so that call uses the action in place
                    // before the click; ADD becomes REMOVE and any other value becomes ADD.
                    model.action = when(model.action) {
                        AdapterAction.ADD -> AdapterAction.REMOVE
                        else -> AdapterAction.ADD
                    }
                    // Runs after both flips so the title is rebuilt from the updated model.
                    holder.addRemoveItemsLinkListItemMoleculeView.updateTitle(model)
                }
            }
        })
        // Gaining focus calls performClick, so focusing the title toggles the items just as a tap
        // does.
        holder.addRemoveItemsLinkListItemMoleculeView.findViewById<LabelAtomView>(R.id.title).onFocusChangeListener = AddRemoveItemsLinkListItemMoleculeFocusListener
    }

    /**
     * Left empty; this delegate binds only through the overload that receives the change listener.
     */
    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }

    class MoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Found by the id set in onCreateViewHolder.
         */
        val addRemoveItemsLinkListItemMoleculeView: AddRemoveItemsLinkListItemMoleculeView = itemView.findViewById(R.id.add_remove_items_link_list_item_molecule_adapter_delegate)
    }
}
