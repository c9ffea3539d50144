package com.cybemex.hss.myverizon.atomic.views.behaviors

/**
 * Behavior consumer for the value delivered by the page get contact behavior.
 */
interface PageGetContactBehaviorConsumer : BehaviorConsumer {

    /**
     * @return Returns the match parameters used to match the selected value against this element
     */
    fun getMatchParameters(): String

    /**
     * Called with the value delivered by the behavior
     * @param text Selected value
     */
    fun consume(text: String)


}
