/*
 * Base for JSON behavior payloads; reading behaviorName before Gson sets it throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.behavior

import com.google.gson.annotations.SerializedName

open class BaseBehavior {
    @SerializedName(value = "behaviorName")
    lateinit var behaviorName: String
}
