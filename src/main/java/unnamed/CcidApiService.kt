/*
 * Declares the identity-service HTTP endpoints as a Retrofit interface, which the providers in
 * this document turn into a live client with Gson conversion and RxJava 2 adaptation. Every method
 * except the blacklist fetch is a POST that serializes its request object to JSON as the body, and
 * most also take a header map that is added to that one request. Each returns a cold Observable,
 * so nothing is sent until subscription. Because results are wrapped in Response, non-2xx statuses
 * arrive as emitted values and transport failures arrive as errors.
 */
package unnamed

import com.vz.vzcarrierinterface.model.request.CCIDSetupStatusRequest
import com.vz.vzcarrierinterface.model.request.ClearProfileRequest
import com.vz.vzcarrierinterface.model.request.EmailNotificationRequest
import com.vz.vzcarrierinterface.model.request.RegisterRequest
import com.vz.vzcarrierinterface.model.request.SaveRecoveryMethodRequest
import com.vz.vzcarrierinterface.model.request.SendVerificationEmailRequest
import com.vz.vzcarrierinterface.model.request.TosActionRequest
import com.vz.vzcarrierinterface.model.request.UpdateProfileRequest
import com.vz.vzcarrierinterface.model.request.UserProfileRequest
import com.vz.vzcarrierinterface.model.request.ValidatePortingRequest
import com.vz.vzcarrierinterface.model.request.VerifyEmailPinRequest
import com.vz.vzcarrierinterface.model.request.VerifyRegRequest
import com.vz.vzcarrierinterface.model.response.PasswordBlackListResponse
import com.vz.vzcarrierinterface.model.response.RegisterResponse
import com.vz.vzcarrierinterface.model.response.TosActionResponse
import com.vz.vzcarrierinterface.model.response.UpdateProfileResponse
import com.vz.vzcarrierinterface.model.response.UserProfileResponse
import com.vz.vzcarrierinterface.model.response.ValidatePortingResponse
import com.vz.vzcarrierinterface.model.response.VerifyRegResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Observable

interface CcidApiService {
    /**
     * register and verifyReg take no header map, so their requests carry only the fixed
     * Content-Type declared here.
     */
    @POST("vccservices/am/ccid/rest/v1/reg/register")
    @Headers("Content-Type: application/json")
    fun register(@Body request: RegisterRequest): Observable<Response<RegisterResponse>>

    @POST("vccservices/am/ccid/rest/v1/reg/verifyreg")
    @Headers("Content-Type: application/json")
    fun verifyReg(@Body request: VerifyRegRequest): Observable<Response<VerifyRegResponse>>

    /**
     * Returns the raw ResponseBody without Gson conversion, so the subscriber must read or close
     * it. An unconsumed OkHttp body keeps its connection from being released.
     */
    @POST("vccservices/am/ccid/rest/v1/reg/ccidsetupstatus")
    @Headers("Content-Type: application/json")
    fun checkSetupStatus(@HeaderMap headers: Map<String, String>, @Body request: CCIDSetupStatusRequest): Observable<Response<ResponseBody>>

    @POST("vccservices/am/ccid/rest/v1/user/clearProfile")
    @Headers("Content-Type: application/json")
    fun clearProfile(@HeaderMap headers: Map<String, String>, @Body request: ClearProfileRequest): Observable<Response<ResponseBody>>

    @POST("vccservices/am/ccid/rest/v1/notification/send")
    @Headers("Content-Type: application/json")
    fun sendEmailNotification(@HeaderMap headers: Map<String, String>, @Body request: EmailNotificationRequest): Observable<Response<ResponseBody>>

    @POST("vccservices/am/ccid/rest/v1/reg/ccidsetuprecoverymethod")
    @Headers("Content-Type: application/json")
    fun saveRecoveryMethod(@HeaderMap headers: Map<String, String>, @Body request: SaveRecoveryMethodRequest): Observable<Response<ResponseBody>>

    @POST("vccservices/am/ccid/rest/v1/reg/sendverificationemail")
    @Headers("Content-Type: application/json")
    fun sendVerificationEmail(@HeaderMap headers: Map<String, String>, @Body request: SendVerificationEmailRequest): Observable<Response<ResponseBody>>

    /**
     * The declared charset differs from most siblings, but the Gson converter writes UTF-8 either
     * way, so only the header text differs, not the body bytes.
     */
    @POST("vccservices/am/ccid/rest/v1/tos/tosAction")
    @Headers("Content-Type: application/json;charset=UTF-8")
    fun tosAction(@HeaderMap headers: Map<String, String>, @Body request: TosActionRequest): Observable<Response<TosActionResponse>>

    @POST("vccservices/am/ccid/rest/v1/reg/updateprofile")
    @Headers("Content-Type: application/json")
    fun updateProfile(@HeaderMap headers: Map<String, String>, @Body request: UpdateProfileRequest): Observable<Response<UpdateProfileResponse>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of below the
     * base URL's path. The base URLs used in this document have no path, so the result is the
     * same.
     */
    @POST("/vccservices/am/ccid/rest/v1/reg/getprofile")
    @Headers("Content-Type: application/json;charset=UTF-8")
    fun getUserProfile(@HeaderMap headers: Map<String, String>, @Body request: UserProfileRequest): Observable<Response<UserProfileResponse>>

    /**
     * Shares request and response types with validatePortingAlt and differs only in the path. This
     * path has no vccservices segment, so it resolves to am/ccid/... directly under the base URL.
     */
    @POST("am/ccid/rest/v1/ccidporting/validatePorting")
    @Headers("Content-Type: application/json")
    fun validatePorting(@HeaderMap headers: Map<String, String>, @Body request: ValidatePortingRequest): Observable<Response<ValidatePortingResponse>>

    @POST("vccservices/am/ccid/rest/v1/reg/verifypin")
    @Headers("Content-Type: application/json")
    fun verifyEmailPin(@HeaderMap headers: Map<String, String>, @Body request: VerifyEmailPinRequest): Observable<Response<ResponseBody>>

    @POST("vccservices/am/ccid/rest/v1/ccidporting/validatePorting")
    @Headers("Content-Type: application/json")
    fun validatePortingAlt(
        @HeaderMap headers: Map<String, String>,
        @Body request: ValidatePortingRequest
    ): Observable<Response<ValidatePortingResponse>>

    /**
     * Takes no header map and no body, so every call builds the identical request.
     */
    @GET("vccservices/am/ccid/rest/v1/profiles/passwordblacklist")
    @Headers("Content-Type: application/json;charset=UTF-8")
    fun getPasswordBlacklist(): Observable<Response<PasswordBlackListResponse>>

}
