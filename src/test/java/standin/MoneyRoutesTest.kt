/*
 * Cards, contribution bank accounts and statement delivery through the app's own repositories,
 * services and client (ApiClients with the fismobile.server setting) against the stand-in server:
 * a read, a write and a refused write, each checked in the server's state.
 */
package standin

import app.repository.AuthRepository
import app.repository.HsaRepository
import app.repository.HsaStatementsServiceHolder
import com.zenrador.fismobile.api.exception.ApiErrorCallAdapterFactory
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest
import com.zenrador.fismobile.repository.model.cards.CardStatus
import kotlinx.coroutines.runBlocking
import modules.ApiClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import services.ApiServices

/**
 * Each test gets its own server, started in start and stopped in stop.
 */
class MoneyRoutesTest {
    private lateinit var server: StandInServer
    private lateinit var services: ApiServices

    @Before
    fun start() {
        server = StandInServer.start()
        System.setProperty("fismobile.server", server.baseUrl())
        val token = "WRAP access_token=" + server.state().issueToken(server.state().findUser("jane.doe"))
        // As RepoModule builds its Retrofits.
        val api = Retrofit.Builder()
            .baseUrl("https://api.hsaportal.example/")
            .client(ApiClients.okHttpClient { token })
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(ApiClients.gson))
            .addCallAdapterFactory(ApiErrorCallAdapterFactory())
            .build()
        // The same Retrofit is passed three times, so every service in ApiServices reaches the one
        // host here.
        services = ApiServices(api, api, api)
    }

    @After
    fun stop() {
        System.clearProperty("fismobile.server")
        server.stop()
    }

    @Test
    fun reportsACardLostAndIssuesANewOne() = runBlocking {
        val cards = AuthRepository(services.cardsService)
        // Chooses the first card with no dependentId and ACTIVE status. first throws if there is
        // none. The PIN 2468 must be readable while the card is active.
        val card = cards.getCards("r1", "TPA1", "ER100", "E1001").first { it.dependentId == null && it.status == CardStatus.ACTIVE }
        assertEquals("2468", cards.getPin("r2", "TPA1", "ER100", "E1001", card.proxyNumber))

        cards.updateCardStatus("P1", "TPA1", "ER100", "E1001", card.proxyNumber, CardStatus.LOST_STOLEN)
        // The double-bang requires the card details to carry a dependentId, even though the listed
        // card had none. A new card is issued for that id.
        cards.issueNewCard("P1", "TPA1", "ER100", "E1001", cards.getCardDetails("r3", "TPA1", "ER100", "E1001", card.proxyNumber).dependentId!!)

        val stored = server.state().forEmployee("cards", "E1001").getAsJsonArray("cards")
        // The test relies on the chosen card being stored first. The issued card is expected at
        // the end of the stored list with status NEW.
        assertEquals("LOST_STOLEN", stored[0].asJsonObject["status"].asString)
        assertEquals("NEW", stored[stored.size() - 1].asJsonObject["status"].asString)
        // If the PIN call is not refused, refused is null and the 400 check fails. This shows that
        // a card marked LOST_STOLEN no longer gives its PIN.
        val refused = try {
            cards.getPin("r4", "TPA1", "ER100", "E1001", card.proxyNumber)
            null
        } catch (e: ApiException) {
            e
        }
        assertEquals(400, refused?.errorResponse?.code)
    }

    @Test
    fun confirmsABankAccountWithItsTestDeposits() = runBlocking {
        val hsa = HsaRepository(services.participantHsaService, services.participantHsaServiceGateway)
        // single requires exactly one data partner. The account chosen is the first one whose
        // status is 2.
        val partner = hsa.getDataPartners("r1", "TPA1", "ER100", "E1001").single()
        val waiting = hsa.getContributionAccounts("r2", "TPA1", "ER100", "E1001", partner.dataPartnerId).first { it.status == 2 }

        // The same two amounts in swapped order, 0.42 then 0.17, are refused with 400, although
        // their sum is still 0.59. The order of the amounts is checked, not just the total.
        val wrong = try {
            hsa.gateway.validateAccount("P1", "TPA1", "ER100", "E1001",
                ApiExternalBankAccountValidationRequest(0.42, 0.17, 0.59, partner.dataPartnerId, waiting.key, "TPA1"))
            null
        } catch (e: ApiException) {
            e
        }
        assertEquals(400, wrong?.errorResponse?.code)
        // The amounts 0.17 and 0.42, with total 0.17 + 0.42 = 0.59, are accepted. Afterwards the
        // stored account with this key must have bankAccountStatusCdeEnumeration 1.
        hsa.gateway.validateAccount("P1", "TPA1", "ER100", "E1001",
            ApiExternalBankAccountValidationRequest(0.17, 0.42, 0.59, partner.dataPartnerId, waiting.key, "TPA1"))

        val stored = ContributionsRoutes.bankAccountsFor(server.state(), "E1001", partner.dataPartnerId)
        assertTrue(stored.any { it.asJsonObject["extBankAcctKey"].asInt == waiting.key && it.asJsonObject["bankAccountStatusCdeEnumeration"].asInt == 1 })
    }

    @Test
    fun changesTheStatementDelivery() = runBlocking {
        val statements = HsaStatementsServiceHolder(services.statementsService, services.statementsServiceGateway)
        // HSA1001 starts with delivery ELECTRONIC.
        assertEquals("ELECTRONIC", statements.statementsService.statementsDeliveryOption("r1", "TPA1", "ER100", "E1001", "HSA1001"))

        // The gateway returns a Retrofit call, and await suspends until it completes. The new
        // option must then be stored under deliveryOptions for HSA1001 and be returned by the next
        // read.
        statements.statementsGateway.updateTaxFormsDeliveryOption("P1", "TPA1", "ER100", "E1001", "HSA1001", "ELECTRONIC_AND_MAIL").await()

        assertEquals("ELECTRONIC_AND_MAIL",
            server.state().forEmployee("documents", "E1001").getAsJsonObject("deliveryOptions")["HSA1001"].asString)
        assertEquals("ELECTRONIC_AND_MAIL", statements.statementsService.statementsDeliveryOption("r2", "TPA1", "ER100", "E1001", "HSA1001"))
    }
}
