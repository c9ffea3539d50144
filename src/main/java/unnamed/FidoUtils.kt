/*
 * Reports details of the installed FIDO agent app and moves FIDO data for the logged-in MDN
 * between the app config, preferences and a FIDO database. getFidoAgentDetails builds a
 * colon-separated summary from the package manager, and reportError and reportException attach
 * that summary to reports sent through the error-reporter presenter. logMdnData and fetchFido
 * block the calling thread with runBlocking while they write to or read from the repository, keyed
 * by the logged-in MDN. logWebViewRequest copies device info and request fields into an envelope
 * and passes it to the launch presenter.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.FidoAgentApi
import com.dorrotro.android.client.fidobyodapi.FidoApiFactory
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.entity.FIDO
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.runBlocking

class FidoUtils {
    companion object helper {
        private val TAG = FidoUtils::class.java.simpleName
        /**
         * These two keys are how logMdnData looks up the GUID and access token in the config's
         * FIDO map.
         */
        val fidoGuidKey: String = "fidoGuid"
        val accessTokenKey: String = "accessToken"

        /**
         * The result has the form " package:versionName:versionCode:enabled :sdk". The leading
         * space comes from the concatenation and the space before the last colon comes from the
         * format string. The enabled flag and the SDK value are read on every path that has a
         * context.
         */
        fun getFidoAgentDetails(): String {
            // Without an app context, this fixed message is returned in place of agent data, so
            // reports still carry some text.
            val context = MobileFirstApplication.getAppContext() ?: return "not able to fetch the FIDO Data"

            var fidoData = ""
            val agentApi = FidoAgentApi.getDefaultFidoAgentTarget(context)
            var packageInfo: PackageInfo? = null
            try {
                val pm = context.packageManager
                packageInfo = pm.getPackageInfo(agentApi.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing agent package gives "MVS NotFound" with -1 as the version code. The
                // enabled check and the SDK value are still included so the report shows them.
                fidoData = String.format(
                        Locale.ENGLISH,
                        "%s:%s:%d:%b :%s",
                        " " + agentApi.packageName,
                        "MVS NotFound",
                        -1,
                        FidoApiFactory().isFidoAgentPresentAndEnabled(
                                context, agentApi),
                        BaseActivity.getFIDOAppSDK())
                return fidoData
            }

            return String.format(
                    Locale.ENGLISH,
                    "%s:%s:%d:%b :%s",
                    " " + agentApi.packageName,
                    if (packageInfo == null) "NotFound" else packageInfo.versionName,
                    if (packageInfo == null) -1 else packageInfo.versionCode,
                    FidoApiFactory().isFidoAgentPresentAndEnabled(
                            context, agentApi),
                    BaseActivity.getFIDOAppSDK())
        }

        @JvmStatic
        fun getFidoAgentVersion(): String {
            // Returns "NotFound" both when there is no context and when the package is missing, so
            // callers cannot tell these two cases apart.
            val context = MobileFirstApplication.getAppContext() ?: return "NotFound"

            var fidoVerion = ""
            val agentApi = FidoAgentApi.getDefaultFidoAgentTarget(context)
            var packageInfo: PackageInfo
            try {
                val pm = context.packageManager
                packageInfo = pm.getPackageInfo(agentApi.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                fidoVerion = "NotFound"
                return fidoVerion
            }

            // With the lone "%s", this simply returns versionName as text, and a null versionName
            // would format as "null".
            return String.format(
                    Locale.ENGLISH,
                    "%s",
                    if (packageInfo == null) "NotFound" else packageInfo.versionName)
        }

        /**
         * Acts only on the logged-in MDN's entry, and only when that MDN is non-empty and already
         * a key in the map returned by getTouchIdTimestampMap.
         */
        fun removeMdnFromPreferences(sharedPreferencesUtil: AppPreferences) {
            val touchIdTimestampMap = sharedPreferencesUtil.getTouchIdTimestampMap()
            val mdn = MFAppContext.getInstance().loggedInMdn
            if (StringUtils2.isNotEmpty(mdn) && touchIdTimestampMap.containsKey(mdn)) {
                touchIdTimestampMap.remove(mdn)
            }
        }

        /**
         * The agent summary is appended straight onto the reason text. Every failure is logged
         * rather than rethrown, so reporting an error cannot crash the caller.
         */
        fun reportError(errorStr: String) {
            try {
                val errorReportPresenter = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporterPresenter()
                val report = ErrorReportFactory.createReportWithReason(
                        MobileFirstApplication.getAppContext(),
                        errorStr + getFidoAgentDetails())

                report.setLocation("FIDOUtils")
                errorReportPresenter.reportError(report, false)
            } catch (e: PackageManager.NameNotFoundException) {
                MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", e)
            } catch (e: Exception) {
                MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", e)
            }
        }

        /**
         * Unlike reportError, this keeps the reason text as given and puts the agent summary in
         * the separate fidoData field.
         */
        fun reportException(errorStr: String, ex: Exception) {
            try {
                val errorReportPresenter = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporterPresenter()
                val report = ErrorReportFactory.createReportWithReason(
                        MobileFirstApplication.getAppContext(),
                        errorStr)

                report.setThrowable(ex)

                // For SDK exceptions, the result type becomes the error code, and additional data
                // is added when present. The message comes from the cause and is null when there
                // is no cause.
                if (ex is AppSDKException) {
                    report.setErrorCode(ex.resultType.toString())
                    if (ex.getAdditionalData() != null) {
                        report.setAdditionalData(ex.getAdditionalData().toString())
                    }

                    report.setMessage(if (ex.cause != null) ex.cause?.message else null)
                }

                report.setLocation("FIDOUtils")
                report.setFidoData(getFidoAgentDetails())

                errorReportPresenter.reportError(report, false)
            } catch (e: PackageManager.NameNotFoundException) {
                MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", e)
            } catch (e: Exception) {
                MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", e)
            }
        }

        /**
         * This blocks the calling thread until both the save and the fetch finish. If either key
         * is missing from the FIDO map, requireNonNull throws NullPointerException before anything
         * is saved.
         */
        fun logMdnData(fidoDatabase: FIDODatabase) {
            runBlocking {
                fidoDatabase.fidoRepository.saveFido(FIDO(
                        MFAppContext.getInstance().loggedInMdn,
                        Objects.requireNonNull<Any>(AppConfig5.getInstance().getFidoMap().get(fidoGuidKey)) as String?,
                        Objects.requireNonNull<Any>(AppConfig5.getInstance().getFidoMap().get(accessTokenKey)) as String?))

                // Logs the stored records for the MDN at error level right after saving them.
                MobileFirstApplication.getLogHandler().e(TAG, "FIDO MDN data" + fidoDatabase.fidoRepository
                        .fetchFidos(MFAppContext.getInstance().getLoggedInMdn()).toString())
            }
        }

        @JvmStatic
        fun fetchFido(fidoDatabase: FIDODatabase): FIDO? {
            var fido: FIDO? = null
            runBlocking {
                val fidoListObj = fidoDatabase.fidoRepository.fetchFidos(MFAppContext.getInstance().getLoggedInMdn())
                if (fidoListObj != null && fidoListObj.size > 0) {
                    if (fidoListObj.isNotEmpty()) {
                        fido = fidoListObj[0]
                    }
                }
            }
            return fido
        }

        fun logWebViewRequest(
                httpMethod: String,
                sessionCookie: String,
                url: String,
                httpHeadersRequest: HttpAuthorization,
                logWebViewAction: Action,
                requestor: NetworkRequestor2?,
                deviceInfo: DeviceInfo?,
                launchApplicationPresenter: LaunchApplicationPresenter,
                headers: String) {

                // Device fields come from the initial parameters of the converted deviceInfo. The
                // app context is fixed to "mvmrc", and the MDN is the logged-in one rather than a
                // parameter.
                val envelope = DeviceRequestEnvelope()
                val params = DeviceRequestParams()
                val initialParameters = DeviceInfoConverter.toTransferObject(deviceInfo).getInitialParameters()
                params.setAppVersion(initialParameters.getApplicationVersion())
                params.setAppContext("mvmrc")
                params.setDeviceModel(initialParameters.getModel())
                params.setDeviceName(initialParameters.getDeviceName())
                params.setHttpMethod(httpMethod)
                params.setMdn(MFAppContext.getInstance().loggedInMdn)
                params.setOsVersion(initialParameters.getOperatingSystemVersion())
                params.setSessionCookie(sessionCookie)
                params.setUrl(url)
                params.setHttpHeaders(httpHeadersRequest)
                params.setHeaders(headers)
                envelope.setRequestParams(params)
                // The envelope goes out with the caller's logWebViewAction, and the presenter
                // decides how the request is sent.
                launchApplicationPresenter.sendRequest(logWebViewAction, envelope)

        }
    }
}
