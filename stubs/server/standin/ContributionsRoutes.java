/*
 * Stand-in server, routes of contributions (ApiParticipantHsaService, its gateway and
 * ApiContributionsService): the user's data partners and the outside bank accounts linked at
 * them (add, change, delete, confirm with the two test deposits), the dates a contribution
 * through a product partner may take, the pending contributions of an account and new ones.
 * Seed block "contributions": "productPartners" by partner id, and per employeeId "dataPartners",
 * "bankAccounts" (a new account waits, status 2, for its test deposits) and "contributions" by
 * the account's flexKey.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;

/**
 * Handlers read and change the signed-in user's contributions block in place, so an added account,
 * a confirmation or a new contribution is seen by later calls. Most handlers first run ownIds,
 * which refuses with 403 a query employeeId or tpaId that is not the user's. An account follows a
 * fixed order: addAccount stores it at status 2 with test deposits derived from its key (the first
 * key, 7001, gives 0.46 and 0.31), validateAccount moves it to status 1 once both amounts and
 * their sum match, and only then does submitContribution accept it. A contribution is also refused
 * when it exceeds the room left for its tax year: the IRS limit plus catch-up, less contributions
 * so far and pending ones.
 */
final class ContributionsRoutes {
    static final int ACTIVE = 1;
    static final int AWAITING_DEPOSITS = 2;
    // The last day a contribution may count for the previous tax year.
    private static final MonthDay PREVIOUS_YEAR_DEADLINE = MonthDay.of(4, 15);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00");

