/*
 * Stand-in server, routes of the benefit cards (ApiCardsService): the cards of the employee
 * (dependentId null) and of the dependents, one card's details and PIN, status changes, new cards
 * and the TPA's reissue text. Seed block "cards": "reissueText" by tpaId, and per employeeId
 * "cards" (with each card's pin). A status change is allowed only from a card still in use (NEW,
 * ACTIVE, TEMP_INACTIVE); a new card (status NEW) only for a cardholder without one in use.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

import static standin.ContributionsRoutes.array;
import static standin.ContributionsRoutes.ownIds;
import static standin.ContributionsRoutes.string;

final class CardsRoutes {
    // The dependentId the app sends for the employee's own cards.
    static final String EMPLOYEE = "0";
    private static final List<String> IN_USE = List.of("NEW", "ACTIVE", "TEMP_INACTIVE");
    private static final List<String> ORDERED = List.of("NEW", "ACTIVE", "TEMP_INACTIVE", "PENDING", "PROCESSING");

    private CardsRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "cards/getCards", CardsRoutes::cards);
        router.route("GET", "cards/getCardDetails", CardsRoutes::details);
        router.route("GET", "cards/getPin", CardsRoutes::pin);
        router.route("GET", "cards/getCardReissueText", CardsRoutes::reissueText);
        router.route("POST", "cards/updateCardStatus", CardsRoutes::updateStatus);
        router.route("POST", "cards/issueNewCard", req -> newCard(req, false));
        router.route("POST", "cards/requestCard", req -> newCard(req, false));
        router.route("POST", "cards/linkDependent", req -> newCard(req, true));
    }

    private static Object cards(Req req) {
        ownIds(req);
        JsonArray answer = new JsonArray();
        for (JsonElement element : array(req.userData("cards"), "cards")) {
            JsonObject card = element.getAsJsonObject().deepCopy();
            card.remove("pin");
            answer.add(card);
        }
        return answer;
    }

    private static Object details(Req req) {
        ownIds(req);
        JsonObject card = card(req);
        JsonObject answer = new JsonObject();
        answer.add("proxyNumber", card.get("proxyNumber"));
        String dependentId = string(card, "dependentId");
        answer.addProperty("dependentId", dependentId == null ? EMPLOYEE : dependentId);
        answer.addProperty("canReissue", reissueEnabled(req) && !"PENDING".equals(string(card, "status"))
                && !"PROCESSING".equals(string(card, "status")));
        return answer;
    }

    private static Object pin(Req req) {
        ownIds(req);
        JsonObject card = card(req);
        if (!IN_USE.contains(string(card, "status"))) {
            throw ApiError.badRequest("The PIN of a card that is no longer in use cannot be shown.");
        }
        return string(card, "pin");
    }

    private static Object reissueText(Req req) {
        ownIds(req);
        JsonObject text = ContributionsRoutes.object(req.state().section("cards"), "reissueText").getAsJsonObject(req.require("tpaId"));
        if (text == null) {
            text = new JsonObject();
            text.add("reissueText", null);
            text.addProperty("reissueTextEnabled", false);
        }
        return text;
    }

    private static Object updateStatus(Req req) {
        ownIds(req);
        String status = req.require("status");
        JsonObject card = card(req);
        String current = string(card, "status");
        boolean allowed;
        switch (status) {
            case "ACTIVE":
                allowed = current.equals("NEW") || current.equals("TEMP_INACTIVE") || current.equals("ACTIVE");
                break;
            case "TEMP_INACTIVE":
            case "PERM_INACTIVE":
            case "LOST_STOLEN":
                allowed = IN_USE.contains(current);
                break;
            default:
                throw ApiError.badRequest("Unknown card status " + status);
        }
        if (!allowed) {
            throw ApiError.badRequest("A card that is " + current + " cannot be set to " + status + ".");
        }
        card.addProperty("status", status);
        return null;
    }

    // issueNewCard and requestCard refuse a cardholder who has a card on its way or in use;
    // linkDependent leaves such a cardholder as it is.
    private static Object newCard(Req req, boolean keepExisting) {
        ownIds(req);
        String holder = req.require("dependentId");
        String dependentId = EMPLOYEE.equals(holder) ? null : holder;
        JsonArray cards = array(req.userData("cards"), "cards");
        for (JsonElement element : cards) {
            JsonObject card = element.getAsJsonObject();
            if (Objects.equals(dependentId, string(card, "dependentId")) && ORDERED.contains(string(card, "status"))) {
                if (keepExisting) {
                    return null;
                }
                throw ApiError.badRequest("This cardholder already has a card.");
            }
        }
        int next = 0;
        for (JsonElement element : cards) {
            next = Math.max(next, Integer.parseInt(string(element.getAsJsonObject(), "proxyNumber")));
        }
        next = Math.max(next, 90000000) + 1;
        JsonObject card = new JsonObject();
        card.addProperty("id", "C" + next);
        card.addProperty("proxyNumber", Integer.toString(next));
        card.addProperty("last4Digits", String.format("%04d", next * 37L % 10000));
        card.addProperty("status", "NEW");
        card.addProperty("dependentId", dependentId);
        card.addProperty("pin", String.format("%04d", next * 53L % 10000));
        cards.add(card);
        // The dependent's record now says a card was issued.
        for (JsonElement element : array(req.userData("dependents"), "list")) {
            JsonObject dependent = element.getAsJsonObject();
            if (dependentId != null && dependentId.equals(string(dependent, "dependentID"))) {
                dependent.addProperty("cardIssued", true);
                dependent.addProperty("allowIssueNewCard", false);
            }
        }
        return null;
    }

    private static JsonObject card(Req req) {
        String proxyNumber = req.require("proxyNumber");
        for (JsonElement element : array(req.userData("cards"), "cards")) {
            if (proxyNumber.equals(string(element.getAsJsonObject(), "proxyNumber"))) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.notFound("No card " + proxyNumber);
    }

    private static boolean reissueEnabled(Req req) {
        JsonObject text = ContributionsRoutes.object(req.state().section("cards"), "reissueText").getAsJsonObject(string(req.user(), "tpaId"));
        return text != null && text.get("reissueTextEnabled").getAsBoolean();
    }
}
