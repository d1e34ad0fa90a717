/*
 * The people domain against the stand-in server, through the app's own repositories and client
 * (ApiServices over Retrofits built as RepoModule builds them, on ApiClients with the
 * fismobile.server setting): sign-in, the profile and dependents read, a direct-deposit account
 * set (and a wrong routing number refused), a password reset by a two-factor code, and the
 * impersonation search.
 */
package standin;

import com.google.gson.JsonObject;
import com.zenrador.fismobile.api.exception.ApiErrorCallAdapterFactory;
import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest;
import com.zenrador.fismobile.api.model.ApiEmployeeSearchResponse;
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.repository.AuthRemoteSource;
import app.repository.DependentRepository;
import app.repository.EmployeeRepository;
import app.repository.MfaAuthProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import modules.ApiClients;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import services.ApiServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each test gets a fresh server from StandInServer.start() in start() and stops it in stop();
 * tests check results both through the app's repositories and directly in server.state().
 */
public class PeopleRoutesTest {
    private static final String LOGON_HOST = "https://api.benefits.example/ServiceProvider/services/";

    private StandInServer server;
    /**
     * The supplier lambda passed to ApiClients.okHttpClient reads this field each time it is
     * called, so handshake and signIn can change the header of later calls without rebuilding the
     * client.
     */
    private String accessToken;
    private ApiServices services;
    private AuthRemoteSource auth;