    private ContributionsRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "participantHsa/getDataPartners", ContributionsRoutes::dataPartners);
        router.route("GET", "participantHsa/getContributionAccounts", ContributionsRoutes::contributionAccounts);
        router.route("POST", "participantHsaGateway/addAccount", ContributionsRoutes::addAccount);
        router.route("POST", "participantHsaGateway/deleteAccount", ContributionsRoutes::deleteAccount);
        router.route("POST", "participantHsaGateway/validateAccount", ContributionsRoutes::validateAccount);
        router.route("GET", "contributions/getContributionDates", ContributionsRoutes::contributionDates);
        router.route("GET", "contributions/getContributions", ContributionsRoutes::contributions);
        router.route("POST", "contributions/submitContribution", ContributionsRoutes::submitContribution);
    }

    /**
     * The user's outside bank accounts at a data partner as the app reads them (no test deposits);
     * the accounts routes may use it for an HSA's externalBankAccounts.
     */
    static JsonArray bankAccountsFor(State state, String employeeId, String dataPartnerId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(state.forEmployee("contributions", employeeId), "bankAccounts")) {
            JsonObject account = element.getAsJsonObject();
            if (dataPartnerId == null || dataPartnerId.equals(string(account, "dataPartnerId"))) {
                JsonObject copy = account.deepCopy();
                copy.remove("validationDeposits");
                answer.add(copy);
            }
        }
        return answer;
    }

    private static Object dataPartners(Req req) {
        ownIds(req);
        JsonObject partners = req.state().section("contributions").getAsJsonObject("productPartners");
        JsonArray answer = new JsonArray();
        for (JsonElement id : array(req.userData("contributions"), "dataPartners")) {
            JsonObject partner = new JsonObject();
            partner.addProperty("dataPartnerId", id.getAsString());
            JsonObject known = partners == null ? null : partners.getAsJsonObject(id.getAsString());
            partner.addProperty("name", known == null ? null : string(known, "name"));
            answer.add(partner);
        }
        return answer;
    }

    private static Object contributionAccounts(Req req) {
        ownIds(req);
        String dataPartnerId = req.require("dataPartnerId");
        if (!partnerOfUser(req, dataPartnerId)) {
            throw ApiError.notFound("Unknown data partner " + dataPartnerId);
        }
        return bankAccountsFor(req.state(), req.employeeId(), dataPartnerId);
    }

    // Without a key (or with one the user has not) the account is new and waits for its test
    // deposits; with a known key the account's details change and its status stays.
    private static Object addAccount(Req req) {
        ownIds(req);
        JsonObject body = req.jsonObject();
        String dataPartnerId = string(body, "dataPartnerId");
        if (dataPartnerId == null || !partnerOfUser(req, dataPartnerId)) {
            throw ApiError.badRequest("Unknown data partner " + dataPartnerId);
        }
        String number = string(body, "bankAccountNumber");
        if (number == null || number.isBlank()) {
            throw ApiError.badRequest("The bank account number is missing.");
        }
        JsonObject user = req.userData("contributions");
        JsonArray accounts = array(user, "bankAccounts");
        JsonObject account = body.has("extBankAcctKey") && !body.get("extBankAcctKey").isJsonNull()
                ? findAccount(accounts, body.get("extBankAcctKey").getAsInt()) : null;
        if (account == null) {
            int key = nextKey(accounts);
            account = new JsonObject();
            account.addProperty("extBankAcctKey", key);
            account.addProperty("bankAccountStatusCdeEnumeration", AWAITING_DEPOSITS);
            account.add("confirmDte", null);
            JsonObject deposits = new JsonObject();
            deposits.addProperty("employerAmount", (key % 47 + 1) / 100.0);
            deposits.addProperty("employeeAmount", (key * 7 % 43 + 1) / 100.0);
            account.add("validationDeposits", deposits);
            accounts.add(account);
        }
        for (String field : new String[]{"bankAcctTypeCdeEnumeration", "bankAccountNumber", "bankRoutingNumber",
                "bankAcctNickName", "bankAccountName", "dataPartnerId", "tpaId"}) {
            account.add(field, body.has(field) ? body.get(field) : null);
        }
        JsonObject answer = account.deepCopy();
        answer.remove("validationDeposits");
        return answer;
    }

    private static Object deleteAccount(Req req) {
        ownIds(req);
        JsonArray accounts = array(req.userData("contributions"), "bankAccounts");
        JsonObject account = findAccount(accounts, Integer.parseInt(req.require("accountId")));
        if (account == null) {
            throw ApiError.notFound("No bank account " + req.require("accountId"));
        }
        accounts.remove(account);
        return null;
    }

    private static Object validateAccount(Req req) {
        ownIds(req);
        JsonObject body = req.jsonObject();
        JsonObject account = findAccount(array(req.userData("contributions"), "bankAccounts"), body.get("key").getAsInt());
        if (account == null) {
            throw ApiError.notFound("No bank account " + body.get("key"));
        }
        if (account.get("bankAccountStatusCdeEnumeration").getAsInt() != AWAITING_DEPOSITS) {
            throw ApiError.badRequest("This bank account needs no validation.");
        }
        JsonObject deposits = account.getAsJsonObject("validationDeposits");
        BigDecimal first = amount(deposits.get("employerAmount"));
        BigDecimal second = amount(deposits.get("employeeAmount"));
        if (first.compareTo(amount(body.get("employerAmount"))) != 0
                || second.compareTo(amount(body.get("employeeAmount"))) != 0
                || first.add(second).compareTo(amount(body.get("totalAmount"))) != 0) {
            throw ApiError.badRequest("The amounts entered do not match the deposits made to this account.");
        }
        account.addProperty("bankAccountStatusCdeEnumeration", ACTIVE);
        account.addProperty("confirmDte", LocalDate.now().format(DAY));
        account.remove("validationDeposits");
        return null;
    }

    // The windows start once a transfer from an outside bank can arrive; the previous year's
    // window closes on its deadline, the current year's at the year's end.
    private static Object contributionDates(Req req) {
        String productPartner = req.require("productPartner");
        JsonObject partners = req.state().section("contributions").getAsJsonObject("productPartners");
        JsonObject partner = partners == null ? null : partners.getAsJsonObject(productPartner);
        if (partner == null) {
            throw ApiError.notFound("Unknown Product Partner " + productPartner);
        }
        int delay = partner.get("externalAccountTransferDaysToDelay").getAsInt();
        LocalDate earliest = LocalDate.now().plusDays(delay);
        LocalDate yearEnd = LocalDate.now().withMonth(12).withDayOfMonth(31);
        LocalDate deadline = PREVIOUS_YEAR_DEADLINE.atYear(LocalDate.now().getYear());
        JsonObject answer = new JsonObject();
        answer.addProperty("earliestContributionDate", earliest.format(DAY));
        answer.addProperty("currentYearStartDate", earliest.isAfter(yearEnd) ? null : earliest.format(DAY));
        answer.addProperty("currentYearEndDate", earliest.isAfter(yearEnd) ? null : yearEnd.format(DAY));
        answer.addProperty("prevYearStartDate", earliest.isAfter(deadline) ? null : earliest.format(DAY));
        answer.addProperty("prevYearEndDate", earliest.isAfter(deadline) ? null : deadline.format(DAY));
        answer.addProperty("externalAccountTransferDaysToDelay", delay);
        return answer;
    }

    private static Object contributions(Req req) {
        ownIds(req);
        JsonObject byAccount = object(req.userData("contributions"), "contributions");
        JsonArray list = byAccount.has(req.require("flexKey")) ? byAccount.getAsJsonArray(req.require("flexKey")) : new JsonArray();
        return list;
    }

    // taxYear is the year code (1 current, 2 previous); the contribution comes from one of the
    // user's confirmed bank accounts and takes the effective date (yyyyMMdd).
    private static Object submitContribution(Req req) {
        ownIds(req);
        JsonObject body = req.jsonObject();
        BigDecimal amount = amount(body.get("amountAllocated"));
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The contribution amount must be greater than zero.");
        }
        JsonObject user = req.userData("contributions");
        long bankKey = body.get("extBankAcctKey").getAsLong();
        JsonObject bank = findAccount(array(user, "bankAccounts"), (int) bankKey);
        if (bank == null || bank.get("bankAccountStatusCdeEnumeration").getAsInt() != ACTIVE) {
            throw ApiError.badRequest("The contribution needs a confirmed bank account.");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(string(body, "effectiveDate"), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The contribution date is not valid.");
        }
        int yearCode = body.get("taxYear").getAsInt();
        if (yearCode != 1 && yearCode != 2) {
            throw ApiError.badRequest("Unknown tax year " + yearCode);
        }
        int taxYear = LocalDate.now().getYear() - (yearCode == 2 ? 1 : 0);
        String flexKey = body.get("flexAcctKey").getAsString();
        BigDecimal room = room(req, flexKey, taxYear, object(user, "contributions"));
        if (room != null && amount.compareTo(room) > 0) {
            throw ApiError.badRequest("The contribution exceeds the " + taxYear + " limit: at most $"
                    + room.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP) + " can still be contributed.");
        }
        JsonObject contribution = new JsonObject();
        contribution.addProperty("contributionDate", date.format(DAY));
        contribution.addProperty("employeeContributionAmount", amount);
        contribution.addProperty("employerContributionAmount", 0.0);
        contribution.addProperty("taxYear", taxYear);
        contribution.addProperty("extBankAcctKey", bankKey);
        contribution.addProperty("status", "PENDING");
        JsonObject byAccount = object(user, "contributions");
        if (!byAccount.has(flexKey)) {
            byAccount.add(flexKey, new JsonArray());
        }
        byAccount.getAsJsonArray(flexKey).add(contribution);
        return contribution;
    }

    /**
     * What the account may still take for the tax year: the IRS limit of its coverage (with the
     * catch-up) less the year's contributions so far and those pending for that year; null when
     * the account has no summary for the year.
     */
    private static BigDecimal room(Req req, String flexKey, int taxYear, JsonObject byAccount) {
        JsonObject account = AccountsRoutes.complete(req, AccountsRoutes.storedAccount(req, flexKey));
        JsonObject summary = account.has("contributionSummary") && account.get("contributionSummary").isJsonObject()
                ? account.getAsJsonObject("contributionSummary").getAsJsonObject(String.valueOf(taxYear)) : null;
        if (summary == null) {
            return null;
        }
        boolean single = summary.has("isSingle") && summary.get("isSingle").getAsBoolean();
        BigDecimal room = decimal(summary, single ? "singleIRSLimit" : "familyIRSLimit")
                .add(decimal(summary, "currYrCatchUpContribution"))
                .subtract(decimal(summary, "totalContributionsYTD"));
        if (byAccount.has(flexKey)) {
            for (JsonElement element : byAccount.getAsJsonArray(flexKey)) {
                JsonObject pending = element.getAsJsonObject();
                if (pending.get("taxYear").getAsInt() == taxYear) {
                    room = room.subtract(decimal(pending, "employeeContributionAmount"));
                }
            }
        }
        return room;
    }

    private static BigDecimal decimal(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? BigDecimal.ZERO : element.getAsBigDecimal();
    }

    /** The ids in the query, where given, must be the signed-in user's. */
    static void ownIds(Req req) {
        String employeeId = req.query("employeeId");
        String tpaId = req.query("tpaId");
        if ((employeeId != null && !employeeId.equals(req.employeeId()))
                || (tpaId != null && !tpaId.equals(string(req.user(), "tpaId")))) {
            throw new ApiError(403, "Forbidden: the request names another participant.");
        }
    }

    private static boolean partnerOfUser(Req req, String dataPartnerId) {
        for (JsonElement id : array(req.userData("contributions"), "dataPartners")) {
            if (id.getAsString().equals(dataPartnerId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject findAccount(JsonArray accounts, int key) {
        for (JsonElement element : accounts) {
            if (element.getAsJsonObject().get("extBankAcctKey").getAsInt() == key) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int nextKey(JsonArray accounts) {
        int key = 7000;
        for (JsonElement element : accounts) {
            key = Math.max(key, element.getAsJsonObject().get("extBankAcctKey").getAsInt());
        }
        return key + 1;
    }

    private static BigDecimal amount(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            throw ApiError.badRequest("An amount is missing.");
        }
        return element.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    static JsonArray array(JsonObject block, String name) {
        if (!block.has(name) || !block.get(name).isJsonArray()) {
            block.add(name, new JsonArray());
        }
        return block.getAsJsonArray(name);
    }

    static JsonObject object(JsonObject block, String name) {
        if (!block.has(name) || !block.get(name).isJsonObject()) {
            block.add(name, new JsonObject());
        }
        return block.getAsJsonObject(name);
    }

    static String string(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
