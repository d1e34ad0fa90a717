/*
 * Stand-in server, routes of the messages and message settings (ApiMessageService,
 * ApiNotificationService and its gateway, ApiSmsCampaignService). The seed's "messages" block
 * holds per employee the messages sent to the user (with their bodies) and, under "campaigns",
 * each TPA's text-message campaign; the mobile numbers, the notification methods with the chosen
 * delivery of each and the enrollment in text messages are in the employee's "profile" block.
 * Text messages can be chosen only with a registered mobile number; a saved number is pending
 * until it is enrolled.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.PeopleData.checkIds;
import static standin.PeopleData.digits;
import static standin.PeopleData.profile;
import static standin.PeopleData.string;

final class MessagesRoutes {
    private MessagesRoutes() {
    }

    private static final int PENDING = 1;
    private static final int REGISTERED = 2;

    static void register(Router router) {
        router.route("GET", "message/loadNotifications", MessagesRoutes::loadNotifications);
        router.route("GET", "message/loadMessageBody", MessagesRoutes::loadMessageBody);
        router.route("POST", "message/markMessageAsRead", MessagesRoutes::markMessageAsRead);
        router.route("POST", "message/deleteMessage", MessagesRoutes::deleteMessage);
        router.route("GET", "notification/getMobilePhoneNumbers", req -> {
            checkIds(req);
            return PeopleData.array(profile(req), "mobilePhones");
        });
        router.route("GET", "notification/getNotificationMethods", req -> {
            checkIds(req);
            return PeopleData.array(profile(req), "notificationMethods");
        });
        router.route("POST", "notificationGateway/saveNotificationMethods", MessagesRoutes::saveNotificationMethods);
        router.route("POST", "notificationGateway/saveMobilePhoneNumber", MessagesRoutes::saveMobilePhoneNumber);
        router.route("GET", "smsCampaign/getCampaigns", MessagesRoutes::getCampaigns);
        router.route("GET", "smsCampaign/getEnrollment", MessagesRoutes::getEnrollment);
        router.route("POST", "smsCampaign/createEnrollment", MessagesRoutes::createEnrollment);
        router.route("POST", "notification/deleteMobilePhoneNumber", MessagesRoutes::deleteMobilePhoneNumber);
        router.route("GET", "smsCampaign/getConsent", MessagesRoutes::getConsent);
    }

    private static JsonArray items(Req req) {
        return PeopleData.array(req.userData("messages"), "items");
    }

    private static JsonObject find(Req req) {
        long key = Long.parseLong(req.require("communicationRequestKey"));
        for (JsonElement element : items(req)) {
            if (element.getAsJsonObject().get("communicationRequestKey").getAsLong() == key) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.notFound("No message " + key + ".");
    }

    // The list leaves the bodies out.
    private static JsonObject withoutBody(JsonObject message) {
        JsonObject copy = message.deepCopy();
        copy.remove("body");
        return copy;
    }

    private static Object loadNotifications(Req req) {
        checkIds(req);
        JsonArray answer = new JsonArray();
        for (JsonElement element : items(req)) {
            answer.add(withoutBody(element.getAsJsonObject()));
        }
        return answer;
    }

    private static Object loadMessageBody(Req req) {
        checkIds(req);
        JsonObject answer = new JsonObject();
        answer.add("body", find(req).get("body"));
        return answer;
    }

    private static Object markMessageAsRead(Req req) {
        checkIds(req);
        JsonObject message = find(req);
        if (Boolean.parseBoolean(req.require("read"))) {
            if (message.get("readDte") == null || message.get("readDte").isJsonNull()) {
                message.addProperty("readDte", PeopleData.now());
            }
        } else {
            message.add("readDte", null);
        }
        return withoutBody(message);
    }

    private static Object deleteMessage(Req req) {
        checkIds(req);
        items(req).remove(find(req));
        return null;
    }

    private static boolean hasRegisteredPhone(Req req) {
        for (JsonElement element : PeopleData.array(profile(req), "mobilePhones")) {
            if (element.getAsJsonObject().get("registerStatus").getAsInt() == REGISTERED) {
                return true;
            }
        }
        return false;
    }

    // The selections of the templates sent replace the stored ones; one delivery per template.
    private static Object saveNotificationMethods(Req req) {
        req.require("pan");
        checkIds(req);
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) {
            throw ApiError.badRequest("Expected the notification methods as a JSON array");
        }
        JsonArray stored = PeopleData.array(profile(req), "notificationMethods");
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject method = null;
            for (JsonElement candidate : stored) {
                if (candidate.getAsJsonObject().get("custTempType").getAsInt() == sent.get("custTempType").getAsInt()) {
                    method = candidate.getAsJsonObject();
                }
            }
            if (method == null) {
                throw ApiError.notFound("No notification " + sent.get("custTempType") + ".");
            }
            String selected = null;
            for (JsonElement delivery : sent.getAsJsonArray("deliveryMethods")) {
                JsonObject d = delivery.getAsJsonObject();
                if (d.has("isSelected") && !d.get("isSelected").isJsonNull() && d.get("isSelected").getAsBoolean()) {
                    if (selected != null) {
                        throw ApiError.badRequest("Choose one delivery for " + string(method, "custTempName") + ".");
                    }
                    selected = string(d, "methodName");
                }
            }
            if (selected == null) {
                continue;
            }
            if ((selected.equalsIgnoreCase("MOBILE") || selected.equalsIgnoreCase("BOTH")) && !hasRegisteredPhone(req)) {
                throw ApiError.badRequest("Register a mobile number before you choose text messages.");
            }
            if (selected.equalsIgnoreCase("NONE") && method.get("preventOptOut").getAsInt() == 1) {
                throw ApiError.badRequest(string(method, "custTempName") + " messages cannot be turned off.");
            }
            for (JsonElement delivery : method.getAsJsonArray("deliveryMethods")) {
                JsonObject d = delivery.getAsJsonObject();
                d.addProperty("isSelected", string(d, "methodName").equalsIgnoreCase(selected));
            }
        }
        return null;
    }

    // A 10-digit number gets the country code 1; an empty one removes the number and the enrollment.
    private static Object saveMobilePhoneNumber(Req req) {
        req.require("pan");
        checkIds(req);
        String number = digits(req.require("phoneNumber"));
        JsonArray phones = PeopleData.array(profile(req), "mobilePhones");
        JsonObject employee = PeopleData.employee(req);
        if (number.isEmpty()) {
            while (phones.size() > 0) {
                phones.remove(0);
            }
            profile(req).remove("enrollment");
            employee.addProperty("mobileNumber", "");
            return null;
        }
        if (number.length() == 10) {
            number = "1" + number;
        }
        if (number.length() != 11) {
            throw ApiError.badRequest("The mobile number is not valid.");
        }
        while (phones.size() > 0) {
            phones.remove(0);
        }
        JsonObject phone = new JsonObject();
        phone.addProperty("phoneNumber", number);
        phone.addProperty("registerStatus", PENDING);
        phones.add(phone);
        profile(req).remove("enrollment");
        employee.addProperty("mobileNumber", number);
        return null;
    }

    private static JsonObject campaign(Req req, String tpaId) {
        JsonObject campaigns = req.state().section("messages").getAsJsonObject("campaigns");
        if (campaigns == null || !campaigns.has(tpaId)) {
            throw ApiError.notFound("The TPA " + tpaId + " has no text message campaign.");
        }
        return campaigns.getAsJsonObject(tpaId);
    }

    private static Object getCampaigns(Req req) {
        String tpaId = req.require("tpaId");
        if (!tpaId.equals(req.user().get("tpaId").getAsString())) {
            throw new ApiError(403, "Forbidden: tpaId " + tpaId + " is not the signed-in user's.");
        }
        return campaign(req, tpaId);
    }

    // Removes the number from the mobile phones on file, and its enrollment with it.
    private static Object deleteMobilePhoneNumber(Req req) {
        checkIds(req);
        String number = digits(req.require("phoneNumber"));
        JsonArray phones = PeopleData.array(profile(req), "mobilePhones");
        boolean found = false;
        for (int i = phones.size() - 1; i >= 0; i--) {
            if (digits(string(phones.get(i).getAsJsonObject(), "phoneNumber")).equals(number)) {
                phones.remove(i);
                found = true;
            }
        }
        if (!found) {
            throw ApiError.notFound("The mobile number is not on file.");
        }
        JsonObject enrollment = profile(req).getAsJsonObject("enrollment");
        if (enrollment != null && digits(string(enrollment, "phoneNumber")).equals(number)) {
            profile(req).remove("enrollment");
        }
        return null;
    }

    // OptIn while the number is enrolled in the TPA's text messages, OptOut otherwise.
    private static Object getConsent(Req req) {
        String tpaId = req.require("tpaId");
        if (!tpaId.equals(req.user().get("tpaId").getAsString())) {
            throw new ApiError(403, "Forbidden: tpaId " + tpaId + " is not the signed-in user's.");
        }
        String number = digits(req.require("phoneNumber"));
        JsonObject enrollment = profile(req).getAsJsonObject("enrollment");
        boolean enrolled = enrollment != null && digits(string(enrollment, "phoneNumber")).equals(number);
        JsonObject answer = new JsonObject();
        answer.addProperty("phoneNumber", number);
        answer.addProperty("status", enrolled ? "OptIn" : "OptOut");
        return answer;
    }

    private static Object getEnrollment(Req req) {
        checkIds(req);
        JsonObject enrollment = profile(req).getAsJsonObject("enrollment");
        if (enrollment == null) {
            throw ApiError.notFound("You are not enrolled in text messages.");
        }
        return enrollment;
    }

    // Enrolls the number on file (the campaign must be active); the number is then registered.
    private static Object createEnrollment(Req req) {
        checkIds(req);
        if (!"Active".equals(string(campaign(req, req.require("tpaId")), "status"))) {
            throw ApiError.badRequest("Text messages are not offered at this time.");
        }
        String number = digits(req.require("phoneNumber"));
        if (number.length() == 10) {
            number = "1" + number;
        }
        JsonObject phone = null;
        for (JsonElement element : PeopleData.array(profile(req), "mobilePhones")) {
            if (string(element.getAsJsonObject(), "phoneNumber").equals(number)) {
                phone = element.getAsJsonObject();
            }
        }
        if (phone == null) {
            throw ApiError.badRequest("Save the mobile number before you enroll it.");
        }
        phone.addProperty("registerStatus", REGISTERED);
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("phoneNumber", number);
        profile(req).add("enrollment", enrollment);
        return enrollment;
    }
}
