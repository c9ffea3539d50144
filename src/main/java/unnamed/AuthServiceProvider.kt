/*
 * Lazily builds and caches two Retrofit instances with RxJava2 call adapters and Gson conversion
 * and hands out AuthServiceApi proxies from them. One targets the SSO base URL through a client
 * from CCIDUtils, and the other targets the carrier-id base URL through a client that does not
 * follow redirects.
 */
package unnamed

import com.vz.vzcarrierinterface.utils.CCIDUtils
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object AuthServiceProvider {
    /**
     * Stripping the scheme leaves the bare host, "ssoauth.example", which is passed to
     * CCIDUtils.getRetrofitClient together with false.
     */
    private val ssoHost = "https://ssoauth.example".removePrefix("https://")
    private var retrofit: Retrofit? = null
    private var vzccidRetrofit: Retrofit? = null
    private fun getSsoRetrofit(): Retrofit? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://ssoauth.example")
                .client(CCIDUtils.getRetrofitClient(ssoHost, false))
                .build()
        }
        return retrofit
    }

    private fun getVzccidRetrofit(): Retrofit? {
        if (vzccidRetrofit == null) {
            vzccidRetrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://carrier-id.example")
                .client(noRedirectClient)
                .build()
        }
        return vzccidRetrofit
    }

    /**
     * With followRedirects(false), a 3xx reply reaches the caller as the response itself instead
     * of being followed. Object initialisation sets this before any getter can run.
     */
    private val noRedirectClient = NetworkUtils2.createHttpClient()
        .newBuilder()
        .followRedirects(false)
        .build()
    fun getSsoAuthService(): AuthServiceApi {
        return getSsoRetrofit()!!.create(AuthServiceApi::class.java)
    }

    val vzccidAuthService: AuthServiceApi
        get() = getVzccidRetrofit()!!.create(AuthServiceApi::class.java)
}
