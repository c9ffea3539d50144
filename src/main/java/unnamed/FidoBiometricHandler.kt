/*
 * Runs a fingerprint-backed FIDO authentication for a pending Action, then passes that action on
 * to the bill-payment presenter. startBiometricAuthetication checks the action, the stored
 * registration found by findFido, fingerprint enrollment and configuration, then starts a
 * main-thread coroutine. That coroutine awaits performFidoAuthentication, which calls the
 * activity's appSDKPlus on the Default dispatcher and hands the result to
 * handleAuthenticationData. handleAuthenticationData splits the returned session data between the
 * application object and the activity. The outcome is written into action.extraParams before
 * executeAction. On some failure types the stored registration and its preference entry are
 * removed.
 */
package unnamed

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.AuthenticationData
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.entity.FIDO
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Several members cast activity to BaseActivity, so it must be one. The lateinit fields are only
 * set by the injection in the constructor.
 */
class FidoBiometricHandler {
    lateinit var setupBasePresenter: SetupBasePresenter
    lateinit var fidoDatabase: FIDODatabase
    val activity: AppCompatActivity
    lateinit var payBillPresenter: PayBillPresenter
    val action: Action?
    lateinit var sharedPreferencesUtil: AppPreferences
    lateinit var fingerprintManager: FingerprintManagerCompat

    /**
     * activity is assigned before inject so it is set once injection is done. A null action is
     * accepted here; startBiometricAuthetication then reports it and does nothing else.
     */
    constructor(activity: AppCompatActivity, action: Action?) {
        this.activity = activity
        MobileFirstApplication.getAppComponent(activity.applicationContext).inject(this)
        this.action = action
    }


