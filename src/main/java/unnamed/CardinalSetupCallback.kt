/*
 * Implements the Cardinal SDK's init callback that ChoosePaymentMethodFragment passes to
 * Cardinal.init. Setup completion is only written to the verbose log, and validation results are
 * matched on their action code.
 */
package unnamed

import android.util.Log
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService

internal class CardinalSetupCallback : CardinalInitService {

    /**
     * The consumer session id is not kept; only a fixed verbose message is logged.
     */
    override fun onSetupCompleted(consumerSessionId: String) {
        Log.v("onValidated: ", "onSetupCompleted")
    }

    override fun onValidated(validateResponse: ValidateResponse, serverJwt: String) {
        val actionCode = validateResponse.actionCode
        when (actionCode) {
            CardinalActionCode.SUCCESS -> {
            }
            CardinalActionCode.FAILURE -> {
            }
            CardinalActionCode.ERROR -> {
            }
            CardinalActionCode.NOACTION -> {
            }
            CardinalActionCode.CANCEL -> {
            }
        }
    }
}
