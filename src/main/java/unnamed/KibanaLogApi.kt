/*
 * Declares Retrofit endpoints relative to the caller's base URL. Two multipart uploads, identical
 * except for their "logs" and "stg/logs" paths, send each RequestBody as a "file[]" part with
 * caller-supplied headers. A form-encoded oauth2/token call posts grant_type and scope and parses
 * a KibanaTokenResponse.
 */
package unnamed

import com.vz.vzcarrierinterface.model.response.KibanaTokenResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface KibanaLogApi {

    @POST("logs")
    @Multipart
    fun uploadLogs(@HeaderMap reqParam: Map<String, String>,
                   @Part("file[]") reqPart: ArrayList<RequestBody>?): Observable<String>

    @POST("stg/logs")
    @Multipart
    fun uploadStagingLogs(@HeaderMap reqParam: Map<String, String>,
                   @Part("file[]") reqPart: ArrayList<RequestBody>?): Observable<String>

    @POST("oauth2/token")
    @FormUrlEncoded
    fun fetchKibanaToken( @HeaderMap reqParamHeader: Map<String, String>,
                          @Field("grant_type") grantType:String, @Field("scope") scope:String): Observable<KibanaTokenResponse>
}
