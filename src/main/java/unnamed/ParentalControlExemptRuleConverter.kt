/*
 * Deserializes non-null JSON into a RouterRuleResponse and wraps its page, with an action map
 * built from the page's buttons, in a ParentalControlExemptRuleModel. Null JSON gives null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlExemptRuleModel

class ParentalControlExemptRuleConverter : JsonResponseConverter {

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
      return jsonResponse?.let {
           val routerRuleResponse = deserialize(jsonResponse,RouterRuleResponse::class.java)
           ParentalControlExemptRuleModel(routerRuleResponse.page,toActionMap(routerRuleResponse.page?.buttonMap)) as R
       }

    }
}
