/*
 * Stand-in server, routes of the sign-in checks (ApiChallengeService and part of ApiUserService):
 * the user's security questions and the check of their answers, the password reset by answers or
 * by a two-factor code, the two-factor analysis, sending a code to the e-mail address or mobile
 * number on file and checking it (a correct code gives a two-factor token, kept on the user), the
 * contacts a code can go to, the forgotten user name, and deleting the user's credentials.
 * Users and their answers, contacts and codes are the seed's "users" block.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;

import static standin.PeopleData.digits;
import static standin.PeopleData.isBlank;
import static standin.PeopleData.string;
import static standin.Router.Auth.HANDSHAKE;
import static standin.Router.Auth.NONE;

final class ChallengeRoutes {
    private ChallengeRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "challenge/getQuestions", HANDSHAKE, ChallengeRoutes::getQuestions);
        router.route("POST", "challenge/answers", HANDSHAKE, ChallengeRoutes::answers);
        router.route("POST", "challenge/restorePassword", HANDSHAKE, ChallengeRoutes::restorePassword);
        // Carries the two-factor token as Authorization, checked by the handler.
        router.route("POST", "challenge/restorePassword2FA", NONE, ChallengeRoutes::restorePassword2FA);
        // The app clears its two-factor auth before the analysis and the contacts lookup that
        // follows it (TwoFaViewModel.fetchSmsAction), e.g. for a password reset from sign-in.
        router.route("POST", "challenge/analyze2FA", NONE, ChallengeRoutes::analyze2FA);
        router.route("POST", "challenge/emailToUser", HANDSHAKE, ChallengeRoutes::emailToUser);
        router.route("POST", "challenge/smsToUser", HANDSHAKE, ChallengeRoutes::smsToUser);
        router.route("POST", "challenge/verifyEmailCode", HANDSHAKE, req -> verifyCode(req, "email"));
        router.route("POST", "challenge/verifySmsCode", HANDSHAKE, req -> verifyCode(req, "sms"));
        router.route("GET", "user/getRegUserInfo", NONE, ChallengeRoutes::getRegUserInfo);
        router.route("POST", "user/forgotUsername", HANDSHAKE, ChallengeRoutes::forgotUsername);
        router.route("POST", "user/deleteUserInfo", ChallengeRoutes::deleteUserInfo);
    }

    private static JsonObject knownUser(Req req, String userName) {
        JsonObject user = req.state().findUser(userName);
        if (user == null) {
            throw ApiError.notFound("No user " + userName + ".");
        }
        return user;
    }

    // A user's two-factor block; during sign-up, before the user exists, the login name is the
    // employee id of the person signing up (SignupRoutes.twoFactor).
    private static JsonObject twoFactor(Req req, String loginName) {
        JsonObject user = req.state().findUser(loginName);
        if (user == null) {
            JsonObject person = SignupRoutes.twoFactor(req, loginName);
            if (person != null) {
                return person;
            }
        }
        return knownUser(req, loginName).getAsJsonObject("twoFactor");
    }

    // The first two questions of the user, without their answers.
    private static Object getQuestions(Req req) {
        JsonObject user = knownUser(req, req.require("loginName"));
        JsonArray questions = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("securityQuestions")) {
            if (questions.size() == 2) {
                break;
            }
            JsonObject question = element.getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("questionId", question.get("questionId").getAsString());
            answer.addProperty("content", question.get("question").getAsString());
            questions.add(answer);
        }
        return questions;
    }

    /** Every pair must answer one of the user's questions (any case, outer spaces ignored); two at least. */
    private static void checkAnswers(JsonObject user, JsonArray pairs) {
        int right = 0;
        for (JsonElement element : pairs) {
            JsonObject pair = element.getAsJsonObject();
            String id = string(pair, "questionId");
            String given = string(pair, "answer");
            boolean matched = false;
            for (JsonElement q : user.getAsJsonArray("securityQuestions")) {
                JsonObject question = q.getAsJsonObject();
                if (question.get("questionId").getAsString().equals(id) && given != null
                        && question.get("answer").getAsString().equalsIgnoreCase(given.trim())) {
                    matched = true;
                }
            }
            if (!matched) {
                throw new ApiError(401, "The answers to the security questions are not correct.");
            }
            right++;
        }
        if (right < 2) {
            throw ApiError.badRequest("Answer both security questions.");
        }
    }

    private static Object answers(Req req) {
        JsonObject user = knownUser(req, req.require("loginName"));
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) {
            throw ApiError.badRequest("Expected the answers as a JSON array");
        }
        checkAnswers(user, body.getAsJsonArray());
        user.addProperty("challengePassed", true);
        return null;
    }

    private static Object restorePassword(Req req) {
        JsonObject request = req.jsonObject();
        JsonObject user = knownUser(req, string(request, "username"));
        JsonElement pairs = request.get("questionAnswerPairs");
        checkAnswers(user, pairs != null && pairs.isJsonArray() ? pairs.getAsJsonArray() : new JsonArray());
        setPassword(user, string(request, "newPassword"));
        return null;
    }

    private static Object restorePassword2FA(Req req) {
        JsonObject request = req.jsonObject();
        JsonObject user = knownUser(req, string(request, "username"));
        JsonObject twoFactor = user.getAsJsonObject("twoFactor");
        String token = req.header("Authorization");
        if (token == null || !token.equals(string(twoFactor, "token"))) {
            throw new ApiError(401, "Unauthorized: the two-factor verification is missing or has expired.");
        }
        setPassword(user, string(request, "newPassword"));
        twoFactor.remove("token");
        return null;
    }

    private static void setPassword(JsonObject user, String password) {
        PeopleData.checkPassword(password);
        if (password.equals(user.get("password").getAsString())) {
            throw ApiError.badRequest("The new password must differ from the current one.");
        }
        user.addProperty("password", password);
    }

    private static Object analyze2FA(Req req) {
        JsonObject user = knownUser(req, req.require("loginName"));
        JsonObject twoFactor = user.getAsJsonObject("twoFactor");
        twoFactor.remove("sentVia");
        twoFactor.remove("token");
        twoFactor.addProperty("requestType", req.require("type"));
        JsonObject answer = new JsonObject();
        boolean locked = user.has("locked") && user.get("locked").getAsBoolean();
        answer.addProperty("analyzeRequestStatus", locked ? "USER_LOCKED" : "SHOW_PASSWORD");
        JsonArray actions = new JsonArray();
        if (!isBlank(string(twoFactor, "mobile"))) {
            actions.add("OOB_SMS");
        }
        answer.add("actionNames", actions);
        answer.addProperty("mfaOtpSmsNeeded", user.has("mfaOtpSmsNeeded") && user.get("mfaOtpSmsNeeded").getAsBoolean());
        return answer;
    }

    private static Object emailToUser(Req req) {
        JsonObject twoFactor = twoFactor(req, req.require("loginName"));
        String email = string(req.jsonObject(), "email");
        if (email == null || !email.equalsIgnoreCase(string(twoFactor, "email"))) {
            throw ApiError.badRequest("The e-mail address is not the one on file.");
        }
        twoFactor.addProperty("sentVia", "email");
        return null;
    }

    // The number is compared by its last ten digits (area code and number).
    private static Object smsToUser(Req req) {
        JsonObject twoFactor = twoFactor(req, req.require("loginName"));
        JsonObject request = req.jsonObject();
        String number = digits(string(request, "areaCode")) + digits(string(request, "phoneNumber"));
        String onFile = digits(string(twoFactor, "mobile"));
        String phone = digits(string(twoFactor, "phone"));
        if ((onFile.isEmpty() || !lastTen(number).equals(lastTen(onFile)))
                && (phone.isEmpty() || !lastTen(number).equals(lastTen(phone)))) {
            throw ApiError.badRequest("The mobile number is not the one on file.");
        }
        twoFactor.addProperty("sentVia", "sms");
        return null;
    }

    private static String lastTen(String digits) {
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    // A code is right only for the channel it was last sent by; the answer is the two-factor token.
    private static Object verifyCode(Req req, String channel) {
        JsonObject twoFactor = twoFactor(req, req.require("loginName"));
        if (!channel.equals(string(twoFactor, "sentVia"))) {
            throw ApiError.badRequest("No code was sent by " + (channel.equals("sms") ? "text message" : "e-mail") + ".");
        }
        if (!req.require("code").trim().equals(string(twoFactor, "code"))) {
            if (req.state().findUser(req.require("loginName")) == null) {
                // During sign-up a wrong code answers as the registration service does.
                throw new ApiError(403, "OTP doesn't match.");
            }
            throw ApiError.badRequest("The code is not valid.");
        }
        String token = "TWOFA " + UUID.randomUUID();
        twoFactor.addProperty("token", token);
        twoFactor.remove("sentVia");
        return token;
    }

    // The contacts are those of the user's two-factor block; the phone is the profile's, if any.
    private static Object getRegUserInfo(Req req) {
        JsonObject user = knownUser(req, req.require("loginName"));
        JsonObject twoFactor = user.getAsJsonObject("twoFactor");
        JsonObject profile = req.state().forEmployee("profile", user.get("employeeId").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("tpaId", user.get("tpaId"));
        answer.add("employerId", user.get("employerId"));
        answer.addProperty("email", string(twoFactor, "email"));
        answer.addProperty("mobileNum", string(twoFactor, "mobile"));
        answer.addProperty("phone", profile.has("employee") ? string(profile.getAsJsonObject("employee"), "phone") : null);
        return answer;
    }

    // Answers alike whether or not the address is on file; a match is recorded as sent.
    private static Object forgotUsername(Req req) {
        String email = req.require("email").trim().toLowerCase(Locale.US);
        for (JsonElement element : req.state().users()) {
            JsonObject user = element.getAsJsonObject();
            if (email.equalsIgnoreCase(string(user.getAsJsonObject("twoFactor"), "email"))) {
                user.addProperty("userNameSentTo", email);
            }
        }
        return null;
    }

    // Removes the user's credentials: the user can no longer sign in and the token stops working.
    private static Object deleteUserInfo(Req req) {
        PeopleData.checkIds(req);
        JsonArray users = req.state().users();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getAsJsonObject().get("userName").getAsString().equals(req.user().get("userName").getAsString())) {
                users.remove(i);
                break;
            }
        }
        return null;
    }
}