    /**
     * Every early exit reports a tag and returns without calling the presenter. On the main path
     * this method returns as soon as the coroutine is launched, so the presenter receives the
     * action later.
     */
    fun startBiometricAuthetication() {
        if (action == null) {
            FidoUtils.reportError(" #BIOMETRIC_HANDLER_REDIRECT_ACTION_NULL_FOR_BIOMETRIC_AUTHENTICATION_ACTION")
            return
        }

        // This cast is outside the try block, so a non-BaseActivity activity throws to the caller
        // rather than reaching the catch at the end.
        if ((activity as BaseActivity).appSDKPlus == null) {
            (activity as BaseActivity).initializeAppSDKPlusAndExtensions()
        }

        // Blocks the calling thread until the database lookup finishes.
        val fido = findFido()

        // Both a stored registration and at least one enrolled fingerprint are required. Either
        // one missing sends the same server stat and report.
        if (fido == null || !fingerprintManager.hasEnrolledFingerprints()) {
            setupBasePresenter.writeServerStat("#BIOMETRIC_HANDLER_FIDO_NO_REGISTRATION ")
            FidoUtils.reportError(" #BIOMETRIC_HANDLER_FIDO_NO_REGISTRATION ")
            return
        }
        if (!AppConfig.getInstance().isTouchIdSupported) {
            setupBasePresenter.writeServerStat("#BIOMETRIC_HANDLER_IS_TOUCHID_SUPPORTED_FALSE ")
            FidoUtils.reportError(" #BIOMETRIC_HANDLER_IS_TOUCHID_SUPPORTED_FALSE ")
            return
        }
        try {
            val sharedInstance = SessionStore2.getInstance()
            // When pageName is empty the method ends here without any report or stat.
            if (StringUtils2.isNotEmpty(sharedInstance.pageName)) {
                // VERSION_CODES.M is API 23.
                if (fingerprintManager.hasEnrolledFingerprints() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (AppConfig.getInstance().isTouchIdSupported) {
                        // A stored touch ID hash means the regular biometric login is in use
                        if (AppConfig.getInstance()
                                .fidoUrl != null && !sharedPreferencesUtil.getTouchIdHash().equals(
                                ""
                            )
                        ) {
                            FidoUtils.reportError(" #BIOMETRIC_HANDLER_BAU_BIOMETRIC_SO_IGNORING")
                            return
                        }
                        // When fidoUrl is null, control falls through to the report after this
                        // block and no authentication runs.
                        if (AppConfig.getInstance().fidoUrl != null) {
                            if (AppConfig.getInstance().isTouchIdSupported) {
                                FidoUtils.reportError(" #BIOMETRIC_HANDLER_FIDOAUTHPOSSIBLE_START ")

                                // fido is non-null here because of the check above. Its guid is
                                // the only entry put into the session data sent to authenticate.
                                val map = SessionData()
                                var sessionKeyTemp: HashMap<String?, String> =
                                    HashMap()
                                sessionKeyTemp["fidoGuid"] = fido.guid
                                map.putAll(sessionKeyTemp)
                                // launch returns at once. The block resumes on the main thread
                                // after the Default-dispatcher work, so executeAction runs on the
                                // main thread.
                                val auth = CoroutineScope(Dispatchers.Main)
                                auth.launch {
                                    try {
                                        val type = performFidoAuthentication(map)

                                        // Both keys are written for every result type. For
                                        // example, a NO_MATCH result leaves fidoAuthError =
                                        // "NO_MATCH" and bioMetricType = "touchId".
                                        if (action.extraParams == null)
                                            action.extraParams = HashMap()
                                        action.extraParams["fidoAuthError"] =
                                            type.toString()
                                        action.extraParams["bioMetricType"] =
                                            "touchId"
                                        // A SUCCESS result whose application session data lacks
                                        // sessionKey takes the else branch. It is then reported as
                                        // a failure carrying ResultType SUCCESS.
                                        if (type == ResultType.SUCCESS &&
                                            MobileFirstApplication.getInstance().sessionData !=
                                            null
                                            && MobileFirstApplication.getInstance().sessionData.get(
                                                "sessionKey"
                                            ) != null
                                        ) {
                                            val shredPref = SessionStore2.getInstance()
                                            // The session key from the application session data is
                                            // stored as the account number in SessionStore2.
                                            shredPref.setAccountNumber(
                                                MobileFirstApplication.getInstance().sessionData.get(
                                                    "sessionKey"
                                                )
                                            )

                                            if (MobileFirstApplication.getInstance().sessionData.get(
                                                    "sessionKey"
                                                ) != null
                                            ) {
                                                action.extraParams.put(
                                                    "sessionKey",
                                                    MobileFirstApplication.getInstance().sessionData.get(
                                                        "sessionKey"
                                                    )
                                                )
                                                MobileFirstApplication.getLogHandler().e(
                                                    OAuthSignInWebFragment.tag,
                                                    "session key from session data baseactivity: [redacted]"
                                                )
                                            }
                                            // fidoGuid is added to extraParams only on this
                                            // success branch.
                                            action.extraParams.put("fidoGuid", fido.guid)
                                            OAuthSignInWebFragment.clearCookies(activity.applicationContext)
                                            setupBasePresenter.writeServerStat("#BIOMETRIC_HANDLER_MF_FIDO_AUTH_SUCCESS")
                                            FidoUtils.reportError(
                                                " #BIOMETRIC_HANDLER_MF_FIDO_AUTH_SUCCESS " +
                                                        "session key - [redacted]" +
                                                        "ResultType: " + type + " map: " + map.map
                                                    .toString()
                                            )
                                        } else {
                                            // The registration is no longer usable, so drop it
                                            if (type == ResultType.NO_MATCH || type == ResultType.KEY_DISAPPEARED_PERMANENTLY ||
                                                type == ResultType.SERVER_USER_NOT_FOUND
                                            ) {
                                                // Only these three result types drop the
                                                // registration. runBlocking holds the main thread
                                                // until the delete, the preference removal and the
                                                // follow-up fetch complete.
                                                runBlocking {
                                                    fidoDatabase.fidoDao()
                                                        .deleteFido(fido)
                                                    FidoUtils.removeMdnFromPreferences(
                                                        sharedPreferencesUtil
                                                    )
                                                    // Logs whatever registrations remain for the same
                                                    // pageName after the delete.
                                                    MobileFirstApplication.getLogHandler().e(
                                                        "BASE_FRAGMENT",
                                                        "FIDO MDN data" + fidoDatabase.fidoDao()
                                                            .fetchFidos(
                                                                SessionStore2.getInstance().pageName
                                                            )
                                                            .toString()
                                                    )
                                                }
                                            }
                                            FidoUtils.reportError(
                                                " #BIOMETRIC_HANDLER_MF_FIDO_AUTH_FAIL  ResultType: "
                                                        + type + " map: " + map.map.toString()
                                            )
                                            setupBasePresenter.writeServerStat(
                                                "#BIOMETRIC_HANDLER_MF_FIDO_AUTH_FAIL  ResultType: "
                                                        + type
                                            )
                                        }
                                        // Runs after both the success and failure branches. It
                                        // does not run when the block throws, because the catch
                                        // below only records the exception.
                                        payBillPresenter.executeAction(action)
                                    } catch (e: java.lang.Exception) {
                                        setupBasePresenter.writeServerStat(
                                            " #BIOMETRIC_HANDLER_MF_FIDO_AUTH_EXCEPTION  exception: " + e.message
                                        )
                                        FidoUtils.reportError(
                                            " #BIOMETRIC_HANDLER_MF_FIDO_AUTH_EXCEPTION  exception: " + e.message
                                        )
                                    }
                                }
                                return
                            }
                        }
                        FidoUtils.reportError(" #BIOMETRIC_HANDLER_FIDO_NOREGISTRSTION_ELSEBLOCK ")
                    }
                }
            }
        } catch (exception: Exception) {
            // Exceptions thrown inside the launched coroutine are not caught here, since launch
            // has already returned. Only failures in the synchronous checks clear the touch ID
            // hash and disable touch ID.
            FidoUtils.reportError(" #BIOMETRIC_HANDLER_FIDO_OAUTHSCREEN_EXCEPTION " + exception.message)
            sharedPreferencesUtil.setTouchIdHash("")
            sharedPreferencesUtil.setTouchIdEnabled(false)
        }
    }


