/*
 * Reads the "UsageAlertsLineItems" JSON array into a mutable list that may hold null entries, next
 * to a private "ResponseInfo" block.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class UsageAlertsLineItems (

  @SerializedName("ResponseInfo")
  @Expose
  private var responseInfo: ResponseInfo? = null,

  @SerializedName("UsageAlertsLineItems")
  @Expose
  val usageAlertsLineItems: MutableList<UsageAlertsLineItem?> = ArrayList()

)
