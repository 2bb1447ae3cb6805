/*
 * Feeds ReportAbuseResponder results and errors and records each observer argument in order, so
 * assertions index received by call order; a bad base URL must make construction throw.
 */
package app.report

import com.domaininstance.data.model.CommonParser
import com.domaininstance.data.model.ReportAbuseModel
import com.domaininstance.utils.DialogHandler
import com.domaininstance.utils.ErrorHandler
import com.vankarmatrimony.R
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ReportAbuseResponderTest {
    private val received = mutableListOf<Any?>()
    /**
     * JUnit makes a new instance for each test, so received starts empty every time.
     */
    private val responder = ReportAbuseResponder().apply { addObserver { _, arg -> received.add(arg) } }

    @Test
    fun resultsAreParsedByApiOrReportedAsFailure() {
        responder.onReceiveResult(20030, Response.success("{}"))
        responder.onReceiveResult(1, Response.success("{}"))
        // Unparseable body: the third recorded argument is a hidden dialog with empty text.
        responder.onReceiveResult(20030, Response.success("not json"))
        assertEquals(listOf(ReportAbuseModel::class, CommonParser::class), received.take(2).map { it!!::class })
        assertEquals(DialogHandler(false, ""), received[2])
    }

    @Test
    fun errorsTellNetworkFromServiceFailure() {
        // Reason "1" expects the network message, and an empty reason expects the service-failure
        // one.
        responder.onReceiveError(1, "1")
        responder.onReceiveError(1, "")
        assertEquals(listOf(ErrorHandler(0, R.string.network_msg), ErrorHandler(0, R.string.service_fail)), received)
    }

    @Test(expected = IllegalArgumentException::class)
    fun apiServicesIsMadeByRetrofitAtTheBaseUrl() {
        System.setProperty("baseUrl", "not a url")
        // The finally block clears the property, so other tests keep the default base URL.
        try { ReportAbuseResponder() } finally { System.clearProperty("baseUrl") }
    }
}
