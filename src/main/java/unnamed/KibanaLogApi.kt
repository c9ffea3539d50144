package unnamed

import com.vz.vzcarrierinterface.model.response.KibanaTokenResponse
import okhttp3.RequestBody

interface KibanaLogApi {

    /**
     * Both upload calls send reqParam and the same "file[]" parts. They differ only in path, and
     * reqPart may be null.
     */
    @uln("logs")
    @ulk
    fun uploadLogs(@uli reqParam: Map<String, String>,
                   @ulp("file[]") reqPart: ArrayList<RequestBody>?): sxw<String>

    @uln("stg/logs")
    @ulk
    fun uploadStagingLogs(@uli reqParam: Map<String, String>,
                   @ulp("file[]") reqPart: ArrayList<RequestBody>?): sxw<String>

    /**
     * grant_type and scope are passed as separate named arguments, apart from the reqParamHeader
     * map.
     */
    @uln("oauth2/token")
    @uld
    fun fetchKibanaToken( @uli reqParamHeader: Map<String, String>,
                          @ulb("grant_type") grantType:String, @ulb("scope") scope:String): sxw<KibanaTokenResponse>
}
