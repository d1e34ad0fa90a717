/*
 * Stand-in server, routes of the employee's dependents (ApiDependentsService and its gateway).
 * The seed's "dependents" block holds per employee the list of dependent records (the JSON of the
 * app's DependentDetails, with relationship, gender and status codes); the list call answers the
 * short form the app's Dependent has. Adding checks the names and that the id is free; a dependent
 * with a card cannot be removed.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import static standin.PeopleData.checkIds;
import static standin.PeopleData.isBlank;
import static standin.PeopleData.string;

final class DependentsRoutes {
    private DependentsRoutes() {
    }

    // The app's EmployeeRelationEnum by relationship code.
    private static final String[] RELATIONS = {"EMPLOYEE", "SPOUSE_OR_COMMON_LAW_SPOUSE", "CHILD", "DOMESTIC_PARTNER", "OTHER", "ESTATE"};

    static void register(Router router) {
        router.route("GET", "dependents/getDependents", DependentsRoutes::getDependents);
        router.route("GET", "dependents/getDependentDetails", req -> {
            checkIds(req);
            return find(req, req.require("dependentId"));
        });
        router.route("POST", "dependents/updateDependent", DependentsRoutes::updateDependent);
        router.route("POST", "dependentsGateway/addDependent", DependentsRoutes::addDependent);
        router.route("POST", "dependentsGateway/deleteDependent", DependentsRoutes::deleteDependent);
    }

    private static JsonArray list(Req req) {
        return PeopleData.array(req.userData("dependents"), "list");
    }

    private static JsonObject find(Req req, String dependentId) {
        for (JsonElement element : list(req)) {
            if (element.getAsJsonObject().get("dependentID").getAsString().equals(dependentId)) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.notFound("No dependent " + dependentId + ".");
    }

    private static Object getDependents(Req req) {
        checkIds(req);
        JsonArray answer = new JsonArray();
        for (JsonElement element : list(req)) {
            JsonObject record = element.getAsJsonObject();
            JsonObject dependent = new JsonObject();
            dependent.add("dependentId", record.get("dependentID"));
            dependent.add("dependentStatus", record.get("dependentStatus"));
            dependent.addProperty("employeeId", req.employeeId());
            dependent.add("ssn", record.get("dependentSSN"));
            dependent.add("firstName", record.get("firstName"));
            dependent.add("middleName", record.get("middleInitial"));
            dependent.add("lastName", record.get("lastName"));
            int relationship = record.get("relationship").getAsInt();
            dependent.addProperty("relationship", relationship >= 0 && relationship < RELATIONS.length ? RELATIONS[relationship] : "OTHER");
            dependent.add("employerId", record.get("employerId"));
            dependent.add("birthDate", record.get("birthDate"));
            answer.add(dependent);
        }
        return answer;
    }

    // The id, status, employment and card fields stay the server's.
    private static Object updateDependent(Req req) {
        checkIds(req);
        JsonObject body = req.jsonObject();
        JsonObject record = find(req, string(body, "dependentID"));
        checkNames(body);
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            switch (entry.getKey()) {
                case "dependentID": case "dependentStatus": case "employerId": case "employerName":
                case "eligibilityDate": case "terminationDate": case "cardIssued": case "allowIssueNewCard":
                    break;
                default:
                    record.add(entry.getKey(), entry.getValue());
            }
        }
        return null;
    }

    private static void checkNames(JsonObject body) {
        if (isBlank(string(body, "firstName")) || isBlank(string(body, "lastName"))) {
            throw ApiError.badRequest("Enter the dependent's first and last name.");
        }
    }

    // The birth date comes as MM/dd/yyyy and is kept as the app's dates are written.
    private static Object addDependent(Req req) {
        checkIds(req);
        JsonObject body = req.jsonObject();
        String dependentId = req.require("dependentId");
        checkNames(body);
        for (JsonElement element : list(req)) {
            if (element.getAsJsonObject().get("dependentID").getAsString().equals(dependentId)) {
                throw ApiError.badRequest("A dependent with the id " + dependentId + " exists.");
            }
        }
        JsonObject record = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            record.add(entry.getKey(), entry.getValue());
        }
        record.addProperty("dependentID", dependentId);
        String birthDate = string(body, "birthDate");
        if (birthDate != null) {
            try {
                SimpleDateFormat in = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                in.setLenient(false);
                record.addProperty("birthDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(in.parse(birthDate)));
            } catch (ParseException e) {
                throw ApiError.badRequest("The birth date is not valid.");
            }
        }
        if (!record.has("gender") || record.get("gender").isJsonNull()) {
            record.addProperty("gender", 0);
        }
        if (!record.has("relationship") || record.get("relationship").isJsonNull()) {
            record.addProperty("relationship", 4);
        }
        if (!record.has("fullTimeStudent") || record.get("fullTimeStudent").isJsonNull()) {
            record.addProperty("fullTimeStudent", false);
        }
        record.addProperty("dependentStatus", 1);
        record.add("employerId", req.user().get("employerId"));
        record.add("employerName", PeopleData.employee(req).get("employerName"));
        record.addProperty("eligibilityDate", PeopleData.now());
        record.add("terminationDate", null);
        record.addProperty("cardIssued", false);
        record.addProperty("allowIssueNewCard", true);
        list(req).add(record);
        return null;
    }

    private static Object deleteDependent(Req req) {
        checkIds(req);
        JsonObject record = find(req, req.require("dependentId"));
        if (record.get("cardIssued").getAsBoolean()) {
            throw ApiError.badRequest("This dependent has a card. Deactivate the card before you remove the dependent.");
        }
        list(req).remove(record);
        return null;
    }
}
