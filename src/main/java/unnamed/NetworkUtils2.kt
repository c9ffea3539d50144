package unnamed

import com.cybemex.hss.myverizon.BuildConfig
import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object NetworkUtils2 {

    fun generateRandomString(): String {
        // 130 random bits in base 32 give at most 26 characters (130 / 5 = 26). Leading zero
        // digits are dropped, so shorter strings can occur.
        return BigInteger(130, SecureRandom()).toString(32)
    }

    /**
     * Creates the OkHttpClient used for the service calls.
     * Production builds use 12 second read and connect timeouts, other builds 30 seconds.
     * @return An instance of OkHttpClient
     */
    fun createHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // Request and response bodies carry tokens and personal data, so nothing is logged.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        val builder = with(OkHttpClient.Builder()) {
            // Only the exact flavor name "production" gets the 12 second timeouts; every other
            // flavor gets 30.
            if (BuildConfig.FLAVOR == "production"){
                readTimeout(12, TimeUnit.SECONDS)
                connectTimeout(12, TimeUnit.SECONDS)
            }else{
                readTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
            }
            hostnameVerifier(PlatformHostnameVerifier)
        }

        return builder.addInterceptor(interceptor)
            .build()
    }
}
