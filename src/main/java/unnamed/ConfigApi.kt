/*
 * Retrofit endpoint that fetches a ConfigResponse for a platform path segment, with an optional
 * mccmnc query that Retrofit leaves out when null.
 */
package unnamed

import com.meldavel.projectverify.remote.models.ConfigResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigApi {

    @GET("cms/v1/{platform}")
    fun fetchConfig(
        @Path("platform") platform: String,
        @Query("mccmnc") mccmnc: String?
    ): Call<ConfigResponse>
}
