/*
 * The app's Retrofit services, one field each, built by RepoModule: most from the Retrofit of the
 * API host, ipify and SendGrid from their own hosts. Every service uses the paths
 * "<service>/<method>" (the field name without "Service"; a gateway "<name>Gateway").
 */
package services

import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService
import com.zenrador.fismobile.api.service.ApiAccountDetailService
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiCardsService
import com.zenrador.fismobile.api.service.ApiCareService
import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiConditionsService
import com.zenrador.fismobile.api.service.ApiContributionsService
import com.zenrador.fismobile.api.service.ApiDependentsService
import com.zenrador.fismobile.api.service.ApiDevenirSSOService
import com.zenrador.fismobile.api.service.ApiEmployeeActivityService
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.api.service.ApiExpenseService
import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService
import com.zenrador.fismobile.api.service.ApiHandshakeService
import com.zenrador.fismobile.api.service.ApiHighYieldService
import com.zenrador.fismobile.api.service.ApiIpifyService
import com.zenrador.fismobile.api.service.ApiLanguageService
import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.service.ApiParticipantHsaService
import com.zenrador.fismobile.api.service.ApiParticipantService
import com.zenrador.fismobile.api.service.ApiProductSearchService
import com.zenrador.fismobile.api.service.ApiProductService
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.api.service.ApiTransactionsService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.api.service.HSAStatementsService
import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.api.sma_service.ApiDependentsServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiEmployeeServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiParticipantHsaServiceGateway
import com.zenrador.fismobile.api.sma_service.ApiSmaAccountsService
import com.zenrador.fismobile.api.sma_service.ApiTransactionsServiceGateway
import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.api.sma_service.HSAStatementsServiceGateway
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService
import retrofit2.Retrofit

/**
 * The three Retrofit instances are read only by the field initializers below, so the class does
 * not keep them. Each field is built once, in declaration order, when ApiServices is constructed.
 * If any create call fails, for example because Retrofit rejects a type that is not an interface,
 * the whole construction fails.
 */
class ApiServices(api: Retrofit, ipify: Retrofit, sendGrid: Retrofit) {
    @JvmField val handshakeService: ApiHandshakeService = api.create(ApiHandshakeService::class.java)
    @JvmField val userService: ApiUserService = api.create(ApiUserService::class.java)
    @JvmField val challengeService: ApiChallengeService = api.create(ApiChallengeService::class.java)
    @JvmField val languageService: ApiLanguageService = api.create(ApiLanguageService::class.java)
    @JvmField val accountsService: ApiAccountsService = api.create(ApiAccountsService::class.java)
    /**
     * The SMA accounts interface is a separate type from accountsService, but it is built from the
     * same api Retrofit. Both therefore send requests through the same base URL, HTTP client and
     * converters.
     */
    @JvmField val smaAccountsService: ApiSmaAccountsService = api.create(ApiSmaAccountsService::class.java)
    @JvmField val highYieldService: ApiHighYieldService = api.create(ApiHighYieldService::class.java)
    @JvmField val accountDetailService: ApiAccountDetailService = api.create(ApiAccountDetailService::class.java)
    @JvmField val employeeActivityService: ApiEmployeeActivityService = api.create(ApiEmployeeActivityService::class.java)
    @JvmField val notificationService: ApiNotificationService = api.create(ApiNotificationService::class.java)
    /**
     * Each Gateway field pairs with the plain service declared just above it. The two are distinct
     * interfaces, both created from api, so changing the methods of one leaves the other's proxy
     * unchanged.
     */
    @JvmField val notificationServiceGateway: ApiNotificationServiceGateway = api.create(ApiNotificationServiceGateway::class.java)
    @JvmField val participantHsaService: ApiParticipantHsaService = api.create(ApiParticipantHsaService::class.java)
    @JvmField val participantHsaServiceGateway: ApiParticipantHsaServiceGateway = api.create(ApiParticipantHsaServiceGateway::class.java)
    @JvmField val transactionsService: ApiTransactionsService = api.create(ApiTransactionsService::class.java)
    @JvmField val transactionsServiceGateway: ApiTransactionsServiceGateway = api.create(ApiTransactionsServiceGateway::class.java)
    @JvmField val paymentService: PaymentService = api.create(PaymentService::class.java)
    /**
     * The field name, not the interface name, gives the path prefix. HSAStatementsService held as
     * statementsService uses "statements/<method>", and statementsServiceGateway uses
     * "statementsGateway/<method>".
     */
    @JvmField val statementsService: HSAStatementsService = api.create(HSAStatementsService::class.java)
    @JvmField val statementsServiceGateway: HSAStatementsServiceGateway = api.create(HSAStatementsServiceGateway::class.java)
    @JvmField val contributionsService: ApiContributionsService = api.create(ApiContributionsService::class.java)
    @JvmField val cardsService: ApiCardsService = api.create(ApiCardsService::class.java)
    @JvmField val formsDocumentsService: ApiFormsDocumentsService = api.create(ApiFormsDocumentsService::class.java)
    @JvmField val devenirSSOService: ApiDevenirSSOService = api.create(ApiDevenirSSOService::class.java)
    /**
     * DrugsService comes from the same package as the gateway interfaces, yet, like them, it is
     * created from the api Retrofit rather than from a host of its own.
     */
    @JvmField val drugsService: DrugsService = api.create(DrugsService::class.java)
    @JvmField val productSearchService: ApiProductSearchService = api.create(ApiProductSearchService::class.java)
    @JvmField val productService: ApiProductService = api.create(ApiProductService::class.java)
    @JvmField val careService: ApiCareService = api.create(ApiCareService::class.java)
    @JvmField val conditionsService: ApiConditionsService = api.create(ApiConditionsService::class.java)
    @JvmField val faqService: ApiFaqService = api.create(ApiFaqService::class.java)
    @JvmField val expenseService: ApiExpenseService = api.create(ApiExpenseService::class.java)
    @JvmField val smsCampaignService: ApiSmsCampaignService = api.create(ApiSmsCampaignService::class.java)
    /**
     * employeeService and employeeServiceGateway follow the same pairing, as do the dependents
     * fields just below. Any new pair must also be created from api to share that host's client.
     */
    @JvmField val employeeService: ApiEmployeeService = api.create(ApiEmployeeService::class.java)
    @JvmField val employeeServiceGateway: ApiEmployeeServiceGateway = api.create(ApiEmployeeServiceGateway::class.java)
    @JvmField val dependentsService: ApiDependentsService = api.create(ApiDependentsService::class.java)
    @JvmField val dependentsServiceGateway: ApiDependentsServiceGateway = api.create(ApiDependentsServiceGateway::class.java)
    @JvmField val messageService: ApiMessageService = api.create(ApiMessageService::class.java)
    @JvmField val registrationService: ApiRegistrationService = api.create(ApiRegistrationService::class.java)
    /**
     * This is the last service created from api. The two remaining fields are the only ones that
     * use the other constructor arguments.
     */
    @JvmField val participantService: ApiParticipantService = api.create(ApiParticipantService::class.java)
    /**
     * The ipify Retrofit is used only here. Its base URL, client and converters apply to
     * ipifyService alone, so changing the api Retrofit leaves this service untouched.
     */
    @JvmField val ipifyService: ApiIpifyService = ipify.create(ApiIpifyService::class.java)
    /**
     * The sendGrid Retrofit is likewise used only for this one service, so its configuration is
     * independent of both api and ipify.
     */
    @JvmField val sendGridService: ApiSendGridService = sendGrid.create(ApiSendGridService::class.java)
}
