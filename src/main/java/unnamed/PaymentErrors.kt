/*
 * Mutable holder for up to three BusinessError values, each null until set.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BusinessError

class PaymentErrors {
    var firstError: BusinessError? = null
    var secondError: BusinessError? = null
    var thirdError: BusinessError? = null

}
