package com.valvatec.app.data.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URL must end with "/" or Retrofit rejects it when built; the relative paths in ValvaTecApi
 * resolve against it.
 */
object ApiClient {

    // The JVM system property valvatec.api.url points the app at another store API, such as the
    // stand-in on this machine.
    private val BASE_URL = System.getProperty("valvatec.api.url", "https://store-api.example/")

    /**
     * Built once, on first access. BASIC logs only request and response lines, never headers or
     * bodies.
     */
    val api: ValvaTecApi by lazy {
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ValvaTecApi::class.java)
    }
}
