/*
 * Replaces a string form field with a token from the PIE encryption wrapper and returns the token
 * with its key and phase ids as client parameters. The model's inputParameters name the field
 * (stringFieldKey) and say whether its last four characters are also sent (sendLastFour);
 * requestParams supplies the value. getClientParameters suspends until a PieEncryptionBase
 * callback resumes it, and one result map is filled both before the request and by whichever
 * callback fires. When tokenization is switched off or the field is missing, it returns an empty
 * map.
 */
package unnamed

import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.hss.myverizon.atomic.ClientParameter
import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TokenizationClientParameter(clientParameterModel: ClientParameterModel) : ClientParameter(clientParameterModel) {

    companion object{
        val TAG = TokenizationClientParameter::class.java.simpleName
    }
    /**
     * For a field key "acct", success yields acct_lastFour (optional), istokenized, acct_key_id,
     * acct_phase_id and acct holding the token.
     */
    override suspend fun getClientParameters(requestParams: HashMap<String, Any>): HashMap<String, Any> {
        val tokenizationResultData =  HashMap<String, Any>()

        val appConfig = AppConfig.getInstance()
        // Checked before suspending, so a disabled feature makes no SDK call.
        if(!appConfig.isEnableTokenization){
            return tokenizationResultData
        }

        // suspendCoroutine allows exactly one resume; each path below must call cont.resume once,
        // and a second call throws IllegalStateException.
        return  suspendCoroutine  { cont ->

            val fieldKey = model?.inputParameters?.get("stringFieldKey") as? String
            // Covers a missing key and a null or non-string value by resuming with the still-empty
            // map; without this resume the let chain below would do nothing on the same inputs and
            // the coroutine would stay suspended.
            if (fieldKey == null || requestParams[fieldKey] !is String) {
                cont.resume(tokenizationResultData)
                return@suspendCoroutine
            }

            model?.let {
                val input = it.inputParameters
                input?.let {

                    // Reads the same key again, already checked above, so inside this chain
                    // hashKeyStr and its value are non-null.
                    val hashKey = input["stringFieldKey"] as? String
                    hashKey?.let { hashKeyStr ->
                        val stringFieldKeyValue = requestParams[hashKeyStr] as? String
                        stringFieldKeyValue?.let {
                            // Only an explicit true turns this on. Example: value "ab12cd34" gives
                            // acct_lastFour="cd34"; a value of four or fewer characters, such as
                            // "123", is sent whole.
                            if(input["sendLastFour"] as? Boolean == true){
                                if(stringFieldKeyValue.length > 4){
                                    tokenizationResultData[hashKeyStr+"_lastFour"] = stringFieldKeyValue.substring(stringFieldKeyValue.length - 4);
                                }else{
                                    tokenizationResultData[hashKeyStr+"_lastFour"] = stringFieldKeyValue
                                }
                            }
                            // Only the ProtectedStringResult and VPException overloads resume the
                            // coroutine; the VPProtectedResult and card overloads are empty.
                            val pieEncryption = object : PieEncryptionBase() {
                                override fun onResult(result: VPProtectedResult, sessionId: Int) {

                                }

                                override fun onResult(cardResult: VPProtectedCardExternalResult, sessionId: Int) {

                                }

                                // The token replaces the plain value under the field's own key,
                                // and keyId and phase are turned into strings by concatenation.
                                override fun onResult(secureResult: ProtectedStringResult, sessionId: Int) {
                                    var tokenizedValue = secureResult.token;
                                    DiagLog.logInfo(TAG, "Tokenization Done :" + tokenizedValue)
                                    tokenizationResultData["istokenized"] = "true"
                                    tokenizationResultData[hashKeyStr+"_key_id"] = "" + secureResult.keyId;
                                    tokenizationResultData[hashKeyStr+"_phase_id"] = "" + secureResult.phase;
                                    tokenizationResultData[hashKeyStr] = tokenizedValue

                                    cont.resume(tokenizationResultData)
                                }

                                // On failure istokenized=false goes into requestParams, not the
                                // returned map; the result carries an empty field value, the
                                // exception message and its error code.
                                override fun onResult(exception: VPException, sessionId: Int) {
                                    throwWithCause("RESPONSE = "+ hashKeyStr + ";TYPE = stringEncryption",exception);
                                    requestParams["istokenized"] = "false"

                                    val appConfig = AppConfig.getInstance()
                                    // Both branches store an empty value, so the plain input never
                                    // reaches the result.
                                    if(appConfig.isStrictPIEEncrypt){
                                            tokenizationResultData[hashKeyStr] =  ""
                                    }else{
                                            tokenizationResultData[hashKeyStr] = ""
                                    }
                                    tokenizationResultData["pieEncryptionError"] = exception.message!!
                                    tokenizationResultData["pieEncryptionErrorCode"] = "" + exception.getErrorCode();

                                    cont.resume(tokenizationResultData)
                                }
                            }
                            // Starts the request; the result arrives later through one of the
                            // onResult overloads above, which resumes the suspended call.
                            pieEncryption.requestPieSimple(stringFieldKeyValue)
                        }

                    }

                }
            }

        }
    }
}
