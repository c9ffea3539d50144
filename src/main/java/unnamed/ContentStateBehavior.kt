/*
 * Gson-mapped behavior holding required content and state strings besides behaviorName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ContentStateBehavior : BehaviorBase() {
    @SerializedName("content")
    lateinit var content: String
    @SerializedName("state")
    lateinit var state: String
}
