/*
 * AsyncTask that deregisters a session through IAppSDKPlus off the main thread and reports the
 * outcome to an AsyncResponseCall. onPreExecute injects dependencies and shows a progress spinner
 * on the activity. doInBackground calls deregister with the first passed Activity and maps
 * exceptions to a ResultType. onPostExecute builds a message from that ResultType and the session
 * map, then calls onResult with true only for SUCCESS.
 */
package unnamed

import android.app.Activity
import android.os.AsyncTask
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity

class SessionDeregisterTask(
    private val mAppSDKPlus: IAppSDKPlus,
    activity: FragmentActivity,
    private val sessionData: SessionData,
    asynResponseCall: AsyncResponseCall
) : AsyncTask<Activity, Void, ResultType>() {
    private val TAG: String = SessionDeregisterTask::class.java.simpleName
    private val activity: Activity
    private val asyncResponseCall: AsyncResponseCall

    interface AsyncResponseCall {
        /**
         * status is true only for ResultType.SUCCESS. message combines the result type, its text
         * and the session map.
         */
        fun onResult(status: Boolean?, message: String)
    }

    override fun onPreExecute() {
        MobileFirstApplication.dependencyGraphOf(
            activity.applicationContext
        ).inject(this)
        (activity as BaseActivity).showProgressSpinner()
    }

    /**
     * execute must be given at least one Activity, since params[0] is the one passed to
     * deregister.
     */
    override fun doInBackground(vararg params: Activity): ResultType {
        try {
            if (sessionData != null)
                mAppSDKPlus!!.deregister(params[0], sessionData, null)

            return ResultType.SUCCESS
        } catch (e: AppSDKException) {
            MobileFirstApplication.getLogHandler().e(TAG, "Problem during registration AppSDKException", e)
            MobileFirstApplication.getLogHandler().e(TAG, "Problem during registration AppSDKException message" + e.message)
            MobileFirstApplication.getLogHandler()
                .e(TAG, "Problem during registration AppSDKException result type: " + e.resultType)
            FidoUtils.reportException(
                (" #MF_FIDO_UNREG_EXCEPTION AppSDKException additional data: " + (if (e != null) e.additionalData else e.additionalData))
                        + " cause: " + (if (e != null && e.cause != null && e.cause!!.message != null) e.cause!!
                    .message else if (e != null) e.cause?.message else "") + " resultType: " + e!!.resultType
                , e
            )
            // The exception's own result type becomes the task result, so onPostExecute sees the
            // specific failure type rather than a generic FAILURE.
            return e.resultType!!
        } catch (e: Exception) {
            MobileFirstApplication.getLogHandler().e(TAG, "Problem during registration", e)
            // Any other exception maps to ResultType.FAILURE.
            return ResultType.FAILURE
        }
    }


    override fun onPostExecute(resultType: ResultType) {
        MobileFirstApplication.getLogHandler().d(TAG, "onPostExecute")
        var message = ""

        // Only the failure branch hides the spinner here. On success the spinner is still showing
        // when onResult is called.
        if (resultType == ResultType.SUCCESS) {
            MobileFirstApplication.getLogHandler().d(
                TAG,
                "onPostExecute result type: " + resultType!!.getMessage(activity.applicationContext)
            )
            // The message takes the form "SUCCESS - text - text map: {...}", with the result text
            // appearing twice, followed by the session data map.
            message = resultType.toString() + " - " + resultType.getMessage(activity.applicationContext) + " - " + resultType.getMessage(
                activity.applicationContext
            ) + " map: " + sessionData.map.toString()
            asyncResponseCall.onResult(true, message)
        } else {

            if (activity != null) {
                (activity as BaseActivity).hideProgressSpinner()
            }
            message = resultType.toString() + " - " + resultType.getMessage(activity.applicationContext) + " - " + resultType.getMessage(
                activity.applicationContext
            ) + " map: " + sessionData.map.toString()
            asyncResponseCall.onResult(false, message)
        }
        // Under apnOverride the result text is also shown as a long toast, whatever the outcome.
        if (ApnFlags.apnOverride) {
            Toast.makeText(
                activity.applicationContext,
                resultType.getMessage(activity.applicationContext),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    init {
        // Runs at construction on the caller's thread, so both fields are set before onPreExecute
        // uses them.
        this.activity = activity
        asyncResponseCall = asynResponseCall
    }
}
