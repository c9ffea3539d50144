package com.cybemex.hss.myverizon.atomic.views.behaviors

/**
 * The select-all control of a page with selectable boxes. It is told when the boxes end up all
 * selected or all deselected, so it can show the matching state.
 */
interface SelectDeselectAllCheckBoxConsumer : BehaviorConsumer {
    fun allSelected()
    fun allDeselected()
}
