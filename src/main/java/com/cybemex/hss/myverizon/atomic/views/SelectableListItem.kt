package com.cybemex.hss.myverizon.atomic.views

/**
 * A list row model that the list can select. The adapter keeps at most one row selected: a tap
 * calls didSelect on the new row and didUnSelect on the previous one.
 */
interface SelectableListItem {
    var isSelected: Boolean

    fun didSelect()

    fun didUnSelect()
}
