/*
 * Gson-mapped holder for a nullable list of actions with extra parameters, whose entries may also
 * be null.
 */
package com.cybemex.mobilefirst.commonviews.tos.postload

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

open class PostLoadActions {
    @SerializedName("actionList")
    var actionList: List<ButtonActionWithExtraParams?>? = null
}
