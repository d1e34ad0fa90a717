/*
 * Stand-in server, routes of statements, tax forms and the forms library (HSAStatementsService,
 * its gateway and ApiFormsDocumentsService): the delivery choice per account (read and changed),
 * the data partner of an account and its own PDF, the disclosure PDF, the statements and tax forms
 * of an account with their PDFs, the re-associated accounts, and the TPA's forms and documents.
 * Seed block "documents": "disclosurePdf", "dataPartners" and "formsLibrary" (by tpaId), and per
 * employeeId the user's data partner, delivery choices, statements, tax forms and re-associated
 * accounts. Files are PDFs under standin/ on the class path.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static standin.ContributionsRoutes.array;
import static standin.ContributionsRoutes.object;
import static standin.ContributionsRoutes.ownIds;
import static standin.ContributionsRoutes.string;

final class DocumentsRoutes {
    private static final String PDF = "application/pdf";
    private static final List<String> DELIVERY_CHOICES = List.of("ELECTRONIC", "ELECTRONIC_AND_MAIL");

    private DocumentsRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "statements/statementsDeliveryOption", DocumentsRoutes::deliveryOption);
        router.route("POST", "statementsGateway/updateTaxFormsDeliveryOption", DocumentsRoutes::updateDeliveryOption);
        router.route("GET", "statements/getDataPartnerID", DocumentsRoutes::dataPartnerId);
        router.route("GET", "statements/getDataPartnerCustomPdf", DocumentsRoutes::dataPartnerPdf);
        router.route("GET", "statements/pdfReaderCheck", DocumentsRoutes::pdfReaderCheck);
        router.route("GET", "statements/reAssociatedAccountList", DocumentsRoutes::reAssociatedAccounts);
        router.route("GET", "statements/getStatements", req -> listOf(req, "statements", "statementHistKey"));
        router.route("GET", "statements/getStatementPdf", req -> pdfOf(req, "statements", "statementHistKey"));
        router.route("GET", "statements/getTaxForms", req -> listOf(req, "taxForms", "accountHolderFormKey"));
        router.route("GET", "statements/getTaxFormPdf", req -> pdfOf(req, "taxForms", "accountHolderFormKey"));
        router.route("GET", "formsDocuments/getDocuments", DocumentsRoutes::formsLibrary);
        router.route("GET", "formsDocuments/getDocument", DocumentsRoutes::formsDocument);
    }

    // An account without its own choice has the user's default.
    private static Object deliveryOption(Req req) {
        ownIds(req);
        JsonObject user = req.userData("documents");
        String choice = string(object(user, "deliveryOptions"), req.require("accountKey"));
        return choice != null ? choice : string(user, "defaultDelivery");
    }

    private static Object updateDeliveryOption(Req req) {
        ownIds(req);
        String choice = req.require("deliveryChoice");
        if (!DELIVERY_CHOICES.contains(choice)) {
            throw ApiError.badRequest("Unknown delivery choice " + choice);
        }
        object(req.userData("documents"), "deliveryOptions").addProperty(req.require("flexAccountId"), choice);
        return null;
    }

    // partnerId is an account's flexAccountId; an account of no data partner gets empty fields.
    private static Object dataPartnerId(Req req) {
        ownIds(req);
        JsonObject user = req.userData("documents");
        String account = req.require("partnerId");
        JsonObject answer = new JsonObject();
        boolean partnered = false;
        for (JsonElement id : array(user, "partneredAccounts")) {
            partnered |= id.getAsString().equals(account);
        }
        answer.addProperty("dataPartnerId", partnered ? string(user, "dataPartnerId") : null);
        answer.addProperty("trustPlanId", partnered ? string(user, "trustPlanId") : null);
        answer.addProperty("trustAcctOpenDate", partnered ? string(user, "trustAcctOpenDate") : null);
        answer.addProperty("trustEffectiveDate", partnered ? string(user, "trustEffectiveDate") : null);
        return answer;
    }

    private static Object dataPartnerPdf(Req req) {
        String pdfId = req.require("pdfId");
        JsonObject partner = object(req.state().section("documents"), "dataPartners").getAsJsonObject(pdfId);
        if (partner == null) {
            throw ApiError.notFound("No document of data partner " + pdfId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("base64", Base64.getEncoder().encodeToString(file(string(partner, "file"))));
        answer.addProperty("fileName", string(partner, "fileName"));
        return answer;
    }

    private static Object pdfReaderCheck(Req req) {
        JsonObject answer = new JsonObject();
        answer.add("imageData", State.GSON.toJsonTree(file(string(req.state().section("documents"), "disclosurePdf"))));
        return answer;
    }

    private static Object reAssociatedAccounts(Req req) {
        ownIds(req);
        req.require("pan");
        JsonObject answer = new JsonObject();
        answer.add("reAssociatedAccounts", array(req.userData("documents"), "reAssociatedAccounts").deepCopy());
        return answer;
    }

    // The account's entries, newest first, without their file names.
    private static Object listOf(Req req, String kind, String key) {
        ownIds(req);
        String account = req.require("flexAccountId");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : array(req.userData("documents"), kind)) {
            JsonObject entry = element.getAsJsonObject();
            if (account.equals(string(entry, "flexAccountId"))) {
                JsonObject copy = entry.deepCopy();
                copy.remove("file");
                entries.add(copy);
            }
        }
        entries.sort((a, b) -> Integer.compare(b.get(key).getAsInt(), a.get(key).getAsInt()));
        JsonArray answer = new JsonArray();
        entries.forEach(answer::add);
        return answer;
    }

    private static Object pdfOf(Req req, String kind, String key) {
        ownIds(req);
        String wanted = req.require(key);
        for (JsonElement element : array(req.userData("documents"), kind)) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get(key).getAsString().equals(wanted)) {
                return Res.bytes(file(string(entry, "file")), PDF);
            }
        }
        throw ApiError.notFound("No document " + wanted);
    }

    private static Object formsLibrary(Req req) {
        ownIds(req);
        JsonArray answer = new JsonArray();
        JsonElement categories = object(req.state().section("documents"), "formsLibrary").get(req.require("tpaId"));
        if (categories != null) {
            for (JsonElement element : categories.getAsJsonArray()) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                for (JsonElement document : array(category, "documents")) {
                    document.getAsJsonObject().remove("file");
                }
                answer.add(category);
            }
        }
        return answer;
    }

    // Only a document of the signed-in user's TPA.
    private static Object formsDocument(Req req) {
        String documentId = req.require("documentId");
        JsonElement categories = object(req.state().section("documents"), "formsLibrary").get(string(req.user(), "tpaId"));
        if (categories != null) {
            for (JsonElement category : categories.getAsJsonArray()) {
                for (JsonElement document : array(category.getAsJsonObject(), "documents")) {
                    if (documentId.equals(string(document.getAsJsonObject(), "documentId"))) {
                        return Res.bytes(file(string(document.getAsJsonObject(), "file")), PDF);
                    }
                }
            }
        }
        throw ApiError.notFound("No document " + documentId);
    }

    /** A file under standin/ on the class path (the seed names it relative to that folder). */
    static byte[] file(String path) {
        try (InputStream in = DocumentsRoutes.class.getClassLoader().getResourceAsStream("standin/" + path)) {
            if (in == null) {
                throw ApiError.notFound("No file " + path);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
