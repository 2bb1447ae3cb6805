/*
 * Logs exceptions as a stack trace, or as one stderr line with the api and response body.
 */
package com.domaininstance.utils

import retrofit2.Response

object ExceptionTrack {
    fun getInstance() = this

    fun TrackLog(e: Exception) = e.printStackTrace()

    fun TrackResponseCatch(e: Exception, api: String, response: Response<*>) =
        System.err.println("api $api, body ${response.body()}: $e")
}
