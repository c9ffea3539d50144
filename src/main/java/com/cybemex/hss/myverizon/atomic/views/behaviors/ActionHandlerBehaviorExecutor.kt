package com.cybemex.hss.myverizon.atomic.views.behaviors

/**
 * Behavior executor that handles an action for the given behavior consumers.
 */
interface ActionHandlerBehaviorExecutor : BaseBehaviorExecutor {

    /**
     * Method to perform the action
     * @param list This is list of behavior consumers to handle the action for
     */
    fun handleAction(
        list: List<BehaviorConsumer>,
        actionType: String,
        postion: Int = -1
    ) : Boolean
}
