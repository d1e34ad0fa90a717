/*
 * Stand-in server, routes of the opportunities (the opportunity part of ApiAccountDetailService).
 * The seed's "opportunities" block holds per employee the opportunities (the JSON of the app's
 * Opportunity, with the status, hidden and read marks the server keeps) and the savings score.
 * An opportunity that the user's data has made moot (direct deposit chosen, e-mail address or
 * mobile number added, enrolled in text messages, location tracking on, prescriptions added,
 * insurance attached) is Completed, not Active; refreshing writes that status down.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.PeopleData.isBlank;
import static standin.PeopleData.profile;
import static standin.PeopleData.string;

final class OpportunitiesRoutes {
    private OpportunitiesRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "accountDetail/getOpportunities", OpportunitiesRoutes::getOpportunities);
        router.route("GET", "accountDetail/getOpportunitySummary", OpportunitiesRoutes::getOpportunitySummary);
        router.route("POST", "accountDetail/refreshOpportunities", OpportunitiesRoutes::refreshOpportunities);
        router.route("POST", "accountDetail/hideOpportunity", req -> {
            find(req).addProperty("hidden", true);
            return null;
        });
        router.route("POST", "accountDetail/markReadUnread", OpportunitiesRoutes::markReadUnread);
    }

    private static JsonArray items(Req req) {
        return PeopleData.array(req.userData("opportunities"), "items");
    }

    private static JsonObject find(Req req) {
        String id = req.require("opportunityId");
        for (JsonElement element : items(req)) {
            if (id.equals(string(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.notFound("No opportunity " + id + ".");
    }

    /** The status the user's data gives the opportunity now. */
    private static String status(Req req, JsonObject opportunity) {
        if (!"Active".equals(string(opportunity, "status"))) {
            return string(opportunity, "status");
        }
        JsonObject profile = profile(req);
        JsonObject employee = profile.has("employee") ? profile.getAsJsonObject("employee") : new JsonObject();
        JsonObject participant = profile.has("participant") ? profile.getAsJsonObject("participant") : new JsonObject();
        boolean moot;
        switch (string(opportunity, "type")) {
            case "SWITCH_TO_DIRECT_DEPOSIT":
                moot = "DIRECT_DEPOSIT".equals(string(employee, "reimbursementMethod"));
                break;
            case "ADD_EMAIL_ADDRESS":
                moot = !isBlank(string(employee, "email"));
                break;
            case "ADD_MOBILE_PHONE":
                moot = profile.has("mobilePhones") && profile.getAsJsonArray("mobilePhones").size() > 0;
                break;
            case "SIGN_UP_FOR_ALERTS":
                moot = profile.has("enrollment");
                break;
            case "GEOLOCATION":
                moot = participant.has("locationTrackingEnabled") && !participant.get("locationTrackingEnabled").isJsonNull()
                        && participant.get("locationTrackingEnabled").getAsBoolean();
                break;
            case "SET_UP_MEDICINE_CABINET":
                moot = participant.has("prescriptions") && participant.get("prescriptions").isJsonArray()
                        && participant.getAsJsonArray("prescriptions").size() > 0;
                break;
            case "ATTACH_INSURANCE_CARRIER":
                moot = participant.has("insuranceInformation") && !participant.get("insuranceInformation").isJsonNull();
                break;
            default:
                moot = false;
        }
        return moot ? "Completed" : "Active";
    }

    private static boolean shown(Req req, JsonObject opportunity, String status) {
        return !opportunity.get("hidden").getAsBoolean() && status.equalsIgnoreCase(status(req, opportunity));
    }

    private static Object getOpportunities(Req req) {
        PeopleData.checkIds(req);
        String status = req.require("status");
        JsonArray answer = new JsonArray();
        for (JsonElement element : items(req)) {
            JsonObject opportunity = element.getAsJsonObject();
            if (shown(req, opportunity, status)) {
                JsonObject copy = opportunity.deepCopy();
                copy.addProperty("status", status(req, opportunity));
                answer.add(copy);
            }
        }
        return answer;
    }

    // count is the active opportunities shown; the score rises by 5 for each one completed.
    private static Object getOpportunitySummary(Req req) {
        PeopleData.checkIds(req);
        JsonObject block = req.userData("opportunities");
        int count = 0;
        int completed = 0;
        for (JsonElement element : items(req)) {
            JsonObject opportunity = element.getAsJsonObject();
            if (shown(req, opportunity, "Active")) {
                count++;
            }
            if ("Completed".equals(status(req, opportunity))) {
                completed++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", count);
        answer.addProperty("score", Math.min(100, (block.has("score") ? block.get("score").getAsInt() : 0) + 5 * completed));
        answer.add("xTpaAid", block.get("xTpaAid"));
        answer.add("xTpaUtmSource", block.get("xTpaUtmSource"));
        return answer;
    }

    private static Object refreshOpportunities(Req req) {
        PeopleData.checkIds(req);
        for (JsonElement element : items(req)) {
            JsonObject opportunity = element.getAsJsonObject();
            opportunity.addProperty("status", status(req, opportunity));
        }
        req.userData("opportunities").addProperty("refreshedAt", PeopleData.now());
        return null;
    }

    private static Object markReadUnread(Req req) {
        JsonObject opportunity = find(req);
        JsonObject request = req.jsonObject();
        opportunity.addProperty("hasRead", request.has("isRead") && request.get("isRead").getAsBoolean());
        // Status 2 (the app's OpportunityStatusExt.Dismiss) hides the opportunity from the lists.
        if (request.has("status") && !request.get("status").isJsonNull() && request.get("status").getAsInt() == 2) {
            opportunity.addProperty("hidden", true);
        }
        return new JsonObject();
    }
}
