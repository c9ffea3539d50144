/*
 * Gson response model that holds response info under "ResponseInfo" and a RulePageInfo under
 * "Page". Both stay null when their keys are absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.routermanagement.net.RulePageInfo

class RouterRuleResponse(@Expose
                          @SerializedName("ResponseInfo")
                          private var responseInfo: ResponseInfo? = null,
                          @Expose
                          @SerializedName("Page")
                          val page: RulePageInfo? = null)
