package unnamed

import com.vz.vzcarrierinterface.model.request.AuthSvcRequest

import okhttp3.ResponseBody

/**
 * Endpoints for the "authsvc" authentication service request.
 * Both send the given query parameters and request body with JSON, gzip and no-cache headers;
 * the second one targets the emulator path.
 */
interface AuthServiceApi {

    @ulj(
        "Content-Type: application/json;charset=UTF-8",
        "Accept: */*",
        "Accept-Encoding: application/gzip",
        "Cache-Control: no-cache"
    )
    /**
     * Returns the raw response body, so parsing is left to the caller.
     */
    @uln("/vzauth/ccid/authsvc")
    fun authenticate(
        @ult ayth6: Map<String, String>, @ukz ayth1: AuthSvcRequest
    ): sxw<ukj<ResponseBody>>

    @ulj(
        "Content-Type: application/json;charset=UTF-8",
        "Accept: */*",
        "Accept-Encoding: application/gzip",
        "Cache-Control: no-cache"
    )
    /**
     * Takes the same headers and arguments as authenticate; only the path differs, by its Emulator
     * prefix.
     */
    @uln("/Emulator/vzauth/ccid/authsvc")
    fun authenticateEmulator(
        @ult ayth6: Map<String, String>, @ukz ayth1: AuthSvcRequest
    ): sxw<ukj<ResponseBody>>
}
