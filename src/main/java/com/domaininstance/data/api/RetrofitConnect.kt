/*
 * Builds Retrofit ApiServices at a base URL and parses response bodies into model classes with
 * Gson.
 */
package com.domaininstance.data.api

import com.google.gson.Gson
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitConnect {
    fun getInstance() = this

    fun retrofit(baseUrl: String): ApiServices = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices::class.java)

    /**
     * Parses the body's toString text, and a null body throws.
     */
    fun dataConvertor(response: Response<*>, parserClass: Class<*>): Any? =
        Gson().getAdapter(parserClass).fromJson(response.body()!!.toString())
}
