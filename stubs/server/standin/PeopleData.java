/*
 * Stand-in server: helpers the routes of the people domain share (sign-in challenge, sign-up,
 * profile, dependents, messages, opportunities): the signed-in user's ids checked against those a
 * request names, reading JSON values, the password rules the sign-up form shows, and the
 * employee's profile block.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class PeopleData {
    private PeopleData() {
    }

    /** The tpaId, employerId and employeeId query parameters must be the signed-in user's; others answer 403. */
    static void checkIds(Req req) {
        JsonObject user = req.user();
        for (String name : new String[]{"tpaId", "employerId", "employeeId"}) {
            String value = req.require(name);
            if (!value.equals(user.get(name).getAsString())) {
                throw new ApiError(403, "Forbidden: " + name + " " + value + " is not the signed-in user's.");
            }
        }
    }

    /** The employee's profile block ("profile": {"E1001": {...}}). */
    static JsonObject profile(Req req) {
        return req.userData("profile");
    }

    static JsonObject employee(Req req) {
        JsonObject profile = profile(req);
        if (!profile.has("employee")) {
            throw ApiError.notFound("No profile for employee " + req.employeeId());
        }
        return profile.getAsJsonObject("employee");
    }

    static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static String string(JsonObject object, String name) {
        return string(object.get(name));
    }

    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static String digits(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }

    /** An address of the form name@host.domain. */
    static boolean isEmail(String value) {
        return value != null && value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** The rules of the sign-up form: 8 characters or more, a lower- and an upper-case letter, a digit and a special character. */
    static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*")
                || !password.matches(".*\\d.*") || !password.matches(".*[^A-Za-z0-9].*")) {
            throw ApiError.badRequest("The password does not meet the rules: at least 8 characters with an upper-case "
                    + "letter, a lower-case letter, a number and a special character.");
        }
    }

    /** The time now as the app's dates are written. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    static JsonArray array(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonArray()) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }
}
