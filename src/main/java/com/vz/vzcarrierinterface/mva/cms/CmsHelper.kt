package com.vz.vzcarrierinterface.mva.cms

import com.cybemex.mobilefirst.MobileFirstApplication
import java.util.Properties
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ConfigApi

/**
 * Builds the client for the configuration service (CMS), which serves the app configuration for a
 * platform and carrier. Its address is zenkey_cms_url in the build's configuration.properties (the
 * page server stand-in on this machine, which answers GET .../cms/v1/android with
 * pages/android.json).
 */
object CmsHelper {

    private const val CMS_BASE_URL = "https://cms.example/"

    private val cmsBaseUrl: String by lazy {
        val properties = Properties()
        MobileFirstApplication.getAppContext().assets.open("configuration.properties").use { properties.load(it) }
        properties.getProperty("zenkey_cms_url", CMS_BASE_URL)
    }

    /**
     * A logging interceptor at the given level; NONE keeps request and response bodies out of the
     * log.
     */
    fun providesLoggingInterceptor(level: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = level
        return interceptor
    }

    /**
     * A new ConfigApi on each call, over a client that runs the logging interceptor first and the
     * given interceptor after it.
     */
    fun buildCmsApi(loggingInterceptor: HttpLoggingInterceptor, interceptor: Interceptor): ConfigApi {
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(interceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(cmsBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ConfigApi::class.java)
    }
}
