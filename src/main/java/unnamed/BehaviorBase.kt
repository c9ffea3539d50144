/*
 * Gson base for behaviors, mapping the required behaviorName JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class BehaviorBase {
    @SerializedName("behaviorName")
    lateinit var behaviorName: String
}
