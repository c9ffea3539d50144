/*
 * Serves CcidApiService proxies for the account portal host from a single lazily built Retrofit
 * instance. Every getter builds the same proxy type against the same base URL and client, so the
 * getters differ only in name. A proxy from any of them can call any endpoint of the interface.
 */
package unnamed

import com.vz.vzcarrierinterface.utils.CCIDUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object VzProfileServiceProvider {

    private var retrofit: Retrofit? = null

    private val loginHost =
        "https://account-portal.example/".removePrefix("https://").removeSuffix("/")

    /**
     * Built once and then cached. The client from CCIDUtils is requested only on that first build,
     * so the cached instance keeps whatever client it returned then.
     */
    private fun buildRetrofit(): Retrofit? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://account-portal.example/")
                .client(CCIDUtils.getRetrofitClient(loginHost))
                .build()
        }
        return retrofit
    }

    /**
     * Each call creates a fresh proxy. The adapter factory is created without a scheduler, so the
     * returned Observables run the request synchronously on the subscribing thread.
     */
    fun getLoginService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getProfileService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getVerificationService(): CcidApiService =
        buildRetrofit()!!.create(CcidApiService::class.java)

    fun getPortingService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getEmailService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getPasswordService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getRecoveryService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)
    fun getTosService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getSetupService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getAccountService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getSessionService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getBlacklistService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)

    fun getPinService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)
}
