/*
 * The care domain against the stand-in server, through the app's own client (ApiClients with the
 * fismobile.server setting, converters as RepoModule sets them) and repositories: the employer's FAQ (a read),
 * and the funding calculator's conditions (a write the server's state then holds; an unknown
 * condition is refused with the error the app reads).
 */
package standin

import app.repository.ConditionsProvider
import app.repository.FaqProvider
import com.zenrador.fismobile.api.exception.ApiErrorCallAdapterFactory
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.service.ApiConditionsService
import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import kotlinx.coroutines.runBlocking
import modules.ApiClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Each test gets its own server, started in start and stopped in stop.
 */
class CareRoutesTest {
    private lateinit var server: StandInServer
    /**
     * The client reads this value through its lambda at each request. That is why it can be
     * assigned after the Retrofit is built, as long as that happens before the first call.
     */
    private var accessToken: String? = null
    private lateinit var api: Retrofit

    @Before
    fun start() {
        server = StandInServer.start()
        System.setProperty("fismobile.server", server.baseUrl())
        api = Retrofit.Builder()
            .baseUrl("https://api.hsaportal.example/")
            .client(ApiClients.okHttpClient { accessToken })
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(ApiClients.gson))
            .addCallAdapterFactory(ApiErrorCallAdapterFactory())
            .build()
        // Signed in as jane.doe (the sign-in itself is StandInServerTest's).
        accessToken = "WRAP access_token=" + server.state().issueToken(server.state().findUser("jane.doe"))
    }

    @After
    fun stop() {
        System.clearProperty("fismobile.server")
        server.stop()
    }

    @Test
    fun readsTheFaqAndSavesConditions(): Unit = runBlocking {
        // The FAQ for TPA1 and ER100 has four entries, and the first has a fixed title.
        val faqs = FaqProvider(api.create(ApiFaqService::class.java)).getFaqs("req-1", "TPA1", "ER100")
        assertEquals(4, faqs.size)
        assertEquals("What is a health savings account (HSA)?", faqs[0].infoName)

        val conditions = ConditionsProvider(api.create(ApiConditionsService::class.java))
        // Asking in es must return the Spanish display name for C-DIABETES2. first throws if that
        // condition is absent.
        assertEquals("Diabetes tipo 2", conditions.getVendorConditions("es").first { it.conditionId == "C-DIABETES2" }.displayName)
        // One call saves both kinds of condition. The server files the participant's under
        // participant and the dependent's under dependent:D1, each as an array of condition ids.
        conditions.api.updateConditions(
            listOf(
                toApiParticipantCondition(VendorCondition("C-DIABETES2", "Type 2 diabetes"), "P1001", "calculator"),
                toApiParticipantCondition(DependentCondition("D1", "C-ASTHMA"))
            )
        )
        val saved = server.state().forEmployee("care", "E1001").getAsJsonObject("conditions")
        assertEquals("[\"C-DIABETES2\"]", saved.get("participant").toString())
        assertEquals("[\"C-ASTHMA\"]", saved.get("dependent:D1").toString())

        // fail lies inside the try block, but its AssertionError is not an ApiException, so it is
        // not caught and the test fails.
        try {
            conditions.api.updateConditions(listOf(toApiParticipantCondition(DependentCondition("D1", "C-NONE"))))
            fail("an unknown condition was accepted")
        } catch (e: ApiException) {
            // The unknown condition C-NONE is refused with 400, read through
            // ApiErrorCallAdapterFactory's ApiException.
            assertEquals(400, e.errorResponse.code)
        }
        // A refused update must leave the dependent's conditions as they were, holding only
        // C-ASTHMA.
        assertEquals("[\"C-ASTHMA\"]", saved.get("dependent:D1").toString())
    }
}
