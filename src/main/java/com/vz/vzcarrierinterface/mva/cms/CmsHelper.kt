package com.vz.vzcarrierinterface.mva.cms

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ConfigApi

/**
 * Builds the client for the configuration service (CMS), which serves the app configuration for a
 * platform and carrier.
 */
object CmsHelper {

    private const val CMS_BASE_URL = "https://cms.example/"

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
            .baseUrl(CMS_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ConfigApi::class.java)
    }
}
