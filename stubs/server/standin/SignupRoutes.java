/*
 * Stand-in server, routes of the sign-up (ApiRegistrationService, the sign-up questions of
 * ApiChallengeService and enroll of ApiUserService). The seed's "signup" block holds the TPA's
 * options, the employers, the people who may sign up (found by employee id, birth date and ZIP)
 * and the questions a new user chooses from. Finding an employee ties the sign-up session to that
 * person; creating the user adds a user to the "users" block (who can then sign in), marks the
 * person registered and gives the employee a profile (onboarding not done yet); enroll sets the
 * password and security answers. A person the search found gets the verification code through
 * the challenge routes (twoFactor), which createUser wants checked when the person can be reached.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import static standin.PeopleData.digits;
import static standin.PeopleData.isBlank;
import static standin.PeopleData.string;
import static standin.Router.Auth.HANDSHAKE;
import static standin.Router.Auth.NONE;

final class SignupRoutes {
    private SignupRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "registration/adminOptions", NONE, SignupRoutes::adminOptions);
        router.route("GET", "registration/searchEmployers", NONE, SignupRoutes::searchEmployers);
        router.route("POST", "registration/searchEmployee", NONE, SignupRoutes::searchEmployee);
        router.route("GET", "registration/employeeNotes", NONE, SignupRoutes::employeeNotes);
        router.route("POST", "registration/createUser", HANDSHAKE, SignupRoutes::createUser);
        router.route("GET", "challenge/masterQuestions", HANDSHAKE, req -> signup(req).get("masterQuestions"));
        router.route("POST", "user/enroll", HANDSHAKE, SignupRoutes::enroll);
    }

    private static JsonObject signup(Req req) {
        return req.state().section("signup");
    }

    private static Object adminOptions(Req req) {
        req.require("sessionToken");
        JsonObject answer = new JsonObject();
        answer.add("tpaOption", signup(req).get("tpaOption"));
        return answer;
    }

    // Employers whose name contains the text, any case; an empty text lists all.
    private static Object searchEmployers(Req req) {
        req.require("sessionToken");
        String text = req.require("employerName").trim().toLowerCase(Locale.US);
        JsonArray found = new JsonArray();
        for (JsonElement element : signup(req).getAsJsonArray("employers")) {
            JsonObject employer = element.getAsJsonObject();
            if (employer.get("employerName").getAsString().toLowerCase(Locale.US).contains(text)) {
                JsonObject item = new JsonObject();
                item.add("employerId", employer.get("employerId"));
                item.add("employerName", employer.get("employerName"));
                found.add(item);
            }
        }
        return found;
    }

    // userId is the employee id; birth date (MM/dd/yyyy) and ZIP must match too, and the card number
    // when one is given. A person whose employee id needs the employer (employerRequired) is found
    // only with the employerId picked by name: without it the answer is a record with no ids.
    private static Object searchEmployee(Req req) {
        JsonObject params = req.jsonObject();
        String sessionToken = string(params, "sessionToken");
        if (isBlank(sessionToken)) {
            throw ApiError.badRequest("Missing sign-up session");
        }
        JsonObject person = findPerson(req, string(params, "userId"), string(params, "dateOfBirth"), string(params, "postalCode"));
        String cardNumber = string(params, "cardNumber");
        if (!isBlank(cardNumber) && !digits(cardNumber).equals(string(person, "cardNumber"))) {
            throw ApiError.notFound("We could not find you. Check your card number.");
        }
        if (person.get("registered").getAsBoolean()) {
            throw ApiError.badRequest("You are already registered. Sign in with your user name, or use Forgot user name.");
        }
        if (person.has("employerRequired") && person.get("employerRequired").getAsBoolean()
                && !person.get("employerId").getAsString().equals(string(params, "employerId"))) {
            JsonObject noIds = new JsonObject();
            noIds.addProperty("hasContactInfo", false);
            return noIds;
        }
        signup(req).getAsJsonObject("sessions").add(sessionToken, person.get("employeeId"));
        JsonObject answer = new JsonObject();
        answer.add("tpaId", person.get("tpaId"));
        answer.add("employerId", person.get("employerId"));
        answer.add("employeeId", person.get("employeeId"));
        answer.addProperty("hasContactInfo", !isBlank(string(person, "email")) || !isBlank(string(person, "mobile")));
        answer.addProperty("empeOtpViaSMSOnly", person.has("otpViaSmsOnly") && person.get("otpViaSmsOnly").getAsBoolean());
        answer.add("email", person.get("email"));
        answer.add("mobileNumber", person.get("mobile"));
        answer.add("phone", person.get("phone"));
        return answer;
    }

    private static JsonObject findPerson(Req req, String employeeId, String dateOfBirth, String postalCode) {
        for (JsonElement element : signup(req).getAsJsonArray("people")) {
            JsonObject person = element.getAsJsonObject();
            if (sameEmployeeId(person.get("employeeId").getAsString(), employeeId)
                    && person.get("dateOfBirth").getAsString().equals(dateOfBirth)
                    && digits(person.get("postalCode").getAsString()).equals(digits(postalCode))) {
                return person;
            }
        }
        throw ApiError.notFound("We could not find you. Check your employee ID, date of birth and ZIP code.");
    }

    // The screen takes digits only: "1005" is employee E1005.
    private static boolean sameEmployeeId(String onFile, String typed) {
        String id = typed == null ? "" : typed.trim();
        return onFile.equalsIgnoreCase(id) || (!id.isEmpty() && id.equals(digits(id)) && digits(onFile).equals(id));
    }

    /**
     * The code block of a person signing up whom this sign-up session has found (e-mail, mobile,
     * phone and the code the server sends); "token" is set once the code is checked. Null for an
     * employee id that no session has found or that is registered.
     */
    static JsonObject twoFactor(Req req, String employeeId) {
        if (!signup(req).getAsJsonObject("sessions").entrySet().stream()
                .anyMatch(e -> e.getValue().getAsString().equals(employeeId))) {
            return null;
        }
        JsonObject person = person(req, employeeId);
        if (person.get("registered").getAsBoolean()) {
            return null;
        }
        if (!person.has("twoFactor")) {
            JsonObject twoFactor = new JsonObject();
            twoFactor.add("email", person.get("email"));
            twoFactor.add("mobile", person.get("mobile"));
            twoFactor.add("phone", person.get("phone"));
            twoFactor.addProperty("code", "445566");
            person.add("twoFactor", twoFactor);
        }
        return person.getAsJsonObject("twoFactor");
    }

    private static Object employeeNotes(Req req) {
        String employeeId = req.require("employeeId");
        JsonElement session = signup(req).getAsJsonObject("sessions").get(req.require("sessionToken"));
        if (session == null || !session.getAsString().equals(employeeId)) {
            throw new ApiError(403, "Forbidden: the sign-up session has not found this employee.");
        }
        String employerId = person(req, employeeId).get("employerId").getAsString();
        JsonObject answer = new JsonObject();
        for (JsonElement element : signup(req).getAsJsonArray("employers")) {
            if (element.getAsJsonObject().get("employerId").getAsString().equals(employerId)) {
                answer.add("notes", element.getAsJsonObject().get("notes"));
            }
        }
        return answer;
    }

    private static JsonObject person(Req req, String employeeId) {
        for (JsonElement element : signup(req).getAsJsonArray("people")) {
            if (element.getAsJsonObject().get("employeeId").getAsString().equals(employeeId)) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.notFound("No person " + employeeId + " may sign up.");
    }

    // The person is found again by birth date (MM/dd/yyyy) and ZIP among those not registered.
    private static Object createUser(Req req) {
        JsonObject params = req.jsonObject();
        String userId = string(params, "userId");
        if (isBlank(userId) || userId.trim().length() < 6) {
            throw ApiError.badRequest("The user name must have 6 characters or more.");
        }
        userId = userId.trim().toLowerCase(Locale.US);
        if (req.state().findUser(userId) != null) {
            throw ApiError.badRequest("The user name " + userId + " is taken. Choose another one.");
        }
        String email = string(params, "email");
        if (!isBlank(email) && (!PeopleData.isEmail(email) || !email.equalsIgnoreCase(string(params, "confirmEmail")))) {
            throw ApiError.badRequest("The e-mail addresses are not valid or do not match.");
        }
        PeopleData.checkPassword(string(params, "password"));
        JsonObject person = null;
        for (JsonElement element : signup(req).getAsJsonArray("people")) {
            JsonObject candidate = element.getAsJsonObject();
            if (!candidate.get("registered").getAsBoolean()
                    && candidate.get("dateOfBirth").getAsString().equals(string(params, "birthdate"))
                    && digits(candidate.get("postalCode").getAsString()).equals(digits(string(params, "zip")))) {
                person = candidate;
            }
        }
        if (person == null) {
            throw ApiError.notFound("We could not find you. Check your date of birth and ZIP code.");
        }
        boolean reachable = !isBlank(string(person, "email")) || !isBlank(string(person, "mobile"));
        if (reachable && (!person.has("twoFactor") || !person.getAsJsonObject("twoFactor").has("token"))) {
            throw new ApiError(403, "Forbidden: the verification code has not been checked.");
        }
        req.state().users().add(newUser(person, userId, string(params, "password"), email, string(params, "mobileNum")));
        person.addProperty("registered", true);
        JsonObject profile = req.state().forEmployee("profile", person.get("employeeId").getAsString());
        if (!profile.has("employee")) {
            newProfile(req, person, profile);
        }
        return null;
    }

    // The employee record of a person who has just registered, as the profile routes read it: the
    // person's details, no bank account, and onboarding still to do (the steps every new user gets).
    private static void newProfile(Req req, JsonObject person, JsonObject profile) {
        JsonObject employee = new JsonObject();
        employee.add("profileUserId", person.get("employeeId"));
        employee.add("firstName", person.get("firstName"));
        employee.addProperty("middleName", "");
        employee.add("lastName", person.get("lastName"));
        String[] birth = person.get("dateOfBirth").getAsString().split("/");
        employee.addProperty("birthDate", birth[2] + "-" + birth[0] + "-" + birth[1] + "T00:00:00");
        employee.addProperty("languagePreference", "en");
        employee.add("email", person.get("email"));
        employee.add("phone", person.get("phone"));
        employee.add("mobileNumber", person.get("mobile"));
        employee.add("zip", person.get("postalCode"));
        employee.add("employerId", person.get("employerId"));
        for (JsonElement element : signup(req).getAsJsonArray("employers")) {
            if (element.getAsJsonObject().get("employerId").equals(person.get("employerId"))) {
                employee.add("employerName", element.getAsJsonObject().get("employerName"));
            }
        }
        employee.addProperty("employeeStatus", "ACTIVE");
        employee.addProperty("reimbursementMethod", "CARD");
        JsonArray methods = new JsonArray();
        methods.add("CARD");
        methods.add("DIRECT_DEPOSIT");
        employee.add("reimbursementMethodList", methods);
        employee.addProperty("participantAccessAllowed", true);
        profile.add("employee", employee);
        profile.addProperty("xParticipantId", "RX-" + person.get("employeeId").getAsString());
        JsonObject participant = new JsonObject();
        participant.addProperty("radius", 25);
        participant.add("prescriptions", new JsonArray());
        participant.addProperty("locationTrackingEnabled", false);
        participant.addProperty("onboardingCompleted", false);
        participant.addProperty("isTutorialCompleted", false);
        profile.add("participant", participant);
        JsonArray steps = new JsonArray();
        for (String step : new String[]{"ReimbursementMethod", "SetUpMedicalCabinet", "AddCondition", "EnableLocationTracking", "SignUpForAlerts"}) {
            steps.add(step);
        }
        profile.add("onboardingSteps", steps);
    }

    private static JsonObject newUser(JsonObject person, String userId, String password, String email, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("userName", userId);
        user.addProperty("password", password);
        user.addProperty("locked", false);
        user.addProperty("userTypeCde", 0);
        user.add("tpaId", person.get("tpaId"));
        user.add("employerId", person.get("employerId"));
        user.add("employeeId", person.get("employeeId"));
        JsonObject info = new JsonObject();
        info.add("tpaId", person.get("tpaId"));
        info.add("employerId", person.get("employerId"));
        info.add("employeeId", person.get("employeeId"));
        info.addProperty("userId", userId);
        info.addProperty("smartAccountId", "SA" + person.get("employeeId").getAsString().substring(1));
        info.add("innoPartnerIds", new JsonArray());
        info.addProperty("languagePreference", "en");
        JsonArray languages = new JsonArray();
        languages.add("en");
        info.add("supportedLanguagePreference", languages);
        info.addProperty("allowChangeDefaultLanguage", true);
        info.addProperty("participantAccessRights", 0);
        info.add("investmentSolutionStates", new JsonArray());
        user.add("shortUserInfo", info);
        user.add("beneficiaryListForSecurityProfile", new JsonArray());
        user.add("innoassociations", new JsonArray());
        user.add("innoPartners", new JsonArray());
        user.add("securityQuestions", new JsonArray());
        JsonObject twoFactor = new JsonObject();
        twoFactor.addProperty("email", isBlank(email) ? string(person, "email") : email);
        twoFactor.addProperty("mobile", isBlank(mobile) ? string(person, "mobile") : digits(mobile));
        twoFactor.addProperty("code", "112233");
        user.add("twoFactor", twoFactor);
        user.addProperty("enrolled", false);
        return user;
    }

    // Sets the password again and the security answers (two or more, each to a question of the list).
    private static Object enroll(Req req) {
        JsonObject request = req.jsonObject();
        JsonObject user = req.state().findUser(string(request, "userId"));
        if (user == null) {
            throw ApiError.notFound("No user " + string(request, "userId") + " was created.");
        }
        PeopleData.checkPassword(string(request, "password"));
        JsonArray questions = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            String questionId = string(answer, "questionId");
            String text = string(answer, "answer");
            if (isBlank(questionId) || isBlank(text)) {
                continue;
            }
            JsonObject question = new JsonObject();
            question.addProperty("questionId", questionId);
            question.addProperty("question", masterQuestion(req, questionId));
            question.addProperty("answer", text.trim().toLowerCase(Locale.US));
            questions.add(question);
        }
        if (questions.size() < 2) {
            throw ApiError.badRequest("Choose and answer at least two security questions.");
        }
        user.addProperty("password", string(request, "password"));
        user.add("securityQuestions", questions);
        user.addProperty("enrolled", true);
        return null;
    }

    private static String masterQuestion(Req req, String questionId) {
        for (JsonElement element : signup(req).getAsJsonArray("masterQuestions")) {
            if (element.getAsJsonObject().get("questionId").getAsString().equals(questionId)) {
                return element.getAsJsonObject().get("content").getAsString();
            }
        }
        throw ApiError.badRequest("No security question " + questionId + ".");
    }
}
