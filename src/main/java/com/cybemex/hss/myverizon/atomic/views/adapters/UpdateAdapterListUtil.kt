/*
 * Applies add, remove and replace edits in place to a list of DelegateModel items. updateContent
 * dispatches on AdapterAction; UPDATE_ONE has no branch and leaves the list unchanged. Removal
 * first collapses every ListItemsAdderRemover that currently shows added items, switching it to
 * the removed state, and then drops any items passed in explicitly. Replacement runs removal
 * before insertion, so the insert position counts against the shortened list.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.ListItemsAdderRemover

object UpdateAdapterListUtil {
    enum class AdapterAction {
        ADD,
        REMOVE,
        UPDATE_ALL,
        UPDATE_ONE
    }

    fun updateContent(
        items: MutableList<DelegateModel>,
        itemsToAdd: MutableList<DelegateModel>? = null,
        itemsToRemove: MutableList<DelegateModel>? = null,
        action: AdapterAction,
        position: Int = 0
    ) {
        when (action) {
            AdapterAction.ADD -> {
                insertItems(items, itemsToAdd, position)
            }
            AdapterAction.REMOVE -> {
                removeItems(items, itemsToRemove)
            }
            AdapterAction.UPDATE_ALL -> {
                replaceItems(items, itemsToAdd, itemsToRemove, position)
            }
            else -> {

            }
        }
    }

    private fun insertItems(
        itemsList: MutableList<DelegateModel>?,
        itemsToAdd: MutableList<DelegateModel>?,
        position: Int
    ) {
        itemsToAdd?.let {
            // Items go right after position: position 2 inserts starting at index 3. position + 1
            // must not exceed the list size, so an empty list cannot take an insert at position 0.
            itemsList?.addAll(position + 1, itemsToAdd)
        }

    }

    private fun removeItems(
        itemsList: MutableList<DelegateModel>?,
        itemsToRemove: MutableList<DelegateModel>?
    ) {
        // Removals are collected first and applied after the loop, because removing from itemsList
        // inside forEach would disrupt the iteration.
        var listToBeRemovedItems: MutableList<DelegateModel> = mutableListOf()

        //find list items removers in the list and get list items to remove from the state(list_items_added state only)
        itemsList?.forEach {
            it.molecule?.let { molecule ->
                if (molecule is ListItemsAdderRemover) {
                    // Only expanded adders are collapsed, and the state changes only when the
                    // molecule returns a list of items to remove.
                    if (molecule.currentState == ListItemsAdderRemover.State.LIST_ITEMS_ADDED) {
                        molecule.getListItemsToAddOrRemove()?.let {
                            listToBeRemovedItems.addAll(it)

                            //set listItemRemover as removed

                            molecule.currentState = ListItemsAdderRemover.State.LIST_ITEMS_REMOVED

                        }
                    }
                }
            }
        }

        //remove added listitems
        itemsList?.removeAll(listToBeRemovedItems)

        //remove items which needs to be removed

        itemsToRemove?.let {
            // removeAll matches by equality and drops every occurrence of each given item.
            itemsList?.removeAll(it)
        }
    }

    private fun replaceItems(
        itemsList: MutableList<DelegateModel>?,
        itemsToAdd: MutableList<DelegateModel>?,
        itemsToRemove: MutableList<DelegateModel>?,
        position: Int
    ) {
        removeItems(itemsList, itemsToRemove)
        insertItems(itemsList, itemsToAdd, position)
    }
}
