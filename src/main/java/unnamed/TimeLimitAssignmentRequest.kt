/*
 * Request body placing the time-limit parameters under "RequestParams"; the parameters are
 * required.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLimitAssignmentRequest(
    @SerializedName("RequestParams")
    val timeLimitAssignmentParameters: TimeLimitAssignmentParameters)
