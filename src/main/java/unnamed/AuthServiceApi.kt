package unnamed

import com.vz.vzcarrierinterface.model.request.AuthSvcRequest

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Endpoints for the "authsvc" authentication service request.
 * Both send the given query parameters and request body with JSON, gzip and no-cache headers;
 * the second one targets the emulator path.
 */
interface AuthServiceApi {

    @Headers(
        "Content-Type: application/json;charset=UTF-8",
        "Accept: */*",
        "Accept-Encoding: application/gzip",
        "Cache-Control: no-cache"
    )
    /**
     * Returns the raw response body, so parsing is left to the caller.
     */
    @POST("/vzauth/ccid/authsvc")
    fun authenticate(
        @QueryMap ayth6: Map<String, String>, @Body ayth1: AuthSvcRequest
    ): Observable<Response<ResponseBody>>

    @Headers(
        "Content-Type: application/json;charset=UTF-8",
        "Accept: */*",
        "Accept-Encoding: application/gzip",
        "Cache-Control: no-cache"
    )
    /**
     * Takes the same headers and arguments as authenticate; only the path differs, by its Emulator
     * prefix.
     */
    @POST("/Emulator/vzauth/ccid/authsvc")
    fun authenticateEmulator(
        @QueryMap ayth6: Map<String, String>, @Body ayth1: AuthSvcRequest
    ): Observable<Response<ResponseBody>>
}
