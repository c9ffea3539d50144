/*
 * Module wrapper whose fbTimeLimitLines key holds the time-limit contact lines.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TimeLimitModuleMap(

        @field:SerializedName("fbTimeLimitLines")
        val timeLimitLines: TimeLimitLines? = null
)
