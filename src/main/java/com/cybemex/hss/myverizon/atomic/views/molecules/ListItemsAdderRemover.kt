package com.cybemex.hss.myverizon.atomic.views.molecules

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

/**
 * Provides a means  to hook up list items which needing to be added or removed from the parent list along
 * with the molecule
 */
interface ListItemsAdderRemover {
    /**
     * This holds whether the implementor's list items are currently added to the parent list or
     * removed from it.
     */
    enum class State {
        LIST_ITEMS_ADDED, LIST_ITEMS_REMOVED
    }
    /**
     * The various states that the implementor is currently in
     */
    var currentState : State
    /**
     * Tells you whether the list items should be added or removed based on the animation state of the molecule
     */
    var shouldAddListItemsWhenMoleculeAdded : Boolean
    /**
     * List of list items which need to be added or removed. May be null
     */
    fun getListItemsToAddOrRemove(): List<DelegateModel>?
}
