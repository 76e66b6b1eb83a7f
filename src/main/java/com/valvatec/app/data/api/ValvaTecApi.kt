/*
 * Declares the store's three Retrofit GET endpoints; each suspend call returns a whole JSON list,
 * resolved against ApiClient's base URL.
 */
package com.valvatec.app.data.api

import com.valvatec.app.data.Coupon
import com.valvatec.app.data.ZHighness
import com.valvatec.app.data.Zeed
import retrofit2.http.GET

interface ValvaTecApi {

    @GET("zeeds")
    suspend fun getZeeds(): List<Zeed>

    @GET("zhighness")
    suspend fun getZHighness(): List<ZHighness>

    @GET("coupons")
    suspend fun getCoupons(): List<Coupon>
}
