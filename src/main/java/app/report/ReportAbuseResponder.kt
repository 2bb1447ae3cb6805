/*
 * Turns network results for the report-abuse screen into objects pushed to registered observers
 * through java.util.Observable. Successful responses are routed by api code to a parser class and
 * converted by RetrofitConnect. Errors become ErrorHandler messages. An exception on either path
 * is logged, and observers then receive DialogHandler(false, "") instead.
 */
package app.report

import app.callback.ResponseCallback
import com.domaininstance.data.api.ApiServices
import com.domaininstance.data.api.RetrofitConnect
import com.domaininstance.data.model.CommonParser
import com.domaininstance.data.model.ReportAbuseModel
import com.domaininstance.utils.DialogHandler
import com.domaininstance.utils.ErrorHandler
import com.domaininstance.utils.ExceptionTrack
import com.domaininstance.utils.UrlGenerator
import com.vankarmatrimony.R
import retrofit2.Response
import java.util.Observable

/**
 * ReportAbuseResponder gets the server's responses for the ReportAbuse screen.
 */
class ReportAbuseResponder : Observable(), ResponseCallback {

    val apiServices: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(
        1000
    ))

    override fun onReceiveResult(api: Int, response: Response<*>) {
        // Code 20030 is parsed as ReportAbuseModel; every other code falls back to CommonParser.
        when (api) {

            // report abuse submission
            20030 -> {
                dataConvertor(ReportAbuseModel::class.java, api, response)
            }
            else->dataConvertor(CommonParser::class.java, api, response)
        }
    }

    override fun onReceiveError(api: Int, reason: String) {
        try {
            // A reason of "1" selects the network message; any other reason, including an empty
            // one, selects the service-failure message.
            if (reason == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    private fun dataConvertor(parserClass: Class<*>, api: Int, response: Response<*>) {
        try {
            val data: Any? = RetrofitConnect.getInstance().dataConvertor(response, parserClass)
            // setChanged must come before notifyObservers, or java.util.Observable skips
            // notifying.
            setChanged()
            notifyObservers(data)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, api.toString(), response)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }

    }
}
