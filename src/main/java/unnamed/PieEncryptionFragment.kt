/*
 * Intercepts button clicks that carry request parameters so a card number and PIN can be tokenized
 * before the button's action runs. The replacement click observer hands card numbers to
 * tokenizeCardNumber. On success, that method chains into tokenizePin when a PIN is present. Each
 * path ends in exactly one executeAction call with the shared requestParams map and the action's
 * extraParameters. Config flags decide whether tokenization happens at all and whether raw values
 * are blanked when it fails.
 */
package unnamed

import com.cytalia.securedatamobile.sdw.VPException
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicMoleculeListFragment

/**
 * Fragment with support to init Dependency injection.
 */

open class PieEncryptionFragment : AtomicMoleculeListFragment() {
    companion object {
        private val TAG = PieEncryptionFragment::class.java.simpleName
        /**
         * Keys written into requestParams on a tokenization failure, carrying the exception
         * message and error code to the executed action.
         */
        private var pieEncryptionErrorKey = "pieEncryptionError"
        private var pieEncryptionErrorCodeKey = "pieEncryptionErrorCode"

        /**
         * Static fragment builder helper
         *
         * @return PieEncryptionFragment
         */
        fun createInstance(): PieEncryptionFragment {
            return PieEncryptionFragment()
        }
    }

    /**
     * Will inject things
     */
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    /**
     * Initializing live data observers for click and checkChanged
     */
    override fun initializeObservers() {
        // Swaps in ClickObserver so button clicks pass through the tokenization logic;
        // checked-change handling keeps the base observer class.
        clickLiveDataObserver = ClickObserver()
        checkedChangedLiveDataObserver = CheckedChangedLiveDataObserver()
    }

