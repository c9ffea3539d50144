/*
 * Gson behavior: a required action plus an optional delay, left null when the key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

class DelayedBehavior : BehaviorBase() {
    @SerializedName("action")
    lateinit var action: Action
    @SerializedName("delay")
    val delay: Int? = null
}
