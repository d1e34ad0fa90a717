/*
 * Stand-in server, routes of the employee's profile (ApiEmployeeService and its gateway) and of
 * the participant as the drug savings partner keeps them (ApiParticipantService and the drug
 * summary of ApiAccountDetailService). The seed's "profile" block holds per employee the profile
 * ("employee", the JSON of the app's ProfileUser), the full social security number the
 * impersonation search matches ("ssn"; the profile shows it masked), the direct-deposit account
 * with the two small deposits that check it, the partner's participant record, the onboarding
 * steps and the partner's links. The employer's contact details are in "help"."contact". Every
 * write answers the profile as it then is.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import static standin.PeopleData.checkIds;
import static standin.PeopleData.digits;
import static standin.PeopleData.employee;
import static standin.PeopleData.isBlank;
import static standin.PeopleData.profile;
import static standin.PeopleData.string;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    private static final String[] ADDRESS = {"addressLine1", "addressLine2", "city", "state", "zip",
            "shippingAddressLine1", "shippingAddressLine2", "shippingAddressCity", "shippingAddressState", "shippingAddressZip"};

    static void register(Router router) {
        router.route("GET", "employee/getEmployee", ProfileRoutes::getEmployee);
        router.route("GET", "employee/getTpaStreamToken", ProfileRoutes::tpaStreamToken);
        router.route("GET", "employee/searchEmployees", ProfileRoutes::searchEmployees);
        router.route("GET", "employee/getEmployeeContact", ProfileRoutes::employeeContact);
        router.route("POST", "employee/updateProfile", ProfileRoutes::updateProfile);
        router.route("POST", "employee/updateReimbursementMethod", ProfileRoutes::updateReimbursementMethod);
        router.route("POST", "employee/setWithdrawalAccount", ProfileRoutes::setWithdrawalAccount);
        router.route("POST", "employee/deleteDirectDeposit", ProfileRoutes::deleteDirectDeposit);
        router.route("POST", "employee/updatePreferences", ProfileRoutes::updatePreferences);
        router.route("POST", "employee/sendEmail", ProfileRoutes::sendEmail);
        router.route("POST", "employeeGateway/validateProfile", ProfileRoutes::validateProfile);
        router.route("GET", "participant/getOnBoardingSteps", ProfileRoutes::getOnBoardingSteps);
        router.route("POST", "participant/updateParticipant", ProfileRoutes::updateParticipant);
        router.route("GET", "participant/getHsaUrl", req -> link(req, "hsaUrl"));
        router.route("GET", "participant/getUrl", req -> link(req, "url"));
        router.route("GET", "accountDetail/getOpportunitySummaryFromDrug", ProfileRoutes::drugSummary);
    }

    // Without includeAddress the address fields are left out.
    private static Object getEmployee(Req req) {
        checkIds(req);
        JsonObject employee = employee(req).deepCopy();
        if (!Boolean.parseBoolean(req.require("includeAddress"))) {
            for (String field : ADDRESS) {
                employee.add(field, null);
            }
        }
        return employee;
    }

    // A fresh access token for the third-party claims stream, as TPAStream ({"data": token}).
    private static Object tpaStreamToken(Req req) {
        checkIds(req);
        JsonObject answer = new JsonObject();
        answer.addProperty("data", "stream-" + req.require("employeeId") + "-" + java.util.UUID.randomUUID());
        return answer;
    }

    /**
     * The impersonation search: the employees (administrators left out) of the caller's TPA whose field of the search type
     * (the app's EmployeeSearchType: 1 e-mail, 2 phone, 3 mobile, 4 social security number) is the
     * value; phone numbers compare by their last ten digits.
     */
    private static Object searchEmployees(Req req) {
        String tpaId = req.require("tpaId");
        if (!tpaId.equals(string(req.signedIn(), "tpaId"))) {
            throw new ApiError(403, "Forbidden: tpaId " + tpaId + " is not the signed-in user's.");
        }
        String type = req.require("searchType");
        String value = req.require("searchValue").trim();
        JsonArray answer = new JsonArray();
        for (JsonElement element : req.state().users()) {
            JsonObject user = element.getAsJsonObject();
            JsonElement block = req.state().section("profile").get(string(user, "employeeId"));
            if (!tpaId.equals(string(user, "tpaId")) || State.isAdministrator(user) || block == null || !block.getAsJsonObject().has("employee")) {
                continue;
            }
            JsonObject employee = block.getAsJsonObject().getAsJsonObject("employee");
            boolean matches;
            switch (type) {
                case "1":
                    matches = value.equalsIgnoreCase(string(employee, "email"));
                    break;
                case "2":
                    matches = !value.isEmpty() && lastTen(string(employee, "phone")).equals(digits(value));
                    break;
                case "3":
                    matches = !value.isEmpty() && lastTen(string(employee, "mobileNumber")).equals(digits(value));
                    break;
                case "4":
                    matches = !value.isEmpty() && digits(string(block.getAsJsonObject(), "ssn")).equals(digits(value));
                    break;
                default:
                    throw ApiError.badRequest("Unknown search type " + type);
            }
            if (matches) {
                JsonObject found = new JsonObject();
                found.add("empeId", user.get("employeeId"));
                found.add("emprId", user.get("employerId"));
                found.add("tpaId", user.get("tpaId"));
                found.add("firstName", employee.get("firstName"));
                found.add("lastName", employee.get("lastName"));
                found.add("employerName", employee.get("employerName"));
                answer.add(found);
            }
        }
        return answer;
    }

    private static String lastTen(String number) {
        String digits = digits(number);
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    /** How the employer wants participants to get in touch ("help"."contact".<employerId>). */
    private static Object employeeContact(Req req) {
        checkIds(req);
        JsonElement contact = req.state().section("help").getAsJsonObject("contact").get(req.require("employerId"));
        if (contact == null) {
            throw ApiError.notFound("No contact details for employer " + req.query("employerId"));
        }
        return contact;
    }

    private static Object updateProfile(Req req) {
        checkIds(req);
        JsonObject body = req.jsonObject();
        JsonObject employee = employee(req);
        String email = string(body, "email");
        if (!isBlank(email) && !PeopleData.isEmail(email)) {
            throw ApiError.badRequest("The e-mail address is not valid.");
        }
        for (String field : new String[]{"phone", "mobileNumber"}) {
            String number = digits(string(body, field));
            if (!number.isEmpty() && number.length() != 10 && number.length() != 11) {
                throw ApiError.badRequest("The phone number is not valid.");
            }
        }
        String zip = digits(string(body, "zip"));
        if (zip.length() != 5 && zip.length() != 9) {
            throw ApiError.badRequest("The ZIP code is not valid.");
        }
        for (String field : new String[]{"email", "phone", "mobileNumber"}) {
            employee.addProperty(field, string(body, field) == null ? "" : string(body, field).trim());
        }
        for (String field : ADDRESS) {
            employee.addProperty(field, string(body, field));
        }
        // Shipping left empty is the billing address.
        if (isBlank(string(body, "shippingAddressLine1"))) {
            employee.add("shippingAddressLine1", employee.get("addressLine1"));
            employee.add("shippingAddressLine2", employee.get("addressLine2"));
            employee.add("shippingAddressCity", employee.get("city"));
            employee.add("shippingAddressState", employee.get("state"));
            employee.add("shippingAddressZip", employee.get("zip"));
        }
        String method = string(body, "reimbursementMethod");
        if (method != null && !method.equals("UNSPECIFIED")) {
            setReimbursementMethod(req, method);
        }
        return employee;
    }

    // Direct deposit needs an account on file.
    private static void setReimbursementMethod(Req req, String method) {
        JsonObject employee = employee(req);
        boolean listed = false;
        for (JsonElement element : employee.getAsJsonArray("reimbursementMethodList")) {
            listed |= element.getAsString().equals(method);
        }
        if (!listed) {
            throw ApiError.badRequest("The reimbursement method " + method + " is not offered by your plan.");
        }
        if (method.equals("DIRECT_DEPOSIT") && !profile(req).has("directDeposit")) {
            throw ApiError.badRequest("Add a direct deposit account before you choose direct deposit.");
        }
        employee.addProperty("reimbursementMethod", method);
    }

    private static Object updateReimbursementMethod(Req req) {
        checkIds(req);
        setReimbursementMethod(req, req.require("reimbursementMethod"));
        return employee(req);
    }

    // A new account must be checked again by its two small deposits, made from its number.
    private static Object setWithdrawalAccount(Req req) {
        checkIds(req);
        String routing = digits(req.require("routingNumber"));
        String number = digits(req.require("accountNumber"));
        if (routing.length() != 9) {
            throw ApiError.badRequest("The routing number must have 9 digits.");
        }
        if (number.length() < 4 || number.length() > 17) {
            throw ApiError.badRequest("The account number must have 4 to 17 digits.");
        }
        if (isBlank(req.query("accountName"))) {
            throw ApiError.badRequest("Enter the name of the bank.");
        }
        String type = req.query("accountType") == null ? "CHECKING" : req.query("accountType");
        JsonObject account = new JsonObject();
        account.addProperty("accountNumber", number);
        account.addProperty("routingNumber", routing);
        account.addProperty("accountName", req.query("accountName").trim());
        account.addProperty("accountType", type);
        account.addProperty("validated", false);
        JsonArray deposits = new JsonArray();
        int seed = Integer.parseInt(number.substring(number.length() - 4));
        deposits.add(String.format("0.%02d", seed % 97 + 1));
        deposits.add(String.format("0.%02d", seed % 89 + 1));
        account.add("deposits", deposits);
        profile(req).add("directDeposit", account);
        JsonObject employee = employee(req);
        employee.addProperty("bankAccountType", type);
        employee.addProperty("bankName", account.get("accountName").getAsString());
        employee.addProperty("bankAccountNumberLastDigits", number.substring(number.length() - 4));
        employee.addProperty("bankRoutingNumberLastDigits", routing.substring(routing.length() - 4));
        if (Boolean.parseBoolean(req.query("setAsCurrent"))) {
            setReimbursementMethod(req, req.require("reimbursementMethod"));
        }
        return employee;
    }

    // Removing the account moves a direct-deposit user to the plan's other method.
    private static Object deleteDirectDeposit(Req req) {
        checkIds(req);
        if (profile(req).remove("directDeposit") == null) {
            throw ApiError.notFound("There is no direct deposit account on file.");
        }
        JsonObject employee = employee(req);
        employee.addProperty("bankAccountType", "NONE");
        employee.addProperty("bankName", "");
        employee.addProperty("bankAccountNumberLastDigits", "");
        employee.addProperty("bankRoutingNumberLastDigits", "");
        if (employee.get("reimbursementMethod").getAsString().equals("DIRECT_DEPOSIT")) {
            String other = "NONE";
            for (JsonElement element : employee.getAsJsonArray("reimbursementMethodList")) {
                if (!element.getAsString().equals("DIRECT_DEPOSIT")) {
                    other = element.getAsString();
                    break;
                }
            }
            employee.addProperty("reimbursementMethod", other);
        }
        return employee;
    }

    // The language must be one the user may choose; the next sign-in reads it too.
    private static Object updatePreferences(Req req) {
        checkIds(req);
        String language = req.require("languageCode");
        JsonObject shortUserInfo = req.user().getAsJsonObject("shortUserInfo");
        boolean supported = false;
        for (JsonElement element : shortUserInfo.getAsJsonArray("supportedLanguagePreference")) {
            supported |= element.getAsString().equalsIgnoreCase(language);
        }
        if (!supported) {
            throw ApiError.badRequest("The language " + language + " is not offered.");
        }
        employee(req).addProperty("languagePreference", language);
        shortUserInfo.addProperty("languagePreference", language);
        return employee(req);
    }

    private static Object sendEmail(Req req) {
        checkIds(req);
        String email = req.require("email").trim();
        if (!PeopleData.isEmail(email)) {
            throw ApiError.badRequest("The e-mail address is not valid.");
        }
        employee(req).addProperty("email", email);
        return employee(req);
    }

    // The first two amounts are the deposits in the order made, the third their sum.
    private static Object validateProfile(Req req) {
        checkIds(req);
        JsonObject account = profile(req).getAsJsonObject("directDeposit");
        if (account == null) {
            throw ApiError.notFound("There is no direct deposit account on file.");
        }
        JsonArray deposits = account.getAsJsonArray("deposits");
        BigDecimal first = new BigDecimal(deposits.get(0).getAsString());
        BigDecimal second = new BigDecimal(deposits.get(1).getAsString());
        try {
            if (new BigDecimal(req.require("employerAmount")).compareTo(first) != 0
                    || new BigDecimal(req.require("employeeAmount")).compareTo(second) != 0
                    || new BigDecimal(req.require("totalAmount")).compareTo(first.add(second)) != 0) {
                throw ApiError.badRequest("The amounts do not match the deposits made to your account.");
            }
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Enter the amounts as numbers.");
        }
        account.addProperty("validated", true);
        return null;
    }

    private static Object getOnBoardingSteps(Req req) {
        JsonObject answer = new JsonObject();
        JsonObject participant = profile(req).getAsJsonObject("participant");
        boolean completed = participant != null && participant.has("onboardingCompleted")
                && participant.get("onboardingCompleted").getAsBoolean();
        answer.add("items", completed ? new JsonArray() : profile(req).getAsJsonArray("onboardingSteps"));
        return answer;
    }

    // Only the fields the body sets change.
    private static Object updateParticipant(Req req) {
        JsonObject participant = profile(req).getAsJsonObject("participant");
        if (participant == null) {
            participant = new JsonObject();
            profile(req).add("participant", participant);
        }
        JsonObject update = req.jsonObject();
        if (update.has("prescriptions") && update.get("prescriptions").isJsonArray()) {
            numberPrescriptions(update.getAsJsonArray("prescriptions"));
        }
        for (Map.Entry<String, JsonElement> entry : update.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                participant.add(entry.getKey(), entry.getValue());
            }
        }
        return participant;
    }

    /**
     * The partner numbers the new prescriptions (an empty id); one needs a drug name and a days
     * supply of at least one day, else the update answers 400 and nothing is kept.
     */
    private static void numberPrescriptions(JsonArray prescriptions) {
        int next = 1;
        for (JsonElement element : prescriptions) {
            String id = string(element.getAsJsonObject(), "id");
            if (id != null && id.startsWith("rx-")) {
                try {
                    next = Math.max(next, Integer.parseInt(id.substring(3)) + 1);
                } catch (NumberFormatException ignored) {
                    // not one of ours
                }
            }
        }
        for (JsonElement element : prescriptions) {
            JsonObject prescription = element.getAsJsonObject();
            JsonElement drug = prescription.get("drug");
            String name = drug == null || !drug.isJsonObject() ? null : string(drug.getAsJsonObject(), "name");
            if (name == null || name.trim().isEmpty()) {
                throw ApiError.badRequest("A prescription needs a drug");
            }
            if (!prescription.has("days") || prescription.get("days").getAsInt() < 1) {
                throw ApiError.badRequest("A prescription needs a days supply");
            }
            String id = string(prescription, "id");
            if (id == null || id.isEmpty()) {
                prescription.addProperty("id", "rx-" + next++);
            }
        }
    }

    // The partner's link for this participant, with what the link is for when given.
    private static Object link(Req req, String name) {
        JsonObject links = profile(req).getAsJsonObject("links");
        if (links == null || !links.has(name)) {
            throw ApiError.notFound("No link " + name + ".");
        }
        String target = req.query("target");
        return links.get(name).getAsString() + string(profile(req), "xParticipantId")
                + (isBlank(target) ? "" : "&target=" + target);
    }

    private static Object drugSummary(Req req) {
        String smartAccountId = req.require("smartAccountId");
        if (!smartAccountId.equals(string(req.user().getAsJsonObject("shortUserInfo"), "smartAccountId"))) {
            throw new ApiError(403, "Forbidden: the account " + smartAccountId + " is not the signed-in user's.");
        }
        JsonObject answer = new JsonObject();
        answer.add("xParticipantId", profile(req).get("xParticipantId"));
        answer.add("response", profile(req).get("participant"));
        return answer;
    }
}