    /**
     * Override click object to handle pie encryption.
     */
    private inner class ClickObserver : AtomicBaseFragment.ClickLiveDataObserver() {

        override fun onChanged(it: ClickLiveDataObject?) {

            if (it != null) {

                // Both null and empty request maps count as having no params, which sends the
                // click to the base handler.
                val hasParams = null !== it.requestParams && it.requestParams!!.isNotEmpty()

                // Only ButtonAtomModel clicks with params take the tokenization path; a button
                // without an actionModel does nothing here and does not fall back to super.
                if (it.model is ButtonAtomModel && hasParams) {
                    if ((it.model as ButtonAtomModel).actionModel != null) {
                        val actionModel = (it.model as ButtonAtomModel).actionModel

                        // With tokenization enabled, only a String cardNumber starts the flow; the
                        // action then runs later from a tokenization callback rather than here.
                        if (AppConfig5.getInstance().isEnableTokenization) {

                            (it.requestParams!!["cardNumber"] as? String)?.run {
                                try {
                                    tokenizeCardNumber(actionModel!!, this, it.requestParams!!)

                                } catch (e: Exception) {
                                    // Covers exceptions thrown synchronously while starting
                                    // tokenization; the action still runs, marked
                                    // istokenized=false.
                                    PieEncryptionBase.reportError(e)

                                    DiagLog.logInfo(TAG, "protectFailed:" + e)
                                    (actionModel!!.extraParameters as MutableMap<String, String>).put("istokenized", "false")
                                    // Strict mode replaces the card number and PIN with empty
                                    // strings instead of sending them untokenized.
                                    if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                                        it.requestParams!!.put("cardNumber", "")
                                        it.requestParams!!.put("pinCode", "")
                                    }
                                    executeAction(actionModel, true, it.requestParams!!)
                                }
                            }
                        } else {
                            // With tokenization disabled, the map is created if missing so the
                            // istokenized flag can be stored, and the raw params are sent as they
                            // are.
                            if (actionModel!!.extraParameters == null) {
                                actionModel.extraParameters = LinkedHashMap()
                            }
                            (actionModel.extraParameters as MutableMap<String, String>).put("istokenized", "false")
                            executeAction(actionModel, true, it.requestParams!!)
                        }
                    }

                } else {
                    super.onChanged(it)
                }

            }
        }
    }

    /**
     * this method is used for tokenizing card number
     */
    private fun tokenizeCardNumber(actionModel: ActionModel, cardNumber: String, requestParams: HashMap<String, Any>) {
        // Every callback below casts extraParameters to a mutable map and writes to it, so the map
        // must exist before the request starts.
        if (actionModel.extraParameters == null) {
            actionModel.extraParameters = LinkedHashMap()
        }


        // An anonymous PieEncryptionBase handles the outcome of requestPieSimple through its
        // onResult overloads; only the string-result and exception overloads do anything.
        object : PieEncryptionBase() {

            override fun onResult(vpProtectedStringResult: ProtectedStringResult, requestId: Int) {

                // The token takes the card number's place in requestParams, so the raw number is
                // no longer in the map after this point.
                val tokenizeNumber = vpProtectedStringResult.token
                DiagLog.logInfo(TAG, "Tokenization Done")
                // giftLastFour is the tail of the raw number: for "4111222233334444", substring(16
                // - 4) gives "4444".
                requestParams.put("cardNumber", tokenizeNumber)
                (actionModel.extraParameters as MutableMap<String, String>).put("istokenized", "true")
                (actionModel.extraParameters as MutableMap<String, String>).put("giftLastFour", cardNumber.substring(cardNumber.length - 4))

                (actionModel.extraParameters as MutableMap<String, String>).put("card_key_id", "" + vpProtectedStringResult.keyId)
                (actionModel.extraParameters as MutableMap<String, String>).put("card_phaseid", "" + vpProtectedStringResult.phase)

                (requestParams["pinCode"] as? String)?.run {
                    // When a String pinCode is present, the action is not run here; tokenizePin
                    // runs it after the PIN is processed, so the action executes once either way.
                    tokenizePin(actionModel, this, requestParams)
                } ?: executeAction(actionModel, true, requestParams)
            }

            override fun onResult(result: VPProtectedResult, requestId: Int) {
            }

            /**
             * The error message (or "" when it is null) and the error code are added in both
             * modes; strict mode additionally blanks the card number and PIN.
             */
            override fun onResult(e: VPException, requestId: Int) {
                PieEncryptionBase.reportError(e)
                DiagLog.logInfo(TAG, "protectFailed:" + e)
                (actionModel.extraParameters as MutableMap<String, String>).put("istokenized", "false")
                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    requestParams.put("cardNumber", "")
                    requestParams.put("pinCode", "")
                    requestParams.put(pieEncryptionErrorKey, e.message ?: "")
                    requestParams.put(pieEncryptionErrorCodeKey, e.errorCode)
                } else {
                    requestParams.put(pieEncryptionErrorKey, e.message ?: "")
                    requestParams.put(pieEncryptionErrorCodeKey, e.errorCode)
                }

                // The action runs even after a failure, so the receiver must check istokenized and
                // the error keys.
                executeAction(actionModel, true, requestParams)
            }

            override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, requestId: Int) {

            }
        }.requestPieSimple(cardNumber)
    }

    /**
     * this method is used for tokenizing pin
     */
    private fun tokenizePin(actionModel: ActionModel, pin: String, requestParams: HashMap<String, Any>) {
        // Reached only after the card number has already been replaced by its token in
        // requestParams.
        if (actionModel.extraParameters == null) {
            actionModel.extraParameters = LinkedHashMap()
        }
        object : PieEncryptionBase() {
            override fun onResult(vpProtectedStringResult: ProtectedStringResult, requestId: Int) {
                val tokenizedString = vpProtectedStringResult.token
                DiagLog.logInfo(TAG, "Tokenization Done")
                // Only the PIN is swapped for its token here; the card token and card key fields
                // set earlier stay in place.
                requestParams.put("pinCode", tokenizedString)
                (actionModel.extraParameters as MutableMap<String, String>).put("istokenized", "true")
                (actionModel.extraParameters as MutableMap<String, String>).put("pin_key_id", "" + vpProtectedStringResult.keyId)
                (actionModel.extraParameters as MutableMap<String, String>).put("pin_phaseid", "" + vpProtectedStringResult.phase)
                // This is the single executeAction call on the full card-plus-PIN success path.
                executeAction(actionModel, true, requestParams)
                DiagLog.logInfo(TAG, "Tokenization Done :")
            }

            override fun onResult(result: VPProtectedResult, requestId: Int) {
            }

            /**
             * A PIN failure sets istokenized back to false even though the card number is already
             * tokenized, and in strict mode it also blanks that card token.
             */
            override fun onResult(e: VPException, requestId: Int) {
                PieEncryptionBase.reportError(e)

                DiagLog.logInfo(TAG, "protectFailed:" + e)
                (actionModel.extraParameters as MutableMap<String, String>).put("istokenized", "false")
                if (AppConfig5.getInstance().isStrictPIEEncrypt) {
                    requestParams.put("cardNumber", "")
                    requestParams.put("pinCode", "")
                    requestParams.put(pieEncryptionErrorKey, e.message ?: "")
                    requestParams.put(pieEncryptionErrorCodeKey, e.errorCode)
                } else {
                    requestParams.put(pieEncryptionErrorKey, e.message ?: "")
                    requestParams.put(pieEncryptionErrorCodeKey, e.errorCode)
                }
                executeAction(actionModel, true, requestParams)
            }

            override fun onResult(vpProtectedCardExternalResult: VPProtectedCardExternalResult, requestId: Int) {

            }
        }.requestPieSimple(pin)
    }
}
