/*
 * Request parameters for a device-related service call, filled through setters and read by Gson,
 * which serializes the private fields by reflection under the keys in their annotations. With
 * Gson's default settings any field left unset stays null and is left out of the JSON.
 * DeviceRequestEnvelope carries an instance under "RequestParams".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeviceRequestParams {
    @SerializedName("appVersion")
    private var appVersion: String? = null

    @SerializedName("deviceName")
    private var deviceName: String? = null

    @SerializedName("deviceModel")
    private var deviceModel: String? = null

    @SerializedName("sessionCookie")
    private var sessionCookie: String? = null

    @SerializedName("mdn")
    private var mdn: String? = null

    @SerializedName("osVersion")
    private var osVersion: String? = null

    @SerializedName("httpMethod")
    private var httpMethod: String? = null

    /**
     * JSON keys are case sensitive, so the capital A in "AppContext" must stay as written even if
     * the property is renamed.
     */
    @SerializedName("AppContext")
    private var appContext: String? = null

    /**
     * Serialized as a nested object holding the two authorization values, separate from the plain
     * string in headers below.
     */
    @SerializedName("httpHeaders")
    private var httpHeaders: HttpAuthorization? = null

    @SerializedName("headers")
    private var headers: String? = null

    @SerializedName("url")
    private var url: String? = null

    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }

    fun setOsVersion(osVersion: String?) {
        this.osVersion = osVersion
    }

    fun setHttpMethod(httpMethod: String?) {
        this.httpMethod = httpMethod
    }

    fun setSessionCookie(sessionCookie: String?) {
        this.sessionCookie = sessionCookie
    }

    fun setDeviceModel(deviceModel: String?) {
        this.deviceModel = deviceModel
    }

    fun setMdn(mdn: String?) {
        this.mdn = mdn
    }

    fun setAppVersion(appVersion: String?) {
        this.appVersion = appVersion
    }

    fun setAppContext(appContext: String?) {
        this.appContext = appContext
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setHttpHeaders(httpHeaders: HttpAuthorization?) {
        this.httpHeaders = httpHeaders
    }

    fun setHeaders(headers: String?) {
        this.headers = headers
    }
}
