/*
 * Holds one process-wide, mutable, nullable list of core Actions.
 */
package com.cybemex.mobilefirst.commonviews.models.postload

import com.cybemex.mobilefirst.core.models.Action

object PostLoadActionSingleton {
    var actionList: List<Action>? = null
}