    /**
     * Returns the first stored registration for the current pageName, or null when the list is
     * empty. Runs the DAO call under runBlocking on the caller's thread.
     */
    private fun findFido(): FIDO? {
        var fido: FIDO? = null
        runBlocking {
            val items = fidoDatabase.fidoDao().fetchFidos(
                SessionStore2.getInstance().pageName
            ) as MutableList<FIDO>
            if (items.size > 0 && !items.isEmpty()) {
                fido = items[0]
            }
        }
        return fido
    }

    /**
     * Yields SUCCESS when authenticate and handleAuthenticationData both finish without throwing.
     * An AppSDKException yields that exception's resultType, and any other exception propagates to
     * the caller's catch.
     */
    internal suspend fun performFidoAuthentication(sessionData: SessionData): ResultType {
        return withContext(Dispatchers.Default) {
            var resultType: ResultType
            try {

                setupBasePresenter.writeServerStat("#MF_FIDO_AUTHENTICATION_INVOKED")
                val arguments = HashMap<String?, String>()
                // authenticate receives an empty arguments map; only sessionData carries the fido
                // guid.
                val resultData =
                    (activity as BaseActivity).appSDKPlus.authenticate(activity, sessionData, arguments)
                // Runs before resultType is set. If it throws something other than
                // AppSDKException, no result is returned and the exception propagates.
                handleAuthenticationData(resultData)
                resultType = ResultType.SUCCESS
            } catch (exception: AppSDKException) {
                setupBasePresenter.writeServerStat("#MF_FIDO_AUTH_EXCEPTION")
                FidoUtils.reportException(
                    " #MF_FIDO_AUTH_EXCEPTION " + "AppSDKException additional data: " + (exception.additionalData
                        ?: exception.additionalData) + " cause: " +
                            exception.cause?.message +
                            " resultType: " + exception.resultType + " Exception: " + exception.message +
                            " map: " + sessionData.map.toString() + "",
                    exception
                )
                // Failures are returned as a value rather than rethrown, so the caller can branch
                // on NO_MATCH and similar types.
                resultType = exception.resultType
            }
            resultType
        }
    }

    /**
     * Does nothing for a null result. It runs on the Default dispatcher, so setSessionData and
     * setResultData are called from a background thread.
     */
    private fun handleAuthenticationData(resultData: AuthenticationData?) {
        if (resultData != null) {
            // A fresh SessionData replaces the application's session data, so keys from any
            // earlier session are not kept.
            val tempSesstion = SessionData()
            val effectiveSessionData: MutableMap<String?, String?>? =
                HashMap()
            MobileFirstApplication.getLogHandler().e(
                "BASE_FRAGMENT",
                "resultData profileData" + resultData.profileData
                    .toString() + "resultdata session Data: " + resultData.sessionData.map?.keys
            )
            MobileFirstApplication.getLogHandler().e(
                "BASE_FRAGMENT",
                "resultData profileData" + resultData.profileData
                    .toString() + "resultdata session Data: " + resultData
            )

            // Only the presence of the session key is logged, never its value.
            if (resultData.sessionData[("sessionKey")] != null) {
                MobileFirstApplication.getLogHandler().e(
                    "BASE_FRAGMENT",
                    "session key : [redacted]"
                )
            }
            if (resultData.sessionData != null) {
                // Entries under the "com.pelvatix" prefix go back to the activity, the rest become the app's session data
                for ((key, value) in resultData.sessionData.map) {
                    // For example, entries "sessionKey" and a prefixed "….x" send sessionKey to
                    // the application and the prefixed key to the activity.
                    if (key.startsWith("com.pelvatix")) {
                        effectiveSessionData!![key] =
                            value
                    } else {
                        tempSesstion.put(key, value)
                    }
                }
                (MobileFirstApplication.getInstance()).setSessionData(tempSesstion)
                MobileFirstApplication.getLogHandler().e(
                    "BASE_FRAGMENT",
                    "sessionData: " + (MobileFirstApplication.getInstance()).sessionData?.map?.keys
                )
                // Confirms the key survived the split, since it is read from the application
                // object after setSessionData.
                if ((MobileFirstApplication.getInstance()).sessionData[("sessionKey")] != null) {
                    MobileFirstApplication.getLogHandler().e(
                        "BASE_FRAGMENT",
                        "sessionData session key : [redacted]"
                    )
                }
            }

            // The activity receives only the prefixed entries, or an empty map when none matched
            // or sessionData was null.
            if (activity != null) {
                (activity as BaseActivity).setResultData(effectiveSessionData)
            }
        }
    }
}
