/*
 * Wraps the AssignedAlertList JSON object, which stays null when that key is missing.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AssignNumbersModuleMap(
    @Expose @SerializedName("AssignedAlertList") val assignedAlertList: AssignedAlertList?=null
)
