/*
 * Stand-in server, routes of the care domain: find care (ApiCareService: providers, specialities,
 * procedures, urgent care, the insurances a participant can attach), the funding calculator's
 * conditions (ApiConditionsService), drugs and pharmacies (DrugsService), eligible products and
 * stores (ApiProductService, ApiProductSearchService), eligible expenses (ApiExpenseService), help
 * (ApiFaqService, the feedback mail of ApiSendGridService) and the public address
 * (ApiIpifyService). They read
 * the seed's "care", "drugs", "products", "stores" and "help" blocks. Distances are computed in
 * miles from a ZIP code of "stores"."zipCodes" (the one the call names, else the user's
 * "care".<employeeId>."zipCode"; a named ZIP code not listed there is refused) to each place's
 * coordinates.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static standin.Router.Auth.NONE;

final class CareRoutes {
    private CareRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "care/getProviders", CareRoutes::providers);
        router.route("GET", "care/getSpecialities", req -> search(req, "specialities"));
        router.route("GET", "care/getProcedures", req -> search(req, "procedures"));
        router.route("GET", "care/getVendorProviders", CareRoutes::vendorProviders);
        router.route("GET", "care/getInsurances", CareRoutes::insurances);
        router.route("GET", "conditions/getVendorConditions", CareRoutes::vendorConditions);
        router.route("GET", "conditions/getConditions", CareRoutes::conditions);
        router.route("POST", "conditions/updateConditions", CareRoutes::updateConditions);
        router.route("GET", "drugs/searchDrugs", CareRoutes::searchDrugs);
        router.route("GET", "drugs/searchDrugPrices", CareRoutes::searchDrugPrices);
        router.route("GET", "drugs/searchPharmacies", CareRoutes::searchPharmacies);
        router.route("GET", "product/showILA", CareRoutes::showIla);
        router.route("GET", "product/lookup", CareRoutes::lookup);
        router.route("POST", "productSearch/productSearch", CareRoutes::productSearch);
        router.route("GET", "productSearch/findStores", CareRoutes::findStores);
        router.route("GET", "expense/getEligibleExpenses", CareRoutes::eligibleExpenses);
        router.route("GET", "faq/getFaqs", CareRoutes::faqs);
        // The mail and address services are outside hosts: they take no access token.
        router.route("POST", "sendGrid/sendFeedback", NONE, CareRoutes::sendFeedback);
        // The address is read from the seed's "help"."publicIpv4" and is the same for every
        // caller, unlike ipify, which answers with the public address the request came from.
        router.route("GET", "ipify/getPublicIpv4", NONE, req -> help(req).get("publicIpv4").getAsString());
    }

    // ---- find care

    /**
     * Providers matching the query (a speciality or procedure uuid, or text in a speciality, in a
     * procedure or in the name) with a location within maxDistance, page by page;
     * parameters.totalCount is the number of pages; for a procedure, costEstimate sums up its prices
     * there.
     */
    private static Object providers(Req req) {
        String query = req.require("query").trim().toLowerCase(Locale.US);
        int limit = intParam(req, "limit");
        int page = intParam(req, "page");
        double maxDistance = intParam(req, "maxDistance");
        if (limit <= 0 || page <= 0) {
            throw ApiError.badRequest("limit and page must be positive");
        }
        JsonObject origin = origin(req, req.query("countyCode"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : care(req).getAsJsonArray("providers")) {
            JsonObject provider = element.getAsJsonObject().deepCopy();
            if (!providerMatches(provider, query)) {
                continue;
            }
            JsonArray near = near(provider.getAsJsonArray("locations"), origin, maxDistance);
            if (near.size() == 0) {
                continue;
            }
            provider.add("locations", near);
            found.add(provider);
        }
        found.sort((a, b) -> Double.compare(nearest(a), nearest(b)));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            data.add(found.get(i));
        }
        JsonObject parameters = new JsonObject();
        parameters.addProperty("page", page);
        parameters.addProperty("totalCount", (found.size() + limit - 1) / limit);
        JsonObject answer = new JsonObject();
        answer.add("parameters", parameters);
        answer.add("data", data);
        answer.add("costEstimate", costEstimate(found, query));
        return answer;
    }

    /**
     * The lowest, median and highest price of the procedure (by uuid) at the locations found, or
     * null when the query is no procedure with a price there.
     */
    private static JsonObject costEstimate(List<JsonObject> found, String procedureId) {
        List<Double> prices = new ArrayList<>();
        for (JsonObject provider : found) {
            for (JsonElement location : provider.getAsJsonArray("locations")) {
                for (JsonElement element : location.getAsJsonObject().getAsJsonArray("procedures")) {
                    JsonObject procedure = element.getAsJsonObject();
                    JsonObject cost = procedure.getAsJsonObject("cost");
                    if (matches(procedure, "uuid", procedureId) && cost != null && cost.has("price")) {
                        prices.add(cost.get("price").getAsDouble());
                    }
                }
            }
        }
        if (prices.isEmpty()) {
            return null;
        }
        prices.sort(null);
        int middle = prices.size() / 2;
        JsonObject estimate = new JsonObject();
        estimate.addProperty("minimum", prices.get(0));
        estimate.addProperty("median", prices.size() % 2 == 1 ? prices.get(middle) : (prices.get(middle - 1) + prices.get(middle)) / 2);
        estimate.addProperty("maximum", prices.get(prices.size() - 1));
        return estimate;
    }

    private static boolean providerMatches(JsonObject provider, String query) {
        if (query.isEmpty()) {
            return true;
        }
        for (JsonElement element : provider.getAsJsonArray("specialities")) {
            JsonObject speciality = element.getAsJsonObject();
            if (matches(speciality, "uuid", query) || contains(speciality, "display", query) || contains(speciality, "providerName", query)) {
                return true;
            }
        }
        for (JsonElement location : provider.getAsJsonArray("locations")) {
            for (JsonElement procedure : location.getAsJsonObject().getAsJsonArray("procedures")) {
                if (matches(procedure.getAsJsonObject(), "uuid", query) || contains(procedure.getAsJsonObject(), "display", query)) {
                    return true;
                }
            }
        }
        String name = (text(provider, "firstName") + " " + text(provider, "lastName")).toLowerCase(Locale.US);
        return name.contains(query);
    }

    private static double nearest(JsonObject provider) {
        double nearest = Double.MAX_VALUE;
        for (JsonElement location : provider.getAsJsonArray("locations")) {
            nearest = Math.min(nearest, location.getAsJsonObject().get("distance").getAsDouble());
        }
        return nearest;
    }

    /** Specialities or procedures whose name holds the query, up to limit, as {uuid, display}. */
    private static Object search(Req req, String kind) {
        String query = req.require("query").trim().toLowerCase(Locale.US);
        int limit = intParam(req, "limit");
        JsonArray results = new JsonArray();
        for (JsonElement element : care(req).getAsJsonArray(kind)) {
            JsonObject entry = element.getAsJsonObject();
            if (results.size() < limit && contains(entry, "display", query)) {
                JsonObject result = new JsonObject();
                result.add("uuid", entry.get("uuid"));
                result.add("display", entry.get("display"));
                results.add(result);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    /** The insurances whose carrier or plan names contain the query (all for an empty one). */
    private static Object insurances(Req req) {
        String query = req.require("query").trim().toLowerCase(Locale.US);
        JsonArray results = new JsonArray();
        for (JsonElement element : care(req).getAsJsonArray("insurances")) {
            JsonObject insurance = element.getAsJsonObject();
            if (contains(insurance, "carrierName", query) || contains(insurance, "displayName", query)) {
                results.add(insurance);
            }
        }
        return results;
    }

    /** The vendor's care locations of a type (e.g. "Urgent Care") within maxDistance of the ZIP code. */
    private static Object vendorProviders(Req req) {
        String type = req.require("locationType");
        int limit = intParam(req, "limit");
        JsonObject origin = origin(req, req.query("zipCode"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : near(care(req).getAsJsonArray("vendorLocations"), origin, intParam(req, "maxDistance"))) {
            JsonObject location = element.getAsJsonObject();
            for (JsonElement locationType : location.getAsJsonArray("locationTypes")) {
                if (locationType.getAsString().equalsIgnoreCase(type)) {
                    found.add(location);
                    break;
                }
            }
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(limit, found.size()); i++) {
            data.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** The conditions the vendor knows, with their names in the language asked for where the seed has it. */
    private static Object vendorConditions(Req req) {
        String language = req.require("languageCode");
        JsonArray answer = new JsonArray();
        for (JsonElement element : care(req).getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject();
            JsonObject names = condition.getAsJsonObject("displayNames");
            JsonObject item = new JsonObject();
            item.add("conditionId", condition.get("conditionId"));
            item.add("displayName", names.has(language) ? names.get(language) : names.get("en"));
            answer.add(item);
        }
        return answer;
    }

    /** The user's chosen conditions: the participant's (no dependentId) and each dependent's. */
    private static Object conditions(Req req) {
        JsonObject mine = req.userData("care");
        JsonArray answer = new JsonArray();
        JsonObject chosen = mine.has("conditions") ? mine.getAsJsonObject("conditions") : new JsonObject();
        for (String key : chosen.keySet()) {
            for (JsonElement conditionId : chosen.getAsJsonArray(key)) {
                JsonObject condition = new JsonObject();
                condition.addProperty("dependentId", key.startsWith("dependent:") ? key.substring("dependent:".length()) : null);
                condition.add("conditionId", conditionId);
                answer.add(condition);
            }
        }
        return answer;
    }

    /**
     * Replaces the user's chosen conditions: the participant's when the body has entries with a
     * participantId, and each named dependent's. An unknown conditionId answers 400.
     */
    private static Object updateConditions(Req req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) {
            throw ApiError.badRequest("Expected a JSON list of conditions");
        }
        JsonArray known = care(req).getAsJsonArray("conditions");
        JsonObject chosen = req.userData("care").has("conditions")
                ? req.userData("care").getAsJsonObject("conditions") : new JsonObject();
        JsonObject updated = new JsonObject();
        if (body.getAsJsonArray().isEmpty()) {
            // An empty list: the participant has no chronic conditions (the onboarding step's No).
            updated.add("participant", new JsonArray());
        }
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            String conditionId = text(condition, "conditionId");
            if (find(known, "conditionId", conditionId) == null) {
                throw ApiError.badRequest("Unknown condition " + conditionId);
            }
            String key = condition.has("dependentId") && !condition.get("dependentId").isJsonNull()
                    ? "dependent:" + condition.get("dependentId").getAsString() : "participant";
            if (!updated.has(key)) {
                updated.add(key, new JsonArray());
            }
            updated.getAsJsonArray(key).add(conditionId);
        }
        for (String key : updated.keySet()) {
            chosen.add(key, updated.get(key));
        }
        req.userData("care").add("conditions", chosen);
        return null;
    }

    // ---- drugs and pharmacies

    /** Drugs whose name holds the query. */
    private static Object searchDrugs(Req req) {
        req.require("clientId");
        String query = req.require("query").trim().toLowerCase(Locale.US);
        JsonArray answer = new JsonArray();
        for (JsonElement element : drugs(req).getAsJsonArray("drugs")) {
            JsonObject drug = element.getAsJsonObject();
            if (!query.isEmpty() && contains(drug, "productName", query)) {
                JsonObject item = new JsonObject();
                item.add("productName", drug.get("productName"));
                item.add("type", drug.get("type"));
                answer.add(item);
            }
        }
        return answer;
    }

    /**
     * The prices of one drug (by product name) at the pharmacies within maxDistance of the user,
     * nearest first, page by page; an unknown drug gets an empty list.
     */
    private static Object searchDrugPrices(Req req) {
        req.require("clientId");
        req.require("userId");
        req.require("token");
        JsonObject drug = find(drugs(req).getAsJsonArray("drugs"), "productName", req.require("drugId"));
        int page = intParam(req, "page");
        int perPage = intParam(req, "itemsPerPage");
        JsonArray answer = new JsonArray();
        if (drug == null) {
            return answer;
        }
        JsonObject origin = origin(req, null);
        List<JsonObject> claims = new ArrayList<>();
        for (JsonElement element : drug.getAsJsonArray("prices")) {
            JsonObject price = element.getAsJsonObject();
            JsonObject pharmacy = find(drugs(req).getAsJsonArray("pharmacies"), "Nabp", text(price, "nabp"));
            if (pharmacy == null) {
                continue;
            }
            JsonObject placed = withDistance(pharmacy, origin, "Latitude", "Longitude", "Distance");
            if (placed.get("Distance").getAsDouble() > intParam(req, "maxDistance")) {
                continue;
            }
            JsonObject cost = new JsonObject();
            cost.add("copay", price.get("copay"));
            JsonObject claim = new JsonObject();
            claim.add("pharmacy", placed);
            claim.add("cost", cost);
            claims.add(claim);
        }
        claims.sort((a, b) -> Double.compare(a.getAsJsonObject("pharmacy").get("Distance").getAsDouble(),
                b.getAsJsonObject("pharmacy").get("Distance").getAsDouble()));
        JsonArray pageOfClaims = new JsonArray();
        for (int i = Math.max(0, (page - 1) * perPage); i < Math.min(claims.size(), page * perPage); i++) {
            pageOfClaims.add(claims.get(i));
        }
        if (pageOfClaims.size() == 0) {
            return answer;
        }
        JsonObject result = new JsonObject();
        JsonObject drugItem = new JsonObject();
        drugItem.add("productName", drug.get("productName"));
        drugItem.add("type", drug.get("type"));
        result.add("drug", drugItem);
        result.add("claims", pageOfClaims);
        answer.add(result);
        return answer;
    }

    /** Pharmacies within radius of the ZIP code whose name holds the name given, nearest first, 10 a page. */
    private static Object searchPharmacies(Req req) {
        req.require("clientId");
        String zip = req.require("zipCode");
        JsonObject origin = zipCode(req, zip);
        if (origin == null) {
            throw ApiError.badRequest("Unknown ZIP code " + zip);
        }
        String name = req.query("name") == null ? "" : req.query("name").trim().toLowerCase(Locale.US);
        int page = intParam(req, "page");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : drugs(req).getAsJsonArray("pharmacies")) {
            JsonObject pharmacy = withDistance(element.getAsJsonObject(), origin, "Latitude", "Longitude", "Distance");
            if (pharmacy.get("Distance").getAsDouble() <= intParam(req, "radius") && contains(pharmacy, "Name", name)) {
                found.add(pharmacy);
            }
        }
        found.sort((a, b) -> Double.compare(a.get("Distance").getAsDouble(), b.get("Distance").getAsDouble()));
        JsonArray answer = new JsonArray();
        for (int i = Math.max(0, (page - 1) * 10); i < Math.min(found.size(), page * 10); i++) {
            answer.add(found.get(i));
        }
        return answer;
    }

    // ---- products, stores and eligible expenses

    private static Object showIla(Req req) {
        requireUser(req);
        JsonObject answer = new JsonObject();
        JsonObject mine = req.userData("products");
        answer.addProperty("ilaEnabledOnActivePlan", mine.has("showILA") && mine.get("showILA").getAsBoolean());
        return answer;
    }

    /**
     * The lookup text of a barcode: the product code digit, three spaces and the description (which
     * may start with a stipulation such as "Dual purpose:"); an unknown barcode gets code 6.
     */
    private static Object lookup(Req req) {
        requireUser(req);
        String barcode = req.require("barcode");
        JsonObject item = find(products(req).getAsJsonArray("items"), "productId", barcode);
        if (item == null) {
            return "6   ITEM NOT FOUND";
        }
        return item.get("code").getAsInt() + "   " + text(item, "description");
    }

    /** The items named by productNames (ids) and those whose name holds the query, with their status. */
    private static Object productSearch(Req req) {
        requireUser(req);
        JsonObject request = req.jsonObject();
        JsonArray items = products(req).getAsJsonArray("items");
        JsonArray products = new JsonArray();
        if (request.has("productNames") && request.get("productNames").isJsonArray()) {
            for (JsonElement id : request.getAsJsonArray("productNames")) {
                JsonObject item = find(items, "productId", id.getAsString());
                products.add(item == null ? product(id.getAsString(), "Not found", null) : product(item));
            }
        }
        String query = request.has("query") && !request.get("query").isJsonNull()
                ? request.get("query").getAsString().trim().toLowerCase(Locale.US) : "";
        if (!query.isEmpty()) {
            for (JsonElement element : items) {
                if (contains(element.getAsJsonObject(), "name", query)) {
                    products.add(product(element.getAsJsonObject()));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        return answer;
    }

    private static JsonObject product(JsonObject item) {
        int code = item.get("code").getAsInt();
        return product(text(item, "productId"), code >= 1 && code <= 4 ? "Approved" : "Unapproved", text(item, "name"));
    }

    private static JsonObject product(String id, String status, String name) {
        JsonObject attribute = new JsonObject();
        attribute.addProperty("name", name);
        JsonObject product = new JsonObject();
        product.addProperty("productId", id);
        product.addProperty("status", status);
        product.add("attribute", attribute);
        return product;
    }

    /**
     * Stores within radius of searchText (a ZIP code of "stores"."zipCodes", or "latitude,longitude"),
     * nearest first; an unknown ZIP code finds none, other text answers 400.
     */
    private static Object findStores(Req req) {
        String searchText = req.require("searchText").trim();
        JsonObject origin;
        if (searchText.matches("\\d{5}")) {
            origin = zipCode(req, searchText);
        } else if (searchText.matches("-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?")) {
            String[] parts = searchText.split(",");
            origin = new JsonObject();
            origin.addProperty("latitude", Double.parseDouble(parts[0].trim()));
            origin.addProperty("longitude", Double.parseDouble(parts[1].trim()));
        } else {
            throw ApiError.badRequest("Enter a ZIP code");
        }
        List<JsonObject> found = new ArrayList<>();
        if (origin != null) {
            for (JsonElement element : stores(req).getAsJsonArray("stores")) {
                JsonObject store = element.getAsJsonObject();
                double distance = miles(origin, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
                if (distance <= intParam(req, "radius")) {
                    JsonObject info = new JsonObject();
                    info.add("locationDescription", store.get("name"));
                    JsonArray infos = new JsonArray();
                    infos.add(info);
                    JsonObject location = new JsonObject();
                    location.add("merchantLocationInfo", infos);
                    for (String field : new String[]{"address", "city", "state", "zip", "country", "county"}) {
                        location.add(field, store.get(field));
                    }
                    location.addProperty("distance", round(distance));
                    found.add(location);
                }
            }
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray locations = new JsonArray();
        found.forEach(locations::add);
        JsonObject answer = new JsonObject();
        answer.add("merchantLocations", locations);
        return answer;
    }

    /**
     * The expenses of the plan: the list of "products"."eligibleExpenses" whose key is the plan id
     * or its longest prefix (e.g. "DCFSA" for "DCFSA-2025"), else the "default" list.
     */
    private static Object eligibleExpenses(Req req) {
        requireUser(req);
        String planId = req.require("planId");
        JsonObject expenses = products(req).getAsJsonObject("eligibleExpenses");
        String best = "default";
        for (String key : expenses.keySet()) {
            if (planId.startsWith(key) && (best.equals("default") || key.length() > best.length())) {
                best = key;
            }
        }
        return expenses.get(best);
    }

    // ---- help

    /** The FAQ of the employer ("help"."faqs".<employerId>, else the "default" list). */
    private static Object faqs(Req req) {
        requireTpa(req);
        String employerId = req.require("employerId");
        JsonObject faqs = help(req).getAsJsonObject("faqs");
        return faqs.has(employerId) ? faqs.get(employerId) : faqs.get("default");
    }

    /** Keeps the mail in "help"."feedback" (with the sender's employeeId when signed in). */
    private static Object sendFeedback(Req req) {
        JsonObject mail = req.jsonObject();
        // Only the presence of content and personalizations is checked here; SendGrid also refuses
        // a mail that has no from address.
        if (!mail.has("content") || !mail.has("personalizations")) {
            throw ApiError.badRequest("A mail needs personalizations and content");
        }
        JsonObject received = mail.deepCopy();
        if (req.employeeId() != null) {
            received.addProperty("employeeId", req.employeeId());
        }
        // The mail is only appended to the seed's feedback list and is never sent, unlike
        // SendGrid, which delivers it to the recipients named in its personalizations.
        help(req).getAsJsonArray("feedback").add(received);
        return null;
    }

    // ---- helpers

    private static JsonObject care(Req req) {
        return req.state().section("care");
    }

    private static JsonObject drugs(Req req) {
        return req.state().section("drugs");
    }

    private static JsonObject products(Req req) {
        return req.state().section("products");
    }

    private static JsonObject stores(Req req) {
        return req.state().section("stores");
    }

    private static JsonObject help(Req req) {
        return req.state().section("help");
    }

    /** The tpaId, employerId and employeeId parameters must be the signed-in user's. */
    private static void requireUser(Req req) {
        requireTpa(req);
        if (!req.require("employerId").equals(text(req.user(), "employerId"))
                || !req.require("employeeId").equals(req.employeeId())) {
            throw new ApiError(403, "Forbidden: not the signed-in participant.");
        }
    }

    private static void requireTpa(Req req) {
        if (!req.require("tpaId").equals(text(req.user(), "tpaId"))) {
            throw new ApiError(403, "Forbidden: not the signed-in participant's administrator.");
        }
    }

    /**
     * Where distances are measured from: the ZIP code given (an unknown one is refused, as the
     * pharmacy search does), else the user's ZIP code.
     */
    private static JsonObject origin(Req req, String zip) {
        JsonObject given = zip == null ? null : zipCode(req, zip.trim());
        if (given != null) {
            return given;
        }
        if (zip != null && !zip.trim().isEmpty()) {
            throw ApiError.badRequest("Unknown ZIP code " + zip.trim());
        }
        JsonObject mine = req.userData("care");
        JsonObject home = mine.has("zipCode") ? zipCode(req, mine.get("zipCode").getAsString()) : null;
        if (home == null) {
            throw ApiError.badRequest("No ZIP code to search from");
        }
        return home;
    }

    private static JsonObject zipCode(Req req, String zip) {
        JsonElement entry = stores(req).getAsJsonObject("zipCodes").get(zip);
        return entry == null ? null : entry.getAsJsonObject();
    }

    /** Copies of the locations within maxDistance of origin, each with its distance set. */
    private static JsonArray near(JsonArray locations, JsonObject origin, double maxDistance) {
        JsonArray near = new JsonArray();
        for (JsonElement element : locations) {
            JsonObject location = withDistance(element.getAsJsonObject(), origin, "latitude", "longitude", "distance");
            if (location.get("distance").getAsDouble() <= maxDistance) {
                near.add(location);
            }
        }
        return near;
    }

    private static JsonObject withDistance(JsonObject place, JsonObject origin, String latitude, String longitude, String distance) {
        JsonObject copy = place.deepCopy();
        copy.addProperty(distance, round(miles(origin, place.get(latitude).getAsDouble(), place.get(longitude).getAsDouble())));
        return copy;
    }

    /** Great-circle distance in miles. */
    private static double miles(JsonObject origin, double latitude, double longitude) {
        double lat1 = Math.toRadians(origin.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitude - origin.get("longitude").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double miles) {
        return Math.round(miles * 10) / 10.0;
    }

    private static int intParam(Req req, String name) {
        try {
            return Integer.parseInt(req.require(name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Parameter " + name + " must be a number");
        }
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (value != null && value.equals(text(object, field))) {
                return object;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject object, String field, String lowerCaseQuery) {
        return text(object, field).toLowerCase(Locale.US).equals(lowerCaseQuery);
    }

    private static boolean contains(JsonObject object, String field, String lowerCaseQuery) {
        return text(object, field).toLowerCase(Locale.US).contains(lowerCaseQuery);
    }

    private static String text(JsonObject object, String field) {
        JsonElement element = object == null ? null : object.get(field);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
