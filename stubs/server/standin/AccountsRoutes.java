/*
 * Stand-in server, routes of the accounts (ApiAccountsService, ApiSmaAccountsService,
 * ApiHighYieldService, ApiDevenirSSOService) over the seed's "accounts" block: per employee the
 * accounts (each entry completed from "accountDefaults", with the server's clock as serverDate),
 * interval trackers, re-associated accounts, HSA and investment figures, beneficiaries, and the
 * investment partner's data (data partners, trust plans, pending transfers, documents, texts,
 * opened investment accounts). The dependents a beneficiary is chosen from are read from the
 * people domain's "dependents" block. The writes change those entries; later reads answer the
 * change.
 * Also holds the helpers the activity and payments routes share (the caller check, money and
 * date text, quoting).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class AccountsRoutes {
    private AccountsRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "accounts/getAccounts", AccountsRoutes::getAccounts);
        // The coverage periods are a field of the completed account, so a value in accountDefaults
        // answers for any account whose stored entry lacks one.
        router.route("GET", "accounts/coveragePeriodInfo", req -> account(req, req.require("flexKey")).get("coveragePeriodInfoList"));
        router.route("GET", "accounts/intervalTracker", AccountsRoutes::intervalTracker);
        router.route("GET", "accounts/reassocAccoount", AccountsRoutes::reassociated);
        router.route("GET", "accounts/hsaAccount", req -> perAccount(req, "hsaAccountInfo", req.require("flexKey")));
        router.route("GET", "accounts/getInvestmentDetails", req -> perAccount(req, "investmentDetails", req.require("flexKey")));
        router.route("POST", "accounts/adjudicatecardDetails", AccountsRoutes::adjudicateCard);
        router.route("GET", "accounts/viewBeneficiaries", AccountsRoutes::viewBeneficiaries);
        router.route("POST", "accounts/addBeneficiary", AccountsRoutes::addBeneficiary);
        router.route("POST", "accounts/updateBeneficiary", AccountsRoutes::updateBeneficiary);
        router.route("POST", "accounts/deleteBeneficiary", AccountsRoutes::deleteBeneficiary);
        router.route("GET", "accounts/beneficiaryDependents", req -> dependents(checked(req)));
        router.route("GET", "accounts/dependentDetails", AccountsRoutes::dependentDetails);
        // The four strings are the flag in the completed account that must be true, the request
        // parameter carrying the choice, and that parameter's on and off values; any other value
        // is refused with 400.
        router.route("POST", "smaAccounts/setAutoPayment", req -> setAutoOption(req, "isAutoPayEnabled", "autoPaymentType", "OPT_IN", "OPT_OUT"));
        router.route("POST", "smaAccounts/setAutoReimbursement", req -> setAutoOption(req, "isAutoReimbursementEnabled", "autoReimbursementType", "PROVIDER", "MYSELF"));
        router.route("POST", "highYield/updateHighYieldOption", AccountsRoutes::updateHighYield);
        router.route("POST", "devenirSSO/devenirSSOUrl", AccountsRoutes::ssoUrl);
        router.route("GET", "devenirSSO/loadCustomText", AccountsRoutes::customText);
        // Data partners are looked up by the accountNumber parameter itself, not through a stored
        // account, so any key of the investment block's "dataPartners" map answers.
        router.route("GET", "devenirSSO/getDataPartnerID", req -> investmentEntry(checked(req), "dataPartners", req.require("accountNumber")));
        router.route("GET", "devenirSSO/loadTrustPlan", req -> investmentEntry(req, "trustPlans", req.require("planCode")));
        router.route("GET", "devenirSSO/pendingTransfers", AccountsRoutes::pendingTransfers);
        router.route("GET", "devenirSSO/loadDocument", AccountsRoutes::loadDocument);
        router.route("POST", "devenirSSO/createInvestmentAccount", AccountsRoutes::createInvestmentAccount);
        router.route("POST", "devenirSSO/submitTransfer", AccountsRoutes::submitTransfer);
    }

    // Shared helpers -------------------------------------------------------------------------

    /** Bit of internalFlexAcctOptions that the preference screens read (automatic payment to the provider). */
    static final long AUTO_PAY_PROVIDER = 0x1L;
    /** Bit of mccFlags that the auto payment screen reads (claims crossover). */
    static final long MCC_CLAIMS_CROSSOVER = 0x1L;

    /** A request that names an employee must name the signed-in one. */
    static Req checked(Req req) {
        String employeeId = req.query("employeeId");
        // Only a present employeeId that differs from the signed-in one is refused; a request
        // without one passes. The request is returned so calls can nest, as in
        // dependents(checked(req)).
        if (employeeId != null && !employeeId.equals(req.employeeId())) {
            throw new ApiError(403, "Forbidden: the request is for another participant.");
        }
        return req;
    }

    static String money(double amount) {
        // US style with grouping and two decimals: 1234.5 gives "$1,234.50" and -5 gives "$-5.00".
        return String.format(Locale.US, "$%,.2f", amount);
    }

    /** Dates as the app's client reads them. */
    static String dateText(Date date) {
        // A new formatter is built on each call, so callers never share one; the text is local
        // time in the JVM's default zone, with no zone or offset.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    /** Text the app takes out of its quotes (the quotes are the answer's, not the text's). */
    static String quoted(String text) {
        return "\"" + text + "\"";
    }

    static JsonArray array(JsonObject block, String key) {
        JsonElement element = block.get(key);
        // A missing key, or one holding something other than an array, is replaced by a new empty
        // array stored in the block, so even a read leaves the key present and later adds land in
        // the stored data.
        if (element == null || !element.isJsonArray()) {
            JsonArray created = new JsonArray();
            block.add(key, created);
            return created;
        }
        return element.getAsJsonArray();
    }

    static JsonObject object(JsonObject block, String key) {
        JsonElement element = block.get(key);
        // As in array(): a missing or non-object value is replaced by a new empty object that is
        // kept in the block.
        if (element == null || !element.isJsonObject()) {
            JsonObject created = new JsonObject();
            block.add(key, created);
            return created;
        }
        return element.getAsJsonObject();
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // Null for a missing key or JSON null; a number comes back as its text, so a stored 2
        // reads "2", which is how type codes and numbers are compared below.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static double number(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // A missing value or JSON null counts as 0; a string such as "12.5" is parsed to 12.5.
        return element == null || element.isJsonNull() ? 0 : element.getAsDouble();
    }

    static double cents(double amount) {
        // Rounds to whole cents: 0.1 + 0.2, held as 0.30000000000000004, becomes 30 cents and so
        // 0.3.
        return Math.round(amount * 100) / 100.0;
    }

    /** The stored entries of the signed-in user's accounts (without the defaults). */
    static JsonArray storedAccounts(Req req) {
        // array() adds an empty "accounts" list to the user's block when there is none, so a user
        // without accounts gets an empty list.
        return array(req.userData("accounts"), "accounts");
    }

    /** A stored account by its flexKey or its flexAccountId; 404 when the user has none such. */
    static JsonObject storedAccount(Req req, String key) {
        // checked runs first, so a lookup for another employee fails with 403 before any 404.
        // Either identifier matches, and the first matching entry wins.
        for (JsonElement element : storedAccounts(checked(req))) {
            JsonObject account = element.getAsJsonObject();
            if (key.equals(text(account, "flexKey")) || key.equals(text(account, "flexAccountId"))) {
                return account;
            }
        }
        throw ApiError.notFound("No account " + key + ".");
    }

    /**
     * An account as the app reads it: the defaults, the stored entry over them (plan years
     * written {lastYear}, {year} and {nextYear} made the years of the server's clock), and
     * serverDate.
     */
    static JsonObject complete(Req req, JsonObject stored) {
        // The defaults are deep-copied on each call, so the completed account can be changed or
        // returned without touching the seed; changes meant to last must go to the stored entry
        // instead.
        JsonObject account = req.state().section("accounts").getAsJsonObject("accountDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
            // Stored keys replace default keys whole: a stored "hsaSummary" object stands in for
            // the default one rather than being merged with it. Only stored values get their year
            // words replaced; defaults are copied as they are.
            account.add(entry.getKey(), years(entry.getValue()));
        }
        // Added after the stored keys, so a serverDate in the stored entry or the defaults is
        // overwritten by the clock's time.
        account.add("serverDate", serverDate());
        // An HSA draws contributions from the user's outside bank accounts as the contributions
        // routes hold them (added, changed, confirmed or deleted there).
        if ("HSA".equals(text(account, "accountType")) && req.userData("contributions").has("bankAccounts")) {
            // The list comes from ContributionsRoutes for the signed-in employee, with null as the
            // third argument, and replaces any externalBankAccounts from the defaults or the
            // stored entry.
            account.add("externalBankAccounts", ContributionsRoutes.bankAccountsFor(req.state(), req.employeeId(), null));
        }
        return account;
    }

    /** A copy with the plan-year words of the seed made this year, last year and next year. */
    static JsonElement years(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                // Keys are rewritten too, so a map keyed "{year}" comes out keyed by the current
                // year; a new tree is built even where nothing changes, so the result can be
                // changed without changing the stored data.
                copy.add(years(entry.getKey()), years(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(years(item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(years(element.getAsString()));
        }
        // Numbers, booleans and JSON null come back unchanged.
        return element.deepCopy();
    }

    private static String years(String text) {
        // With the clock in year Y, "{lastYear}" becomes Y-1, "{year}" becomes Y and "{nextYear}"
        // becomes Y+1, wherever they stand in the text.
        int year = LocalDateTime.now().getYear();
        return text.replace("{lastYear}", String.valueOf(year - 1))
                .replace("{year}", String.valueOf(year))
                .replace("{nextYear}", String.valueOf(year + 1));
    }

    static JsonObject account(Req req, String key) {
        // Finds the entry by flexKey or flexAccountId, with the employee check, and returns a
        // completed copy; changes made to that copy are not kept.
        return complete(req, storedAccount(req, key));
    }

    // The app's serverDate is a threetenbp LocalDateTime, which its Gson reads field by field.
    private static JsonObject serverDate() {
        // Read from the JVM's clock in its default zone; nano is sent as 0, so seconds are the
        // finest part.
        LocalDateTime now = LocalDateTime.now();
        JsonObject date = new JsonObject();
        date.addProperty("year", now.getYear());
        date.addProperty("month", now.getMonthValue());
        date.addProperty("day", now.getDayOfMonth());
        JsonObject time = new JsonObject();
        time.addProperty("hour", now.getHour());
        time.addProperty("minute", now.getMinute());
        time.addProperty("second", now.getSecond());
        time.addProperty("nano", 0);
        JsonObject dateTime = new JsonObject();
        dateTime.add("date", date);
        dateTime.add("time", time);
        return dateTime;
    }

    // Accounts -------------------------------------------------------------------------------

    private static Object getAccounts(Req req) {
        checked(req);
        JsonArray accounts = new JsonArray();
        // Each stored entry is completed on its own, in stored order; a user with no accounts gets
        // an empty list.
        for (JsonElement element : storedAccounts(req)) {
            accounts.add(complete(req, element.getAsJsonObject()));
        }
        return accounts;
    }

    /** An entry of a per-account map of the user's block, keyed by the account's flexKey. */
    private static Object perAccount(Req req, String map, String key) {
        // The key may be a flexKey or a flexAccountId; it is turned into the account's flexKey
        // first because these maps (hsaAccountInfo, investmentDetails) are keyed by flexKey. The
        // entry is returned as stored, without year words replaced.
        String flexKey = text(storedAccount(req, key), "flexKey");
        JsonElement entry = object(req.userData("accounts"), map).get(flexKey);
        if (entry == null) {
            throw ApiError.notFound("No " + map + " for account " + key + ".");
        }
        return entry;
    }

    // The periods of the plan year asked for (intervalLength), or of the latest year.
    private static Object intervalTracker(Req req) {
        String flexKey = text(storedAccount(req, req.require("flexKey")), "flexKey");
        JsonElement stored = object(req.userData("accounts"), "intervalTracker").get(flexKey);
        // An account with no tracker gets an empty list rather than a 404.
        if (stored == null) {
            return new JsonArray();
        }
        JsonElement years = years(stored);
        // intervalLength is matched against keys after year words are replaced, so it must name a
        // year of the server's clock.
        JsonElement periods = years.getAsJsonObject().get(req.require("intervalLength"));
        if (periods == null) {
            String latest = null;
            // When no key matches, the greatest key by text comparison is used, which for
            // four-digit years is the latest; an empty map gives an empty list.
            for (String year : years.getAsJsonObject().keySet()) {
                latest = latest == null || year.compareTo(latest) > 0 ? year : latest;
            }
            periods = latest == null ? new JsonArray() : years.getAsJsonObject().get(latest);
        }
        return periods;
    }

    private static Object reassociated(Req req) {
        JsonObject account = storedAccount(req, req.require("flexAccountId"));
        // Keyed by flexAccountId, unlike the maps keyed by flexKey; an account with no entry gets
        // an empty list.
        JsonElement list = object(req.userData("accounts"), "reassociatedAccounts").get(text(account, "flexAccountId"));
        return list == null ? new JsonArray() : years(list);
    }

    // Marks the activity item of a card transaction ineligible (see ActivityRoutes).
    private static Object adjudicateCard(Req req) {
        // Both transactionKey and seqNumber must be sent; the item is found and changed by
        // ActivityRoutes, and the handler returns null.
        JsonObject item = ActivityRoutes.item(checked(req), req.require("transactionKey"), req.require("seqNumber"));
        ActivityRoutes.markIneligible(req, item);
        return null;
    }

    private static Object setAutoOption(Req req, String enabledFlag, String typeParameter, String on, String off) {
        JsonObject stored = storedAccount(req, req.require("flexKey"));
        // The option must be enabled on the completed account, so a flag set only in
        // accountDefaults counts.
        if (!complete(req, stored).get(enabledFlag).getAsBoolean()) {
            throw ApiError.badRequest("This option is not available for this account.");
        }
        String type = req.require(typeParameter);
        if (!type.equals(on) && !type.equals(off)) {
            throw ApiError.badRequest("Unknown " + typeParameter + " " + type + ".");
        }
        // Only bit 0x1 changes and the other bits are kept: options 6 with the on value give 7,
        // and 7 with the off value gives 6. The value is read from the completed account but
        // written to the stored entry, so a default value is copied into it.
        long options = (long) number(complete(req, stored), "internalFlexAcctOptions");
        options = type.equals(on) ? options | AUTO_PAY_PROVIDER : options & ~AUTO_PAY_PROVIDER;
        stored.addProperty("internalFlexAcctOptions", options);
        // Only the automatic payment choice also moves the MCC flag; the reimbursement choice
        // changes internalFlexAcctOptions alone.
        if (typeParameter.equals("autoPaymentType")) {
            // The auto payment screen reads its choice back from the claims-crossover MCC flag.
            long mcc = (long) number(complete(req, stored), "mccFlags");
            stored.addProperty("mccFlags", type.equals(on) ? mcc | MCC_CLAIMS_CROSSOVER : mcc & ~MCC_CLAIMS_CROSSOVER);
        }
        return null;
    }

    private static Object updateHighYield(Req req) {
        JsonObject stored = storedAccount(req, req.require("flexKey"));
        // Eligibility may come from the defaults, as with the auto options.
        if (!complete(req, stored).get("highYieldEligibility").getAsBoolean()) {
            throw ApiError.badRequest("This account is not eligible for high-yield interest.");
        }
        // Any optIn text other than "true", in any case, is stored as false; both stored fields
        // get the same value.
        boolean optIn = Boolean.parseBoolean(req.require("optIn"));
        stored.addProperty("highYieldOptIn", optIn);
        stored.addProperty("highYeildOptInAccountDetails", optIn);
        return null;
    }

    // Beneficiaries --------------------------------------------------------------------------

    private static JsonArray beneficiaries(Req req, JsonObject storedAccount) {
        // The beneficiaries map is keyed by flexAccountId; array() creates an empty list for an
        // account that has none, so even a view adds the key.
        return array(object(req.userData("accounts"), "beneficiaries"), text(storedAccount, "flexAccountId"));
    }

    private static Object viewBeneficiaries(Req req) {
        JsonObject account = storedAccount(req, req.require("flexAccountId"));
        String type = req.require("beneficiaryTypeCode");
        JsonArray result = new JsonArray();
        for (JsonElement element : beneficiaries(req, account)) {
            // Compared as text, so a stored type code 1 matches the parameter "1"; the answer
            // holds copies, so it shares no elements with the stored list.
            if (type.equals(text(element.getAsJsonObject(), "beneficiaryTypeCde"))) {
                result.add(element.deepCopy());
            }
        }
        return result;
    }

    private static Object addBeneficiary(Req req) {
        JsonObject body = req.jsonObject();
        // The body names the account in a field called flexKey; String.valueOf lets a missing one
        // reach the lookup as the text "null" instead of throwing.
        JsonObject account = storedAccount(req, String.valueOf(text(body, "flexKey")));
        JsonArray list = beneficiaries(req, account);
        String type = text(body, "beneficiaryTypeCde");
        if (type == null || !(type.equals("1") || type.equals("2"))) {
            throw ApiError.badRequest("A beneficiary is primary (1) or contingent (2).");
        }
        // A name made only of commas and blanks, such as ", ", is refused, since stored names join
        // last and first names with a comma.
        if (text(body, "beneficiaryDba") == null || text(body, "beneficiaryDba").replace(",", "").isBlank()) {
            throw ApiError.badRequest("The beneficiary's name is missing.");
        }
        double percent = number(body, "beneficiaryPercent");
        int highest = 0;
        // The total starts from the new share and adds only shares of the same type: with
        // primaries at 60 and 30, a new primary of 20 makes 110 and is refused, while a new
        // contingent of 20 is accepted.
        double total = percent;
        for (JsonElement element : list) {
            JsonObject other = element.getAsJsonObject();
            // The new number is one above the highest of any type, so numbers do not restart per
            // type: with primary 1 and contingent 2, the next is 3.
            highest = Math.max(highest, (int) number(other, "beneficiaryNumber"));
            if (type.equals(text(other, "beneficiaryTypeCde"))) {
                total += number(other, "percentage");
            }
        }
        if (percent < 0 || total > 100) {
            throw ApiError.badRequest("The shares of the beneficiaries of one type must add up to no more than 100 percent.");
        }
        JsonObject beneficiary = new JsonObject();
        beneficiary.add("addr1", body.get("beneficiaryAddress1"));
        beneficiary.add("addr2", body.get("beneficiaryAddress2"));
        beneficiary.add("applicantRelation", body.get("beneficiaryRelationship"));
        // Names are stored as "last,first", as the app's edit form reads them.
        beneficiary.addProperty("beneficiaryName", String.valueOf(text(body, "beneficiaryDba")).replace(", ", ","));
        beneficiary.addProperty("beneficiaryNumber", highest + 1);
        beneficiary.add("beneficiarySsn", body.get("beneficiarySsn"));
        // Stored as a number; text() reads it back as "1" or "2" when matching.
        beneficiary.addProperty("beneficiaryTypeCde", Integer.parseInt(type));
        beneficiary.add("birthDte", birthDate(body.get("beneficiaryBirthDate")));
        beneficiary.add("city", body.get("beneficiaryCity"));
        beneficiary.add("flexAcctId", account.get("flexAccountId"));
        beneficiary.addProperty("isNew", true);
        beneficiary.addProperty("lastUpdateDte", dateText(new Date()));
        // The share is cut to an int: 33.5 percent is stored as 33, although the total check used
        // 33.5.
        beneficiary.addProperty("percentage", (int) percent);
        beneficiary.add("state", body.get("beneficiaryState"));
        // tpaId is a required request parameter, not a body field.
        beneficiary.addProperty("tpaId", req.require("tpaId"));
        beneficiary.add("zip", body.get("beneficiaryZipCode"));
        list.add(beneficiary);
        return null;
    }

    // Each changed beneficiary names its type code and number; its given fields replace the
    // stored ones and the update date is set.
    private static Object updateBeneficiary(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject account = storedAccount(req, String.valueOf(text(body, "flexAccountId")));
        JsonArray list = beneficiaries(req, account);
        for (JsonElement change : array(body, "beneficiaries")) {
            JsonObject changed = change.getAsJsonObject();
            JsonObject stored = null;
            for (JsonElement element : list) {
                JsonObject beneficiary = element.getAsJsonObject();
                // Type and number are compared as text, so a change must send them as they are
                // stored (2, not 2.0); when several entries match, the last one is used.
                if (String.valueOf(text(changed, "beneficiaryTypeCde")).equals(text(beneficiary, "beneficiaryTypeCde"))
                        && String.valueOf(text(changed, "beneficiaryNumber")).equals(text(beneficiary, "beneficiaryNumber"))) {
                    stored = beneficiary;
                }
            }
            // Changes are applied one at a time, so when a later one is refused for an unknown
            // beneficiary or a missing name, the earlier ones of the same request stay written.
            if (stored == null) {
                throw ApiError.notFound("No beneficiary " + text(changed, "beneficiaryNumber") + " of type " + text(changed, "beneficiaryTypeCde") + ".");
            }
            String name = text(changed, "beneficiaryName");
            // A name is required in every change, although the copy loop below leaves any other
            // missing field unchanged.
            if (name == null || name.replace(",", "").isBlank()) {
                throw ApiError.badRequest("The beneficiary's name is missing.");
            }
            for (String field : new String[]{"beneficiaryName", "applicantRelation", "beneficiarySsn", "birthDte", "addr1", "addr2", "city", "state", "zip"}) {
                // Absent or null fields keep their stored value; birthDte is converted from
                // MM/dd/yyyy as on add. The field names here are the stored ones (addr1, zip), not
                // the names the add form sends.
                if (changed.has(field) && !changed.get(field).isJsonNull()) {
                    stored.add(field, field.equals("birthDte") ? birthDate(changed.get(field)) : changed.get(field));
                }
            }
            stored.addProperty("lastUpdateDte", dateText(new Date()));
        }
        return null;
    }

    // A beneficiary's birth date comes as MM/dd/yyyy and is kept as the app reads dates (yyyy-MM-dd).
    private static JsonElement birthDate(JsonElement sent) {
        if (sent == null || sent.isJsonNull()) {
            // A missing or JSON null date passes through unchanged.
            return sent;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            // Non-lenient, so a 30th of February or a 13th month is refused with 400 instead of
            // rolling over into the next month or year.
            in.setLenient(false);
            return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(sent.getAsString())));
        } catch (java.text.ParseException e) {
            throw ApiError.badRequest("The birth date is not valid.");
        }
    }

    private static Object deleteBeneficiary(Req req) {
        JsonObject account = storedAccount(req, req.require("flexAccountId"));
        JsonArray list = beneficiaries(req, account);
        String type = req.require("beneficiaryTypeCode");
        String number = req.require("beneficiaryNumber");
        // Removes the first beneficiary matching both type and number, compared as text, and
        // returns at once; the numbers of the rest are left as they are, so gaps remain.
        for (int i = 0; i < list.size(); i++) {
            JsonObject beneficiary = list.get(i).getAsJsonObject();
            if (type.equals(text(beneficiary, "beneficiaryTypeCde")) && number.equals(text(beneficiary, "beneficiaryNumber"))) {
                list.remove(i);
                return null;
            }
        }
        throw ApiError.notFound("No beneficiary " + number + " of type " + type + ".");
    }

    // The app's EmployeeRelationEnum by the relationship code of the dependent records.
    private static final String[] RELATIONS = {"EMPLOYEE", "SPOUSE_OR_COMMON_LAW_SPOUSE", "CHILD", "DOMESTIC_PARTNER", "OTHER", "ESTATE"};

    /** The signed-in user's dependent records: the "list" of the people domain's "dependents" block. */
    private static JsonArray dependentRecords(Req req) {
        return array(req.userData("dependents"), "list");
    }

    // The dependents in the short form of the app's Dependent.
    private static Object dependents(Req req) {
        JsonArray result = new JsonArray();
        for (JsonElement element : dependentRecords(req)) {
            JsonObject record = element.getAsJsonObject();
            JsonObject dependent = new JsonObject();
            // The record's field names differ from the answer's (dependentID, dependentSSN,
            // middleInitial); a missing record field comes out as JSON null.
            dependent.add("dependentId", record.get("dependentID"));
            dependent.add("dependentStatus", record.get("dependentStatus"));
            // Taken from the signed-in user, not from the record.
            dependent.addProperty("employeeId", req.employeeId());
            dependent.add("ssn", record.get("dependentSSN"));
            dependent.add("firstName", record.get("firstName"));
            dependent.add("middleName", record.get("middleInitial"));
            dependent.add("lastName", record.get("lastName"));
            int relationship = (int) number(record, "relationship");
            // The code indexes RELATIONS: 2 gives CHILD; codes outside 0 to 5 give OTHER, and a
            // missing code counts as 0 and so gives EMPLOYEE.
            dependent.addProperty("relationship", relationship >= 0 && relationship < RELATIONS.length ? RELATIONS[relationship] : "OTHER");
            dependent.add("employerId", record.get("employerId"));
            dependent.add("birthDate", record.get("birthDate"));
            result.add(dependent);
        }
        return result;
    }

    // A dependent as a beneficiary form takes it: names, relationship code, SSN, address, birth date.
    private static Object dependentDetails(Req req) {
        String dependentId = req.require("dependentId");
        for (JsonElement element : dependentRecords(checked(req))) {
            JsonObject record = element.getAsJsonObject();
            if (!dependentId.equals(text(record, "dependentID"))) {
                continue;
            }
            JsonObject profile = new JsonObject();
            // Unlike the short list, this keeps relationship as the stored code and includes the
            // address.
            for (String name : new String[]{"firstName", "lastName", "relationship", "dependentSSN", "addressLine1", "addressLine2", "city", "state", "zip"}) {
                profile.add(name, record.get(name));
            }
            String birthDate = text(record, "birthDate");
            // Keeps the first ten characters, the year-month-day part, so a time after it such as
            // "T00:00:00" is cut off; shorter values are kept whole.
            profile.addProperty("birthDate", birthDate == null ? null : birthDate.substring(0, Math.min(10, birthDate.length())));
            return profile;
        }
        throw ApiError.notFound("No dependent " + dependentId + ".");
    }

    // Investments ----------------------------------------------------------------------------

    private static JsonObject investment(Req req) {
        return object(req.userData("accounts"), "investment");
    }

    private static Object investmentEntry(Req req, String map, String key) {
        // Looked up by the raw key; the answer is a copy with year words replaced, and a key the
        // map lacks gives 404.
        JsonElement entry = object(investment(req), map).get(key);
        if (entry == null) {
            throw ApiError.notFound("No " + map + " entry " + key + ".");
        }
        return years(entry);
    }

    /** The stored HSA account whose trust (investment) account has this number. */
    private static JsonObject accountByTrustNumber(Req req, String trustNumber) {
        for (JsonElement element : storedAccounts(req)) {
            JsonObject account = element.getAsJsonObject();
            JsonObject summary = account.has("hsaSummary") ? account.getAsJsonObject("hsaSummary") : null;
            if (summary != null && trustNumber.equals(text(summary, "trustAcctNum"))) {
                return account;
            }
        }
        throw ApiError.notFound("No investment account " + trustNumber + ".");
    }

    private static Object ssoUrl(Req req) {
        checked(req);
        String trustNumber = text(req.jsonObject(), "TrustAccountNumber");
        // Called only for its 404: the account itself is not used, but a trust number that none of
        // the user's HSA summaries holds stops here.
        accountByTrustNumber(req, String.valueOf(trustNumber));
        // Each call builds a new URL with a fresh random UUID as the session.
        String url = text(investment(req), "portalUrl") + "?account=" + trustNumber + "&session=" + UUID.randomUUID();
        return quoted(url);
    }

    private static Object customText(Req req) {
        String enrollId = req.require("enrollId");
        // Texts are keyed by enrollId; a key with no text gives 404.
        String text = text(object(investment(req), "customTexts"), enrollId);
        if (text == null) {
            throw ApiError.notFound("No text for plan type " + enrollId + ".");
        }
        return quoted(text);
    }

    private static Object pendingTransfers(Req req) {
        checked(req);
        String accountNumber = req.require("hsaAccountNumber");
        JsonArray result = new JsonArray();
        for (JsonElement element : array(investment(req), "pendingTransfers")) {
            // Matched by the text of FlexAcctId, which submitTransfer fills from the account's
            // flexAccountId.
            if (accountNumber.equals(text(element.getAsJsonObject(), "FlexAcctId"))) {
                result.add(years(element));
            }
        }
        return result;
    }

    // One document a page; pageNumber counts from 1.
    private static Object loadDocument(Req req) {
        JsonArray documents = array(investment(req), "documents");
        // Without pageNumber the first page answers; with three documents, page 3 is index 2, and
        // page 0 or 4 gives 404.
        int page = req.query("pageNumber") == null ? 1 : Integer.parseInt(req.query("pageNumber"));
        if (page < 1 || page > documents.size()) {
            throw ApiError.notFound("No investment document on page " + page + ".");
        }
        return documents.get(page - 1);
    }

    private static Object createInvestmentAccount(Req req) {
        JsonObject body = req.jsonObject();
        // The body must name the signed-in employee; a missing or different employeeId gets 403.
        if (!String.valueOf(req.employeeId()).equals(text(body, "employeeId"))) {
            throw new ApiError(403, "Forbidden: the request is for another participant.");
        }
        String number = text(body, "investmentAccountNumber");
        if (number == null || number.isBlank()) {
            throw ApiError.badRequest("The investment account number is missing.");
        }
        JsonArray opened = array(investment(req), "investmentAccounts");
        for (JsonElement element : opened) {
            // Numbers must be unique among opened accounts; a second request with the same number
            // is refused with 400 and changes nothing.
            if (number.equals(text(element.getAsJsonObject(), "investmentAccountNumber"))) {
                throw ApiError.badRequest("An investment account with this number is already open.");
            }
        }
        // The whole body is stored as sent, with openDate added.
        JsonObject account = body.deepCopy();
        account.addProperty("openDate", dateText(new Date()));
        opened.add(account);
        // The HSA's data partner now tells of an opened, effective trust account.
        JsonObject partner = object(investment(req), "dataPartners").getAsJsonObject(number);
        // The partner entry is keyed by the investment account number; getAsJsonObject gives null
        // when there is none, and then only the account is opened.
        if (partner != null) {
            partner.addProperty("trustAcctOpenDate", dateText(new Date()));
            partner.addProperty("trustEffectiveDate", dateText(new Date()));
        }
        return null;
    }

    // Moves money from the HSA's cash to investments: a pending transfer, less cash to invest.
    private static Object submitTransfer(Req req) {
        JsonObject body = req.jsonObject();
        // The employee check reads EmployeeId, capitalized, unlike createInvestmentAccount's
        // employeeId.
        if (!String.valueOf(req.employeeId()).equals(text(body, "EmployeeId"))) {
            throw new ApiError(403, "Forbidden: the request is for another participant.");
        }
        // FlexAcctId may be a flexKey or a flexAccountId; the balances below are read and written
        // on the stored entry, where a missing one counts as 0.
        JsonObject stored = storedAccount(req, String.valueOf(text(body, "FlexAcctId")));
        double amount = number(body, "TransferAmount");
        JsonObject summary = stored.getAsJsonObject("hsaSummary");
        // Only the stored entry's hsaSummary counts, not one from accountDefaults.
        if (summary == null) {
            throw ApiError.badRequest("This account has no investments.");
        }
        double available = number(summary, "totalAvailabletoInvest");
        double minimum = number(summary, "minAutoTransferAmount");
        // A missing or non-positive amount, or one below the minimum, is refused as under the
        // minimum; then an amount above the cash available is refused. With 500 available and a
        // minimum of 50, 40 and 600 are refused and 120 goes through.
        if (amount <= 0 || amount < minimum) {
            throw ApiError.badRequest("The amount is less than the minimum transfer of " + money(minimum) + ".");
        }
        if (amount > available) {
            throw ApiError.badRequest("The amount is more than the " + money(available) + " available to invest.");
        }
        // With 500 available and 120 moved, totalAvailabletoInvest becomes 380, availableBalance
        // drops by 120 and portfolioBalance rises by 120; cents() drops floating-point leftovers.
        summary.addProperty("totalAvailabletoInvest", cents(available - amount));
        stored.addProperty("availableBalance", cents(number(stored, "availableBalance") - amount));
        stored.addProperty("portfolioBalance", cents(number(stored, "portfolioBalance") + amount));
        JsonObject transfer = new JsonObject();
        transfer.addProperty("CardholderDisplay", true);
        transfer.addProperty("DateRequested", dateText(new Date()));
        // Invested the next business day.
        Calendar invested = Calendar.getInstance();
        // Adds at least one day and passes over Saturday and Sunday: Friday and Saturday both give
        // Monday, and Monday gives Tuesday. Holidays are not passed over.
        do {
            invested.add(Calendar.DAY_OF_MONTH, 1);
        } while (invested.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || invested.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        transfer.addProperty("DateAvailableInInvestmentAccount", dateText(invested.getTime()));
        // DisplayDte is written MM/dd/yyyy, while the other dates use dateText's form.
        transfer.addProperty("DisplayDte", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
        transfer.addProperty("DpstTypeCde", 1);
        // The whole amount counts as the employee's deposit; the employer's part is 0.
        transfer.addProperty("EmpeDepositAmount", amount);
        transfer.add("EmployeeId", body.get("EmployeeId"));
        transfer.addProperty("EmprDepositAmount", 0.0);
        transfer.add("EmprId", body.get("EmprId"));
        transfer.add("FlexAcctId", stored.get("flexAccountId"));
        transfer.addProperty("TotalDepositAmount", amount);
        transfer.add("TpaId", body.get("TpaId"));
        // Added to the list that pendingTransfers reads, so the next read for this FlexAcctId
        // shows the transfer.
        array(investment(req), "pendingTransfers").add(transfer);
        // The answer is a plain message, not wrapped in quotes as ssoUrl's is.
        return "Your transfer of " + money(amount) + " to investments was requested.";
    }
}
