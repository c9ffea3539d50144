/*
 * Lazily builds one Retrofit instance for the identity host and hands out CcidApiService proxies
 * from it. All proxies share one OkHttpClient, derived from NetworkUtils2's client with the pinner
 * below attached.
 */
package unnamed

import okhttp3.CertificatePinner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object CcidServiceProvider {

    private var retrofit: Retrofit? = null
    // Built without any pins
    private var certificatePinner: CertificatePinner = CertificatePinner.Builder().build()

    /**
     * Built once, when the object is first accessed. newBuilder shares the source client's
     * connection pool and dispatcher.
     */
    private val client = NetworkUtils2.createHttpClient().newBuilder()
            .certificatePinner(certificatePinner)
            .build()

    /**
     * Caches the first Retrofit built, and later calls return it unchanged, so the base URL and
     * client are fixed after first use.
     */
    private fun buildRetrofit(): Retrofit? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://identity.example")
                    .client(client)
                    .build()
        }
        return retrofit
    }

    /**
     * Creates a new proxy on each call, all backed by the cached Retrofit and client.
     */
    fun getCcidService(): CcidApiService = buildRetrofit()!!.create(CcidApiService::class.java)
}
