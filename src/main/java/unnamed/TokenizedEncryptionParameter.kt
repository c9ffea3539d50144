/*
 * Builds the sharedEncryption request values by tokenizing a number field and then a security-code
 * field taken from the request. The model's inputParameters name which request keys hold those two
 * values. getClientParameters reads those keys, can record the number's last four characters, and
 * starts encrypting the number through CardEncryptor. The number's success callback stores the
 * token entries and sets keyId, then calls encryptAndCollect for the security code, which puts
 * that same keyId into its own token string. The suspended caller resumes from the success or
 * error callback once encryption has started, or directly when any input is missing.
 */
package unnamed

import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

/**
 * The model passed to the constructor supplies the inputParameters that name which request keys to
 * read.
 */
class TokenizedEncryptionParameter(model: ClientParameterModel) : ClientParameter(model) {
    /**
     * Set by the number's success callback and read by encryptAndCollect, so one instance carries
     * state from the first encryption to the second.
     */
    var keyId: String? = null
    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {
        val response = HashMap<String, Any>()
        // With tokenization turned off in AppConfig5, the caller gets an empty map and no
        // encryption is attempted.
        if (!AppConfig5.getInstance().isEnableTokenization) return response

        // Suspends until something resumes it; of the four callbacks, only the
        // ProtectedStringResult and VPException ones call resume.
        return suspendCoroutine { continuation -> 

            var encryptionStarted = false
            // Shadows the inherited model with a local value, so the null check below applies to
            // this local.
            val model = model
            if(model != null) {
                val inputParams = model.inputParameters
                if(inputParams != null) {

                    // Each step reads a key name from inputParameters and then looks that name up
                    // in requestParams; a missing or non-String value at any step skips encryption
                    // and returns what has been collected.
                    val shareNumberField: String? = inputParams["sharedNumberFieldKey"] as? String
                    if(shareNumberField != null) {

                        val sharedNumberFieldValue: String? = requestParams[shareNumberField] as? String
                        if (sharedNumberFieldValue != null) {

                            val shareSecurityCodeField: String? = inputParams["sharedPinFieldKey"] as? String
                            if(shareSecurityCodeField != null) {

                                val sharedSecurityCodeFieldValue = requestParams[shareSecurityCodeField] as? String
                                if(sharedSecurityCodeFieldValue != null) {

                                    // Only a Boolean true enables the last-four entry; a String
                                    // "true" fails the as? Boolean cast.
                                    val sendLastFour = inputParams["sendLastFour"] as? Boolean
                                    if(sendLastFour == true) {
                                        // For a field named num with value 123456789, the response
                                        // gets num_lastFour = 6789; values of four characters or
                                        // fewer, such as 123, are copied whole.
                                        if (sharedNumberFieldValue.length > 4) {
                                            response["${shareNumberField}_lastFour"] = sharedNumberFieldValue.substring(sharedNumberFieldValue.length - 4)
                                        } else {
                                            response["${shareNumberField}_lastFour"] = sharedNumberFieldValue
                                        }
                                    }

                                    // Created per request; the security-code encryption inside the
                                    // callback reuses this same instance.
                                    val encryptor = CardEncryptor(URL, merchantId)
                                    encryptor.enableSettingsCache()
                                    // Set before the request is issued, so the fallback resume at
                                    // the end does not also fire.
                                    encryptionStarted = true
                                    encryptor.encryptTextRequest(sharedNumberFieldValue, "", object : PieCallback {
                                        override fun onResult(vpProtectedStringResult: ProtectedStringResult, code: Int) {
                                            response["istokenized"] = "true"
                                            // Long.toHexString renders the key id in hex, so 255
                                            // becomes ff, while the _key_id entry below keeps the
                                            // decimal 255; a negative id comes out as 16 hex
                                            // digits.
                                            keyId = java.lang.Long.toHexString(vpProtectedStringResult.getKeyId())
                                            // The entry stored under the number field's own name
                                            // is the token, the hex key id, the phase and the word
                                            // PSS, separated by spaces.
                                            response[shareNumberField] = "${vpProtectedStringResult.getToken()} ${keyId} ${vpProtectedStringResult.getPhase()} PSS"
                                            response["${shareNumberField}_key_id"] = vpProtectedStringResult.getKeyId().toString()
                                            response["${shareNumberField}_phase_id"] = vpProtectedStringResult.getPhase().toString()
                                            response["${shareNumberField}_encrypted"] = vpProtectedStringResult.getToken()
                                            // The security code is encrypted once the number has been encrypted
                                            runBlocking {
                                                // putAll overwrites shared keys, so a failed
                                                // security code sets istokenized back to false and
                                                // adds pieEncryptionError even after the number
                                                // succeeded.
                                                response.putAll(encryptAndCollect(shareSecurityCodeField,sharedSecurityCodeFieldValue,encryptor))
                                            }

                                            continuation.resume(response)
                                        }

                                        override fun onResult(vpProtectedCardEmbeddedResult: VPProtectedResult, code: Int) {
                                        }

                                        override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, code: Int) {
                                        }

                                        // Records failure markers and clears the encryptor's
                                        // settings cache before resuming; any last-four entry
                                        // added earlier stays in the response.
                                        override fun onResult(e: VPException, code: Int) {
                                            PieEncryptionBase.throwWithCause("RESPONSE = " + shareNumberField + ";TYPE = sharedEncryption", e)
                                            response["istokenized"] = "false"

                                            if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                                                response[shareNumberField] = ""
                                            } else {
                                                response[shareNumberField] = ""
                                            }

                                            response["pieEncryptionError"] = e.message!!
                                            response["pieEncryptionErrorCode"] = e.getErrorCode().toString()

                                            encryptor.clearSettingsCache()

                                            continuation.resume(response)
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
            // Nothing to encrypt: hand back what has been collected so far
            if (!encryptionStarted) {
                continuation.resume(response)
            }
        }
    }

    /**
     * Encrypts one value with the given encryptor into a new map, using keyId from the number's
     * callback in the token string, so it has to run after that callback has set keyId.
     */
    private fun encryptAndCollect(keyField: String, valueField: String, encryptor: CardEncryptor): Map<String, Any> {

        val response = HashMap<String, Any>()

        encryptor.enableSettingsCache()
        encryptor.encryptTextRequest(valueField, "", object : PieCallback {
            override fun onResult(vpProtectedStringResult: ProtectedStringResult, code: Int) {
                response["istokenized"] = "true"
                response[keyField] = "${vpProtectedStringResult.getToken()} ${keyId} ${vpProtectedStringResult.getPhase()} PSS"
                response["${keyField}_key_id"] = vpProtectedStringResult.getKeyId().toString()
                response["${keyField}_phase_id"] = vpProtectedStringResult.getPhase().toString()
                response["${keyField}_encrypted"] = vpProtectedStringResult.getToken()
            }

            override fun onResult(vpProtectedCardEmbeddedResult: VPProtectedResult, code: Int) {}

            override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, code: Int) {}

            override fun onResult(e: VPException, code: Int) {
                PieEncryptionBase.throwWithCause("RESPONSE = " + keyField + ";TYPE = sharedEncryption", e)
                response["istokenized"] = "false"

                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    response[keyField] = ""
                } else {
                    response[keyField] = ""
                }

                response["pieEncryptionError"] = e.message!!
                response["pieEncryptionErrorCode"] = e.getErrorCode().toString()

                encryptor.clearSettingsCache()
            }
        })

        // Returns the map as filled by whichever callback has run by the time encryptTextRequest
        // returns.
        return response
    }

    companion object {
        private val TAG: String = TokenizedEncryptionParameter::class.java.simpleName
        /**
         * Read once, when the companion is first initialised. Later changes to AppConfig5
         * are not seen.
         */
        private var URL = AppConfig5.getInstance().pieServerUrl
        /**
         * merchantId, like URL, is a mutable companion property that every instance shares.
         */
        private var merchantId = AppConfig5.getInstance().merchantId
    }
}
