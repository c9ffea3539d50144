/*
 * Open Gson behavior whose optional enable flag stays null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class EnableBehavior : BehaviorBase() {
    @SerializedName("enable")
    val enable: Boolean? = null
}
