/*
 * Handles two action strings sent by check-box consumers on a page. selectAllBoxes selects or
 * deselects every SelectAllActionBehaviorConsumer, using model.isSelected as the flag for the next
 * press, then redraws the template. boxSelected re-checks the boxes after one changes. It notifies
 * SelectDeselectAllCheckBoxConsumer items when all or none are selected, keeps the flag in step
 * and refreshes the nav bar. Any other action returns false, and position is not used.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

import android.content.Context

import com.cybemex.hss.myverizon.atomic.models.behaviors.SelectAllActionHandlerBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate

import java.lang.ref.WeakReference

class SelectAllActionHandlerBehaviorExecutor(
    model: SelectAllActionHandlerBehaviorModel? = null,
    context: WeakReference<Context>,
    templateDelegate: WeakReference<TemplateDelegate>
): ActionHandlerBehaviorExecutor {
    val SELECT_ALL_ACTION = "selectAllBoxes"
    val BOX_SELECTED_ACTION = "boxSelected"
    var model: SelectAllActionHandlerBehaviorModel? = model
    var context: WeakReference<Context>? = context
    var templateDelegate: WeakReference<TemplateDelegate>? = templateDelegate

    override fun handleAction(list: List<BehaviorConsumer>, actionType: String, position: Int): Boolean {
        if (actionType ==  SELECT_ALL_ACTION){
            // A true flag means this press selects; a null model or flag takes the deselect path.
            if (model?.isSelected == true) {
                selectAll(list)
                model?.isSelected = false
            } else {
                deselectAll(list)
                model?.isSelected = true
            }
            templateDelegate?.get()?.let {
                it.reDrawTemplate()
            }
            return true
        }

        if (actionType == BOX_SELECTED_ACTION) {
            // Both checks can pass together, for example when no consumer reports true or false.
            // Then allSelected and allDeselected both run, and the flag ends true.
            if (isAllSelected(list)) {
                list.forEach { c ->
                    if (c is SelectDeselectAllCheckBoxConsumer) {
                        c.allSelected()
                        model?.isSelected = false
                    }
                }
            }
            if (isNoneSelected(list)) {
                list.forEach { c ->
                    if (c is SelectDeselectAllCheckBoxConsumer) {
                        c.allDeselected()
                        model?.isSelected = true
                    }
                }
            }
            templateDelegate?.get()?.containerDelegate?.refreshNavBar()
            return true
        }

        return false
    }

    /**
     * Items that are not SelectAllActionBehaviorConsumer, or whose isSelected returns null, never
     * block the result; an empty list counts as all selected.
     */
    private fun isAllSelected(list: List<BehaviorConsumer>): Boolean {
        return list.all {
            (it is SelectAllActionBehaviorConsumer && it.isSelected() == false).not()
        }
    }

    private fun isNoneSelected(list: List<BehaviorConsumer>): Boolean {
        return list.all {
            (it is SelectAllActionBehaviorConsumer && it.isSelected() == true).not()
        }
    }

    private fun selectAll(list: List<BehaviorConsumer>) {
        list.forEach {
            if (it is SelectAllActionBehaviorConsumer) {
                it.select()
            }
        }
    }

    private fun deselectAll(list: List<BehaviorConsumer>) {
        list.forEach {
            if (it is SelectAllActionBehaviorConsumer) {
                it.deselect()
            }
        }
    }
}
