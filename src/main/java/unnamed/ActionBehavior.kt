/*
 * Gson-mapped behavior carrying one required action alongside the inherited behavior name.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

class ActionBehavior : BehaviorBase() {
    @SerializedName("action")
    lateinit var action: Action
}
