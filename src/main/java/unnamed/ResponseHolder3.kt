/*
 * A mutable slot for one BaseResponse, null until a caller assigns it.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse

class ResponseHolder3 {
    var response: BaseResponse? = null
}
