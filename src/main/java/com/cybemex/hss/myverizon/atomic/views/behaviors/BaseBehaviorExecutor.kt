package com.cybemex.hss.myverizon.atomic.views.behaviors

/**
 * Common type of the behavior executors that BehaviorExecutorFactory builds. The page checks each
 * one for the kinds it knows (PageVisibilityBehaviorExecutor, ActionHandlerBehaviorExecutor).
 */
interface BaseBehaviorExecutor
