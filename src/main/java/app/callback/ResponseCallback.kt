/*
 * Receives Retrofit outcomes by numeric api: either a response or an error reason.
 */
package app.callback

import retrofit2.Response

interface ResponseCallback {
    fun onReceiveResult(api: Int, response: Response<*>)
    fun onReceiveError(api: Int, reason: String)
}