    @Before
    public void start() {
        server = StandInServer.start();
        // Set before ApiClients builds the client, and cleared in stop() before the server goes
        // down, so no later test sees this server's URL.
        System.setProperty("fismobile.server", server.baseUrl());
        OkHttpClient client = ApiClients.okHttpClient(() -> accessToken);
        // The scalars converter comes first, so String results such as the handshake and logon
        // answers arrive as raw text, and Gson handles the model types. assertRefused expects
        // failed calls to surface as ApiException, which relies on the call adapter factory added
        // here.
        Retrofit api = new Retrofit.Builder().baseUrl("https://api.hsaportal.example/").client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(ApiClients.gson))
                .addCallAdapterFactory(new ApiErrorCallAdapterFactory())
                .build();
        // The same Retrofit fills all three constructor slots, so every service, the gateway ones
        // included, shares one base URL and one client.
        services = new ApiServices(api, api, api);
        // AuthRemoteSource is built once here and shared by signIn and the password reset test.
        auth = new AuthRemoteSource(services.userService, services.challengeService);
    }

    @After
    public void stop() {
        System.clearProperty("fismobile.server");
        server.stop();
    }

    @Test
    public void readsTheProfileAndSetsADirectDepositAccount() throws Exception {
        // Signing in first sets accessToken, which the profile, dependents and account calls below
        // need.
        signIn("jane.doe", "Summer2024!");
        EmployeeRepository employees = new EmployeeRepository(services.employeeService, services.employeeServiceGateway);
        DependentRepository dependents = new DependentRepository(services.dependentsService, services.dependentsServiceGateway);

        ProfileUser jane = await(c -> employees.getEmployee("r1", "TPA1", "ER100", "E1001", true, c));
        assertEquals("Jane", jane.getFirstName());
        assertEquals(ReimbursementMethod.DIRECT_DEPOSIT, jane.getReimbursementMethod());
        List<Dependent> list = await(c -> dependents.getDependents("r2", "TPA1", "ER100", "E1001", c));
        // The count is the number of dependents the server holds for E1001.
        assertEquals(3, list.size());

        // A routing number of 4 digits is refused.
        assertRefused(400, c -> employees.setWithdrawalAccount("r3", "SA1001", "TPA1", "ER100", "E1001", "55501234",
                "1234", "Example Savings", AccountType.SAVINGS, ReimbursementMethod.DIRECT_DEPOSIT, true, c));
        // With a nine-digit routing number the same request is accepted. The answer reports the
        // last four digits of the account number, so "55501234" gives "1234".
        ProfileUser changed = await(c -> employees.setWithdrawalAccount("r4", "SA1001", "TPA1", "ER100", "E1001",
                "55501234", "071000013", "Example Savings", AccountType.SAVINGS, ReimbursementMethod.DIRECT_DEPOSIT, true, c));
        assertEquals("1234", changed.getBankAccountNumberLastDigits());

        // This reads the server's stored record directly, not through the app, to confirm that the
        // full account number was saved and that it is not yet marked validated.
        JsonObject account = server.state().forEmployee("profile", "E1001").getAsJsonObject("directDeposit");
        assertEquals("55501234", account.get("accountNumber").getAsString());
        assertEquals(false, account.get("validated").getAsBoolean());
        // A second read, with the flag now false, shows that the saved account type comes back
        // through the profile.
        ProfileUser reread = await(c -> employees.getEmployee("r5", "TPA1", "ER100", "E1001", false, c));
        assertEquals(AccountType.SAVINGS, reread.getBankAccountType());
    }

    @Test
    public void resetsThePasswordWithATwoFactorCode() throws Exception {
        // Only the handshake runs here, with no logon: the reset flow works with the handshake's
        // auth header alone.
        handshake("jane.doe");
        MfaAuthProvider mfa = new MfaAuthProvider(services.challengeService);
        // The email request comes first; only after it does the test try the two codes.
        await(c -> auth.getApi().emailToUser("jane.doe",
                new ApiOtpEmailRequest("jane.doe@example.com", "ER100", "https://portal.example", "TPA1"), c));
        // A wrong code is refused with 400. The accepted code then returns a token, which
        // restorePassword2FA takes as its first argument.
        assertRefused(400, c -> mfa.otpAuth("jane.doe", "000000", c));
        String token = await(c -> mfa.otpAuth("jane.doe", "123456", c));
        await(c -> auth.getRestService().restorePassword2FA(token,
                new ApiChangePassword2FARequest(false, "jane.doe", "Harvest2025#", "123456"), c));

        // The stored password has changed, and signIn with the new one succeeds; a refused logon
        // would throw out of await and fail the test.
        assertEquals("Harvest2025#", server.state().findUser("jane.doe").get("password").getAsString());
        signIn("jane.doe", "Harvest2025#");
    }

    @Test
    public void searchesTheEmployeesOfTheTpa() throws Exception {
        signIn("jane.doe", "Summer2024!");
        EmployeeRepository employees = new EmployeeRepository(services.employeeService, services.employeeServiceGateway);
        // A mobile number matches by its last ten digits, a social security number in full.
        List<ApiEmployeeSearchResponse> byMobile = await(c -> employees.searchEmployees("r1", "TPA1", 3, "5555550102", c));
        assertEquals(1, byMobile.size());
        assertEquals("E1002", byMobile.get(0).getEmpeId());
        List<ApiEmployeeSearchResponse> bySsn = await(c -> employees.searchEmployees("r2", "TPA1", 4, "900001004", c));
        assertEquals("Garcia", bySsn.get(0).getLastName());
        // The session was opened by a handshake for TPA1, so a search in TPA2 is refused with 403.
        assertRefused(403, c -> employees.searchEmployees("r3", "TPA2", 1, "jane.doe@example.com", c));
    }

    /**
     * accessToken is cleared first so the handshake request carries no header left from an earlier
     * sign-in. The handshake's JSON answer provides authHeader, which becomes the token for the
     * calls that follow.
     */
    private void handshake(String userName) throws Exception {
        accessToken = null;
        String answer = await(c -> services.handshakeService.performHandshake(userName, "TPA1", "false", c));
        accessToken = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("authHeader").getAsString();
    }

    // As LoginService signs in: handshake, logon, and the token from the logon answer.
    private void signIn(String userName, String password) throws Exception {
        handshake(userName);
        // The logon answer is URL-encoded. After decoding, everything following
        // "wrap_access_token=" is taken and prefixed with "WRAP access_token=". For example,
        // "...wrap_access_token=abc" yields "WRAP access_token=abc".
        String logon = await(c -> auth.logon(userName, password, LOGON_HOST, "false", c));
        String decoded = URLDecoder.decode(logon, StandardCharsets.UTF_8);
        accessToken = "WRAP access_token=" + decoded.substring(decoded.indexOf("wrap_access_token=") + "wrap_access_token=".length());
    }

    /**
     * Passes only when the call throws an ApiException whose error code equals status. Any other
     * exception fails the assertTrue, and a call that returns normally reaches fail().
     */
    private static void assertRefused(int status, Function1<Continuation<? super Object>, Object> call) throws InterruptedException {
        try {
            await(call);
        } catch (Exception e) {
            assertTrue("Expected an ApiException, got " + e, e instanceof ApiException);
            assertEquals(status, ((ApiException) e).getErrorResponse().getCode());
            return;
        }
        fail("The server took the call");
    }

    /** Runs one suspend call of the app's Kotlin code to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // A Kotlin suspend function, seen from Java, takes a Continuation as its last argument.
        // runBlocking supplies one and waits for the result, and exceptions from the call
        // propagate out of it. The casts are needed because Java sees the result as Object.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }
}
