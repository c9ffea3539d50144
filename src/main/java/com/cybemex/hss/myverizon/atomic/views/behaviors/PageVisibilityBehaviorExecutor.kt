/*
 * Executor contract with hooks called as a page is shown or hidden.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

interface PageVisibilityBehaviorExecutor: BaseBehaviorExecutor {
    fun onPageShown(list: List<BehaviorConsumer>)
    fun onPageHidden(list: List<BehaviorConsumer>)
}
