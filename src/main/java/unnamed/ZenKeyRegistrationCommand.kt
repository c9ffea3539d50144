/*
 * Runs a carrier registration flow from an OpenZenkeyAction and handles its outcome. execute
 * injects dependencies, copies the action's string analytics values, and hands control to
 * MVAWrapper with this object as the RegistrationCompletion callback. When the flow reports
 * "bioAuthNeeded", onSuccess restarts it with a FIDO session key. That key is either one already
 * held in MFAppContext or one obtained by authenticating the stored FIDO record through the
 * activity's app SDK. Any other success result, and every failure, opens a page described by the
 * action, with the result under the "response" request parameter. execute must run first, since
 * the callbacks use the injected fields and the baseActivity it sets.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.internal.LinkedTreeMap
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.AuthenticationData
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener
import com.vz.vzcarrierinterface.mva.registrationflow.RegistrationCompletion
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.commands.ActivityCommand
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenZenkeyAction
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenKeyRegistrationCommand (action: OpenZenkeyAction) : ActivityCommand(), RegistrationCompletion {

    var eventBus: EventBus2? = null
    var fidoDatabase: FIDODatabase? = null
    var  atomicPresenter:  AtomicBasePresenter? = null
    var sharedPreferencesUtil: AppPreferences? = null
    var setupBasePresenter : SetupBasePresenter? = null
    /**
     * Set by execute and read by both callbacks and by storeAuthenticationData, so reading it
     * before execute throws UninitializedPropertyAccessException.
     */
    lateinit var  baseActivity : BaseActivity
    private var openZenkeyAction: OpenZenkeyAction = action
    /**
     * Key under which openFailurePage stores the result string in requestParams.
     */
    private val key = "response"
    var adobeListener: AdobeListener? = null
    var activity: Activity? = null
    /**
     * Kept for the command's lifetime, so each openFailurePage call overwrites the earlier
     * "response" value in the same map.
     */
    private val requestParams = HashMap<String, Any>()

    /**
     * Filled by execute with the String-valued entries of both the button and the page analytics
     * maps; a page entry with the same key replaces a button entry.
     */
    var analyticsParams = HashMap<String, String>()
    var analyticsPageParams = HashMap<String, String>()


    override fun execute(activity: AppCompatActivity) {
        // Injection has to come first, because adobeListener is dereferenced with !! when the flow
        // starts below.
        val dependencyComponent = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
        dependencyComponent.inject(this)
        // Throws ClassCastException when the activity is not a BaseActivity, before any analytics
        // are copied or the flow starts.
        baseActivity = activity as BaseActivity
        // Gson returns nested JSON objects as LinkedTreeMap, and only that shape is read. Only
        // entries whose value is a String are kept, so {"a":"x","b":3} yields just a=x.
        if (openZenkeyAction.analyticsZenkeyButtonData != null && openZenkeyAction.analyticsZenkeyButtonData is LinkedTreeMap<*, *>) {
            val map = openZenkeyAction.analyticsZenkeyButtonData as LinkedTreeMap<String, Any>?
            for (keyZen in map!!.keys) {
                val value = map[keyZen]
                if (value is String) {
                    analyticsParams[keyZen] = value
                }
            }
        }
        // Page data goes into the same analyticsParams map as the button data, after it.
        if (openZenkeyAction.analyticsZenkeyPageData != null && openZenkeyAction.analyticsZenkeyPageData is LinkedTreeMap<*, *>) {
            val map = openZenkeyAction.analyticsZenkeyPageData as LinkedTreeMap<String, Any>?
            for (keyPage in map!!.keys) {
                val value = map[keyPage]
                if (value is String) {
                    analyticsParams[keyPage] = value
                }
            }
        }

        // Both branches make the same call and differ only in the last argument: the logged-in MDN
        // from MFAppContext is passed when ApnFlags.apnOverride is set.
        if (ApnFlags.apnOverride){
            MVAWrapper.instance
                .initiateZenKeyRegistration(true,hasFidoMdn(), activity,
                    this, adobeListener!!, analyticsParams, analyticsPageParams,-2, MFAppContext.getInstance().loggedInMdn)}
        else{
        MVAWrapper.instance
                .initiateZenKeyRegistration(true,hasFidoMdn(), activity,
                    this, adobeListener!!, analyticsParams, analyticsPageParams,-2, "")}
        // Stored only after the flow has been started.
        this.activity = activity
    }

    /**
     * Every failure from the flow leads to the same page as an unrecognised success result.
     */
    override fun onFailure(result: String) {
        openFailurePage(result)

    }
    override fun onSuccess(result: String) {
        // Only this exact string continues the flow; any other success value is routed to
        // openFailurePage below.
        if (result == "bioAuthNeeded") {
            // A key already held in MFAppContext is reused directly, so no FIDO authentication is
            // run.
            if (MFAppContext.getInstance().sessionKey != null) {
                if (ApnFlags.apnOverride){
                MVAWrapper.instance
                   .initiateZenKeyRegistrationWithFidoPayload(true,MVAWrapper.mvaFidoTransaction
                                   .FidoSuccess(MFAppContext.getInstance().sessionKey),baseActivity,
                           this, adobeListener!!, analyticsParams, analyticsPageParams,-2, MFAppContext.getInstance().loggedInMdn)}
                    else{
                    MVAWrapper.instance
                   .initiateZenKeyRegistrationWithFidoPayload(true,MVAWrapper.mvaFidoTransaction
                                   .FidoSuccess(MFAppContext.getInstance().sessionKey),baseActivity,
                           this, adobeListener!!, analyticsParams, analyticsPageParams,-2, "")}

            } else {
                // Without a session key, a stored FIDO record with an MDN is needed. If
                // fidoDatabase is null or the record has no MDN, nothing further happens and no
                // page opens.
                val fido = fidoDatabase?.let { FidoUtils.helper.fetchFido(it) }

                if (fido?.mdn != null) {
                    setupBasePresenter!!.writeServerStat(" #MF_ZENKEY_FIDO_AUTH_INIT ")
                    val sessionData2 = SessionData()
                    // The only entry given to the SDK is the record's guid, under "fidoGuid".
                    val map2: HashMap<String, String> = HashMap()
                    if (fido != null) {
                        map2["fidoGuid"] = fido.guid
                    }
                    sessionData2.putAll(map2)
                    // Launched on Main, so the restart and presenter calls run on the UI thread,
                    // while authenticateSession moves the SDK call to Dispatchers.Default.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val resultType = authenticateSession(sessionData2)
                            // Only SUCCESS restarts the flow. NO_MATCH,
                            // KEY_DISAPPEARED_PERMANENTLY and SERVER_USER_NOT_FOUND clear the
                            // stored record, and any other result type is ignored.
                            if (resultType == ResultType.SUCCESS) {
                                // By now storeAuthenticationData has replaced the app's session
                                // data, so the key is read from the new data; if it holds no
                                // sessionKey, the flow simply stops.
                                val momento = MobileFirstApplication.getInstance()
                                if (momento.sessionData != null) {
                                    if (momento.sessionData.get("sessionKey") != null) {
                                        if (ApnFlags.apnOverride){
                                        MVAWrapper.instance
                                                .initiateZenKeyRegistrationWithFidoPayload(true,MVAWrapper.mvaFidoTransaction
                                                        .FidoSuccess(MobileFirstApplication.getInstance().sessionData.get("sessionKey")),baseActivity,
                                                        this@ZenKeyRegistrationCommand, adobeListener!!, analyticsParams, analyticsPageParams,-2, MFAppContext.getInstance().loggedInMdn)
                                    }else{
                                            MVAWrapper.instance
                                                    .initiateZenKeyRegistrationWithFidoPayload(true,MVAWrapper.mvaFidoTransaction
                                                            .FidoSuccess(MobileFirstApplication.getInstance().sessionData.get("sessionKey")),baseActivity,
                                                            this@ZenKeyRegistrationCommand, adobeListener!!, analyticsParams, analyticsPageParams,-2, "")

                                        }}}
                            } else if (resultType == ResultType.NO_MATCH || resultType == ResultType.KEY_DISAPPEARED_PERMANENTLY || resultType == ResultType.SERVER_USER_NOT_FOUND) {
                                // The stored FIDO registration is no longer valid: drop it and its MDN
                                withContext(Dispatchers.IO) {
                                    // The coroutine waits, off the Main thread, until the record is
                                    // deleted and the MDN is removed from preferences. This
                                    // ensures the failure stats are written only after the
                                    // cleanup.
                                    fidoDatabase!!.fidoDao().deleteFido(fido)
                                    FidoUtils.helper.removeMdnFromPreferences(sharedPreferencesUtil!!)
                                    // Logs the records still stored for the logged-in MDN after
                                    // the delete.
                                    MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "FIDO MDN data" + fidoDatabase!!.fidoDao().
                                    fetchFidos(MFAppContext.getInstance().loggedInMdn).toString())
                                }

                                setupBasePresenter!!.writeServerStat(" #MF_ZENKEY_FIDO_AUTH_FAILURE map: " + sessionData2.map.toString())
                                FidoUtils.helper.reportError(" #MF_ZENKEY_FIDO_AUTH_FAILURE  map: " + sessionData2.map.toString())

                            }


                        } catch (e: Exception) {
                            // Catches what authenticateSession lets through, meaning anything
                            // other than AppSDKException, as well as errors from the cleanup or
                            // the restart.
                            setupBasePresenter!!.writeServerStat(" #MF_ZENKEY_FIDO_AUTH_EXCEPTION  exception: " + e.message)
                            FidoUtils.helper.reportError(" #MF_ZENKEY_FIDO_AUTH_EXCEPTION  exception: " + e.message)
                        }
                    }
                }
            }

        } else {
            openFailurePage(result)
        }}


    /**
     * Returns SUCCESS after storing the authentication result. An AppSDKException is reported and
     * its own result type is returned, so the caller can tell a lost registration from other
     * outcomes.
     */
    private suspend fun authenticateSession(sessionData: SessionData): ResultType {

        return withContext(Dispatchers.Default) {
            try {
                setupBasePresenter!!.writeServerStat("##MF_ZENKEY_FIDO_AUTHENTICATION_INVOKED")
                val authReq: HashMap<String, String> =
                    java.util.HashMap()
                // The activity's app SDK authenticates with an empty request map and the guid-only
                // session data.
                val resultData: AuthenticationData = baseActivity.getAppSDKPlus()
                    .authenticate(baseActivity as Activity, sessionData, authReq)
                // Runs before SUCCESS is returned, so the caller can read the new session key as
                // soon as it sees SUCCESS.
                storeAuthenticationData(resultData)

                ResultType.SUCCESS
            } catch (e1: AppSDKException) {
                setupBasePresenter!!.writeServerStat("##MF_ZENKEY_FIDO_AUTH_EXCEPTION")
                FidoUtils.helper.reportException(
                    " ##MF_ZENKEY_FIDO_AUTH_EXCEPTION AppSDKException additional data: " + (e1.additionalData?:e1.additionalData) + " cause: " +
                            e1.cause?.message + " resultType: " +
                            e1.getResultType() + " Exception: " +
                            e1.message + " map: " + sessionData.getMap().toString(), e1
                )
                e1.resultType
            }
        }
    }
    /**
     * Splits the returned session data between the activity and the app. For example,
     * {"com.pelvatix.x":"1","sessionKey":"k"} gives the activity com.pelvatix.x=1 and makes
     * sessionKey=k the app's session data. A null result leaves both untouched.
     */
    private fun storeAuthenticationData(resultData: AuthenticationData?) {
        if (resultData != null) {
            val sessionData = SessionData()
            val sData: MutableMap<String?, String> =
                java.util.HashMap()
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "resultData "
                    + "profileData" +resultData.profileData.toString()
                    + "resultdata session Data: "
                    + resultData.sessionData.map.keys.toString())
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "resultData "
                    + "profileData" +resultData.profileData.toString()
                    + "resultdata session Data: "
                    + resultData.sessionData.map.keys.toString())

            // Only the presence of a session key is logged, not its value.
            if (resultData.sessionData.get("sessionKey") != null) {
                MobileFirstApplication.getLogHandler()
                    .e("BASE_FRAGMENT", "session key : [redacted]")
            }
            if (resultData.sessionData != null) {
                // Keys with the "com.pelvatix" prefix go back to the activity, the rest become the app's session data
                for ((key_z, value) in resultData.sessionData.map) {
                    if (key_z.startsWith("com.pelvatix")) {
                        sData[key_z] = value
                    } else {
                        sessionData.put(key_z, value)
                    }
                }
                // Replaces the app's session data outright rather than merging. Keys with the
                // "com.pelvatix" prefix are not kept in it.
                MobileFirstApplication.getInstance().sessionData = sessionData
                MobileFirstApplication.getLogHandler()
                    .e(
                        "BASE_FRAGMENT",
                        "sessionData keys: " + MobileFirstApplication.getInstance().sessionData.map.keys
                    )
                if (MobileFirstApplication.getInstance().sessionData.get("sessionKey") != null) {
                    MobileFirstApplication.getLogHandler().e(
                            "BASE_FRAGMENT",
                            "sessionData session key : [redacted]"
                        )
                }
            }
            if (baseActivity != null) {
                // sData is passed even when it is empty because no key had the prefix.
                baseActivity.setResultData(sData)
            }
        }
    }



    /**
     * Shows the spinner, then builds an "openPage" action whose pageType, title, appContext and
     * presentationStyle come from the command's action; the result string travels in the request
     * body.
     */
    private fun openFailurePage(result: String) {
        baseActivity.showProgressSpinner()
        requestParams[key] = result
        val requestBody = RequestBody3()
        requestBody.setRequestParams(requestParams)
        val action = Action("openPage", openZenkeyAction.pageType, openZenkeyAction.title, openZenkeyAction.appContext, openZenkeyAction.presentationStyle)
        // Copied only when present; otherwise the new Action keeps its own analyticsData.
        if (openZenkeyAction.analyticsData != null) {
            action.analyticsData = openZenkeyAction.analyticsData
        }
        // If atomicPresenter was not injected, no action is executed.
        atomicPresenter?.executeAction(action, requestBody)
    }

    /**
     * True only when fidoDatabase was injected and its stored record has a non-null MDN; the
     * result is passed to the flow as its second argument.
     */
    private fun hasFidoMdn(): Boolean {
        val fidoObject = fidoDatabase?.let { FidoUtils.helper.fetchFido(it) }
        var hasFidoMdn = false
        if (fidoObject?.mdn != null) {
            hasFidoMdn = true
        }
        return hasFidoMdn
    }

    companion object {
        private val TAG = ZenKeyRegistrationCommand::class.java.simpleName
    }

}
