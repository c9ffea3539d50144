/*
 * Replaces a card number and CVV taken from the request with protected values from the PIE
 * encryptor, suspending the coroutine until the encryptor reports back. The model's input
 * parameters name which request keys hold the card and CVV. The same keys are reused in the
 * returned map, so the results stand in for the raw fields. A validation failure and an encryption
 * error both blank those fields instead.
 */
package unnamed

import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CreditCardEncryptionParameter(model: ClientParameterModel) :
    ClientParameter(model) {
    companion object {
        val TAG = CreditCardEncryptionParameter::class.java.simpleName

    }

    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {

        val result = HashMap<String, Any>()

        // When tokenization is off, an empty map is returned and no encryption is attempted.
        if (!AppConfig5.getInstance().isEnableTokenization) {
            return result
        }
        // A missing or non-string key name or request value also ends with an empty map, before
        // any encryptor is created.
        val panFieldKey = model?.inputParameters?.get("panFieldKey") as? String ?: return result
        val cvvFieldKey = model?.inputParameters?.get("cvvFieldKey") as? String ?: return result
        val card = requestParams[panFieldKey] as? String ?: return result
        val cvv = requestParams[cvvFieldKey] as? String ?: return result
        // suspendCoroutine allows a single resume; the success, error and validation-failure paths
        // below each resume once with the shared result map.
        return suspendCoroutine { continuation ->

            val encryptor = object : PieEncryptionBase() {
                // Error callback: reports the failure with the key names and the exception, then
                // returns blank fields plus the exception message and its error code as a string.
                override fun onResult(e: VPException, i: Int) {
                    Logger5.logInfo(TAG, "panEncryption failed")
                    throwWithCause("RESPONSE = " + panFieldKey+cvvFieldKey + ";TYPE = panEncryption", e)
                    requestParams["istokenized"] = "false"
                    if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                        result[panFieldKey] = ""
                        result[cvvFieldKey] = ""
                    } else {
                        result[panFieldKey] = ""
                        result[cvvFieldKey] = ""

                    }
                    result["pieEncryptionError"] = e.message!!
                    result["pieEncryptionErrorCode"] = e.errorCode.toString()
                    continuation.resume(result)
                }

                // Success callback: the protected pan and cvv overwrite the raw values under the
                // original keys, and istokenized is set to the string true.
                override fun onResult(vpProtectedCardEmbeddedResult: VPProtectedResult, i: Int) {
                    Logger5.logInfo(TAG, "panEncryption success")
                    result["istokenized"] = "true"
                    result[panFieldKey] = vpProtectedCardEmbeddedResult.pan
                    result[cvvFieldKey] = vpProtectedCardEmbeddedResult.cvv
                    continuation.resume(result)
                }

                override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, i: Int) {

                }


                override fun onResult(vpProtectedStringResult: ProtectedStringResult, i: Int) {

                }
            }

            // A number that fails the local check never reaches requestPie; the coroutine resumes
            // at once with blank fields and istokenized false.
            if (encryptor.validatePieNumber(card)) {
                Logger5.logInfo(TAG, "Valid Credit Card.")
                encryptor.requestPie(card, cvv)
            } else {
                Logger5.logInfo(TAG, "Invalid Credit Card.")
                PieEncryptionBase.throwValidationFailedFor("RESPONSE = " + panFieldKey+cvvFieldKey+ ";TYPE = panEncryption")
                result["istokenized"] = false
                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    result[panFieldKey] = ""
                    result[cvvFieldKey] = ""
                } else {
                    result[panFieldKey] = ""
                    result[cvvFieldKey] = ""
                }
                continuation.resume(result)
            }
        }
    }
}
