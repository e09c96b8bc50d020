/*
 * Builds one shared Retrofit client for the FSService API. A logging interceptor feeds an OkHttp
 * client with 15-second timeouts, and Retrofit wraps that client with a Gson converter. Because
 * they live in a companion object, the client and the service are created lazily on the first read
 * of fsService and then reused.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

import com.dratara.navigation.routefinder.map.weather.BuildConfig
import com.dratara.navigation.routefinder.map.weather.services.FSService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FSServiceProvider {

    companion object {

        /**
         * Every timeout is in seconds and is applied separately to the connect, read and write
         * phases.
         */
        private const val READ_TIMEOUT = 15L
        private const val WRITE_TIMEOUT = 15L
        private const val CONNECT_TIMEOUT = 15L

        /**
         * Debug builds log the full request and response, headers and bodies included; release
         * builds log nothing.
         */
        private val interceptor = HttpLoggingInterceptor().apply {
            this.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }


        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS).writeTimeout(
                    WRITE_TIMEOUT,
                    TimeUnit.SECONDS
                ).build()
        }

        val fsService: FSService by lazy {
            Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("foursquare.url", "https://api.foursquare.com"))
                .build().create(FSService::class.java)
        }
    }
}
