/*
 * Builds Retrofit clients for KibanaLogApi on two logging hosts. The cached Retrofit is rebuilt
 * whenever the requested base URL or the client differs from what it was built with. Each getter
 * first stores a client from CCIDUtils for the bare host, then builds or reuses the Retrofit and
 * creates the API proxy.
 */
package unnamed

import android.content.Context
import com.vz.vzcarrierinterface.utils.CCIDUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LoggingServiceProvider(context: Context) {

    /**
     * Must be assigned before buildRetrofit reads it, which both getters do first. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var client: OkHttpClient
    private var retrofit: Retrofit? = null

    /**
     * Builds when nothing is cached or when baseUrl or the assigned client differ from the cached
     * instance. Otherwise returns the cached instance.
     */
    private fun buildRetrofit(baseUrl: String): Retrofit? {
        // callFactory returns the OkHttpClient passed to client(), and it is compared by identity.
        // For example, calling getCognitoLoggingService twice rebuilds unless CCIDUtils returns
        // the same client instance both times.
        if (retrofit == null || retrofit?.baseUrl()?.toString() != baseUrl || retrofit?.callFactory() !== client) {
            retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build()
        }
        return retrofit
    }

    fun getCognitoLoggingService(): KibanaLogApi {
        val baseUrl = "https://token-issuer.example/".removePrefix("https://").removeSuffix("/")
        client = CCIDUtils.getRetrofitClient(baseUrl)
        return buildRetrofit("https://token-issuer.example/")!!.create(KibanaLogApi::class.java)
    }

    fun getApiLoggingService(): KibanaLogApi {
        // Production host or development host
        val baseUrl = if("production" == "production"){
            "https://log-collector.example/prod/".removePrefix("https://").removeSuffix("/prod/")
        }else{
            "https://log-collector-dev.example/".removePrefix("https://").removeSuffix("/")
        }
        // Keeps the full URL with its /prod/ path. The trailing slash is required, or Retrofit
        // rejects a base URL that has path segments.
        val apiHost = if("production" == "production"){
            "https://log-collector.example/prod/"
        }else{
            "https://log-collector-dev.example/"
        }
        client = CCIDUtils.getRetrofitClient(baseUrl)
        return buildRetrofit(apiHost)!!.create(KibanaLogApi::class.java)
    }
}
