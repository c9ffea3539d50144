/*
 * Runs a FIDO authentication on a background thread and passes the outcome to the calling activity
 * and to a callback. onPreExecute injects dependencies and shows the spinner on the main thread.
 * doInBackground hands the first activity to the SDK's authenticate call, and onPostExecute turns
 * the ResultType into an AuthCallback call. In between, the returned session data is split:
 * prefixed entries go to the activity, and the rest replaces the application's session data. The
 * activity is cast to BaseActivity throughout.
 */
package unnamed

import android.app.Activity
import android.os.AsyncTask
import android.widget.Toast

import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.AuthenticationData
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity

class AuthenticateTask : AsyncTask<Activity, Void, ResultType>() {
    private var mAppSDKPlus: IAppSDKPlus? = null
    private var activity: Activity? = null
    lateinit var sharedPreferencesUtil: AppPreferences
    private var callback: AuthCallback? = null
    private lateinit var sessionData: SessionData
    private val TAG: String? = null
    protected override fun doInBackground(vararg params: Activity): ResultType {
        return authenticate(*params)
    }

    protected override fun onPostExecute(result: ResultType) {
        handleResult(result)
    }

    /**
     * This runs on the main thread before doInBackground, and clearing the result data here keeps
     * values from an earlier run away from the activity.
     */
    protected override fun onPreExecute() {
        MobileFirstApplication.dependencyGraphOf(activity!!.applicationContext).inject(this)
        (activity as BaseActivity).showProgressSpinner()
        (activity as BaseActivity).clearResultData()
    }

    /**
     * The SDK is called only with the first activity and an empty additional-data map. An
     * AppSDKException is reported and its own result type is returned. Any other exception is
     * logged and ends in FAILURE.
     */
    protected fun authenticate(vararg params: Activity): ResultType {
        MobileFirstApplication.getLogHandler().e(TAG, "AuthenticateTask processing: ")
        try {
            val additionalData = HashMap<String, String>()
            if (sessionData != null) {
                val authData = mAppSDKPlus!!.authenticate(params[0], sessionData, additionalData)
                handleAuthenticationData(authData)
            }
            return ResultType.SUCCESS
        } catch (e: AppSDKException) {
            FidoUtils.helper.reportError(" #MF_FIDO_AUTH_EXCEPTION AppSDKException additional data: " + (if (e.additionalData == null) e.additionalData else e.additionalData) + " cause: " + (e.cause?.message ?: if (e.cause != null) e.cause!!.message else null) + " resultType: " + e.resultType.getMessage(activity!!.applicationContext))
            return e.resultType
        } catch (ex: Exception) {
            MobileFirstApplication.getLogHandler().e(TAG, "Problem while authenticating", ex)
        }
        return ResultType.FAILURE
    }

    private fun handleAuthenticationData(resultData: AuthenticationData?) {
        if (resultData != null) {
            // A fresh SessionData is built here, so the map that handleResult includes in its
            // message holds only the newly returned non-prefixed entries.
            sessionData = SessionData()
            val data = HashMap<String, String>()
            MobileFirstApplication.getLogHandler().e(TAG, "resultData profileData" + resultData.profileData.toString() + "resultdata session Data keys: " + resultData.sessionData?.getMap()?.keys)
            if (resultData.sessionData?.get("sessionKey") != null) {
                // the key value itself is not logged
                MobileFirstApplication.getLogHandler().e(TAG, "session key : <redacted>")
            }
            if (resultData.sessionData != null) {
                // "com.pelvatix" entries go to the activity, the rest becomes the application's session data
                for ((key, value) in resultData.sessionData.getMap()) {
                    if (key.startsWith("com.pelvatix")) {
                        data[key] = value
                    } else {
                        sessionData.put(key, value)
                    }
                }

                // Replaces the application's session data with only the non-"com.pelvatix" entries.
                MobileFirstApplication.getInstance().setSessionData(sessionData)
                MobileFirstApplication.getLogHandler().e(TAG, "sessionData keys: " + sessionData.getMap().keys)
                if (MobileFirstApplication.getInstance().getSessionData().get("sessionKey") != null) {
                    MobileFirstApplication.getLogHandler().e(TAG, "sessionData session key : <redacted>")
                }
            }
            if (activity != null) {
                (activity as BaseActivity).setResultData(data)
            }
        } else {
            // A null result is reported as a failure through the callback here, apart from the
            // result that handleResult reports later.
            callback!!.onAuthComplete(false, "Authentication data is null")
        }
    }

    protected fun handleResult(resultType: ResultType) {
        MobileFirstApplication.getLogHandler().d(TAG, "onPostExecute")
        // Success is decided by the outcome code's enum name, and a null outcome code counts as
        // failure. Both branches build the message from the result type, its localized message and
        // the session data map.
        if (resultType.outcomeCode != null && resultType.outcomeCode.name.contentEquals("SUCCESS")) {
            MobileFirstApplication.getLogHandler().d(TAG, "onPostExecute result type: " + resultType.getMessage(activity!!.applicationContext))
            callback!!.onAuthComplete(true, resultType.toString() + " - " + resultType.getMessage(activity!!.applicationContext)
                    + " - " + resultType.getMessage(activity!!.applicationContext) + " map: " + sessionData.getMap().toString())
        } else {
            callback!!.onAuthComplete(false, resultType.toString() + " - " + resultType.getMessage(activity!!.applicationContext)
                    + " - " + resultType.getMessage(activity!!.applicationContext) + " map: " + sessionData.getMap().toString())
            (activity as BaseActivity).hideProgressSpinner()
            if (ApnFlags.apnOverride) {
                Toast.makeText(activity!!.applicationContext,
                        resultType.getMessage(activity!!.applicationContext), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Receives the outcome. success is true only when the outcome code is SUCCESS, and the message
     * carries the details.
     */
    interface AuthCallback {
        fun onAuthComplete(success: Boolean?, message: String)
    }
}
