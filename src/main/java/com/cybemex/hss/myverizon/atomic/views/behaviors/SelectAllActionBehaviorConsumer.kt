/*
 * Consumer that a select-all handler can select, deselect and query for selection state.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

interface SelectAllActionBehaviorConsumer : BehaviorConsumer {
    fun select()
    fun deselect()
    fun isSelected(): Boolean?
}
