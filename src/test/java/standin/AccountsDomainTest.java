/*
 * The accounts domain against the stand-in server, through the app's own repositories and its
 * own client (ApiClients with the fismobile.server setting, Retrofit as RepoModule builds it):
 * reading the accounts and setting automatic payment, reading the balance alert and repaying by
 * amount, and uploading a receipt; each write is checked in the server's state and in a later
 * read.
 */
package standin;

import app.repository.PaymentSource;
import app.repository.RepaymentProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrador.fismobile.api.exception.ApiErrorCallAdapterFactory;
import com.zenrador.fismobile.api.model.ApiRepaymentRequest;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiHighYieldService;
import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.service.PaymentService;
import com.zenrador.fismobile.api.sma_service.ApiSmaAccountsService;
import com.zenrador.fismobile.api.sma_service.ApiTransactionsServiceGateway;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import com.zenrador.fismobile.repository.model.account.AutoPaymentType;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;
import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import modules.ApiClients;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import repository.continuations.AccountsRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Each test starts its own server in start and stops it in stop. Repositories are built directly
 * on a Retrofit made in start, not taken from Koin.
 */
public class AccountsDomainTest {
    /**
     * This is only the Retrofit base URL. The client picks where requests go from the
     * fismobile.server property, which start sets.
     */
    private static final String API = "https://api.hsaportal.example/";

    private StandInServer server;
    private Retrofit retrofit;
    private UserInfo user;

    @Before
    public void start() {
        server = StandInServer.start();
        // The property can only be set once the server has started and its base URL is known. stop
        // clears it so later tests do not see it.
        System.setProperty("fismobile.server", server.baseUrl());
        // Signed in as the seed user: the token the logon answer would carry.
        String token = "WRAP access_token=" + server.state().issueToken(server.state().findUser("jane.doe"));
        // As RepoModule.retrofit builds the API host's Retrofit.
        retrofit = new Retrofit.Builder()
                .baseUrl(API)
                .client(ApiClients.okHttpClient(() -> token))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(ApiClients.gson))
                .addCallAdapterFactory(new ApiErrorCallAdapterFactory())
                .build();
        // The positional fields carry the ids TPA1, ER100 and E1001. The server's seed data is
        // keyed by these ids, and the calls below pass them.
        user = new UserInfo("TPA1", "P1001", "ER100", "jane.doe", "E1001", null, "Jane", null, "Doe", null, "PAN1001",
                "en", Collections.singletonList("en"), true, "", false, false, false, true, true, new Date(0), null, null,
                "en", "6789", "1234", null, null);
    }

    @After
    public void stop() {
        System.clearProperty("fismobile.server");
        server.stop();
    }

    /**
     * Runs one suspend call to completion. Each block passes runBlocking's continuation as the
     * call's last argument. The raw Function2 cast satisfies runBlocking's suspend-lambda
     * parameter. The result is cast without a check, so a wrong target type only fails where the
     * value is assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<Object, Object, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Test
    public void readsAccountsAndSetsAutomaticPayment() throws InterruptedException {
        AccountsRepository repository = new AccountsRepository(retrofit.create(ApiAccountsService.class),
                retrofit.create(ApiSmaAccountsService.class), retrofit.create(ApiHighYieldService.class), true);

        // The seed data holds six accounts. The test relies on their order: the HSA comes first
        // and the FSA with flex key 1002 second.
        List<Account> accounts = await((scope, c) -> repository.getAccounts("en", user, AccountsFilterType.ALL, (Continuation) c));
        assertEquals(6, accounts.size());
        Account hsa = accounts.get(0);
        assertTrue(hsa.isHSA());
        assertEquals("TR-55501", hsa.getHsaSummary().getTrustAcctNum());
        Account fsa = accounts.get(1);
        assertEquals(1002L, fsa.getFlexKey());
        // The FSA starts with option flags 0, so the value 1 after opting in can only come from
        // the write.
        assertEquals(0L, fsa.getInternalFlexAcctOptions());

        // After OPT_IN, the stored second account's internalFlexAcctOptions goes from 0 to 1. A
        // separate light reload then has to return that same 1.
        await((scope, c) -> repository.setAutoPayment("en", user, fsa, AutoPaymentType.OPT_IN, (Continuation) c));
        JsonObject storedFsa = server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts").get(1).getAsJsonObject();
        assertEquals(1L, storedFsa.get("internalFlexAcctOptions").getAsLong());
        List<Account> reloaded = await((scope, c) -> repository.loadAccountsLight("en", user, (Continuation) c));
        assertEquals(1L, reloaded.get(1).getInternalFlexAcctOptions());
    }

    @Test
    public void repaysPartOfTheBalanceDue() throws InterruptedException {
        RepaymentProvider provider = new RepaymentProvider(retrofit.create(PaymentService.class));

        // Each call gets its own request id, r1 and then r2.
        BalanceAlert before = await((scope, c) -> provider.fetchBalanceAlert("r1", "TPA1", "ER100", "E1001", (Continuation) c));
        assertEquals(75.0, before.getBalanceDue(), 0.001);
        assertFalse(before.hasTransactionProcessing());

        // The submit goes through the provider's service directly. Repaying 50 of the 75 due must
        // leave 75 − 50 = 25, add a history entry whose status is Processing, and turn
        // hasTransactionProcessing from false to true.
        await((scope, c) -> provider.getService().submit("TPA1", "ER100", "E1001", new ApiRepaymentRequest(50.0, 4401L, "First Community Bank"),
                (Continuation) c));
        JsonArray history = server.state().forEmployee("payments", "E1001").getAsJsonArray("repaymentHistory");
        assertEquals("Processing", history.get(history.size() - 1).getAsJsonObject().get("status").getAsString());
        BalanceAlert after = await((scope, c) -> provider.fetchBalanceAlert("r2", "TPA1", "ER100", "E1001", (Continuation) c));
        assertEquals(25.0, after.getBalanceDue(), 0.001);
        assertTrue(after.hasTransactionProcessing());
    }

    @Test
    public void uploadsAReceiptForATransaction() throws InterruptedException {
        PaymentSource source = new PaymentSource(retrofit.create(ApiTransactionsService.class), retrofit.create(ApiTransactionsServiceGateway.class));
        // Eight bytes are sent as the part named file, under receipt.png, with the type image/png.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "receipt.png", RequestBody.create(image, MediaType.get("image/png")));

        // Attaches the receipt to transaction key 7001. The loop keeps the last stored activity
        // item with that key. If there is none, item stays null and the status check throws a
        // NullPointerException rather than failing an assertion.
        ReceiptInfo receipt = await((scope, c) -> source.getGateway().uploadReceipt("r3", "TPA1", "ER100", "E1001", "7001", 1, file,
                (Continuation) c));
        JsonObject item = null;
        for (JsonElement element : server.state().forEmployee("activity", "E1001").getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("_transactionKey").getAsLong() == 7001) {
                item = element.getAsJsonObject();
            }
        }
        assertEquals("SUBMITTED_UNDER_REVIEW", item.get("status").getAsString());

        // The test relies on the first listed transaction being the one the receipt went to. Its
        // additional info must list exactly one receipt, whose file key is the one the upload
        // returned.
        List<Transaction> transactions =
                await((scope, c) -> source.fetchTransactionList("en", user, (Continuation) c));
        TransactionAdditionalInfo info = await((scope, c) -> source.fetchAdditionalInfo("en", user, transactions.get(0), (Continuation) c));
        assertEquals(1, info.getReceiptsInfo().size());
        assertEquals(receipt.getFileKey(), info.getReceiptsInfo().get(0).getFileKey());
    }
}
