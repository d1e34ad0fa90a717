/*
 * Stand-in server, routes of the account activity and transactions (ApiEmployeeActivityService,
 * ApiTransactionsService, ApiTransactionsServiceGateway) over the seed's "activity" block: per
 * employee the activity items, the items of earlier plan years by re-associated account, the
 * claim template, the transactions (a transaction's id is the transaction key of its activity
 * item), what a transaction's details add, the claim lines of flex claims, and the receipts with
 * their files. Dates may name {lastYear} and {year} (see AccountsRoutes.years). Marking items
 * paid or ineligible and uploading receipts change the items and transactions they touch.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;

import static standin.AccountsRoutes.array;
import static standin.AccountsRoutes.checked;
import static standin.AccountsRoutes.dateText;
import static standin.AccountsRoutes.number;
import static standin.AccountsRoutes.object;
import static standin.AccountsRoutes.text;
import static standin.AccountsRoutes.years;

final class ActivityRoutes {
    /** The largest receipt file taken, as the app limits it. */
    static final int MAX_RECEIPT_BYTES = 10 * 1024 * 1024;

    private ActivityRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "employeeActivity/getAccountActivity", ActivityRoutes::accountActivity);
        router.route("GET", "employeeActivity/getHistoricalActivity", ActivityRoutes::historicalActivity);
        router.route("GET", "employeeActivity/getClaimTemplate", req -> activity(checked(req)).get("claimTemplate"));
        router.route("GET", "transactions/transactionsDetails", req -> years(array(activity(checked(req)), "transactions")));
        router.route("GET", "transactions/additionalInfo", ActivityRoutes::additionalInfo);
        router.route("GET", "transactions/fxClaimLines", ActivityRoutes::claimLines);
        router.route("GET", "transactions/futureRecurringPayments", req -> years(PaymentsRoutes.scheduled(checked(req))));
        router.route("POST", "transactions/adjudicatecardDetails", ActivityRoutes::adjudicateTransaction);
        router.route("POST", "transactionsGateway/markAsPaid", ActivityRoutes::markAsPaid);
        router.route("GET", "transactionsGateway/getReceiptImage", ActivityRoutes::receiptImage);
        router.route("POST", "transactionsGateway/uploadReceipt", ActivityRoutes::uploadReceipt);
    }

    static JsonObject activity(Req req) {
        return req.userData("activity");
    }

    static JsonArray items(Req req) {
        return array(activity(req), "items");
    }

    static double balanceDue(JsonObject item) {
        return number(item.getAsJsonObject("amounts"), "balanceDue");
    }

    /** An activity item by its transaction key (and sequence number, when given); 404 when none. */
    static JsonObject item(Req req, String transactionKey, String seqNumber) {
        for (JsonElement element : items(req)) {
            JsonObject item = element.getAsJsonObject();
            if (transactionKey.equals(text(item, "_transactionKey"))
                    && (seqNumber == null || seqNumber.equals(text(item, "seqNumber")))) {
                return item;
            }
        }
        throw ApiError.notFound("No activity item " + transactionKey + ".");
    }

    private static JsonObject itemOrNull(Req req, String transactionKey) {
        for (JsonElement element : items(req)) {
            if (transactionKey.equals(text(element.getAsJsonObject(), "_transactionKey"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject transactionOrNull(Req req, String transactionId) {
        for (JsonElement element : array(activity(req), "transactions")) {
            if (transactionId.equals(text(element.getAsJsonObject(), "transactionId"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // The app reads its balance-due items (LoadBalanceDueActivity, the repayment pay form) with
    // loginSessionExpired=true: that read answers only the items that have a balance due.
    private static Object accountActivity(Req req) {
        boolean includeBalanceDue = Boolean.parseBoolean(req.require("includeBalanceDue"));
        boolean balanceDueOnly = Boolean.parseBoolean(req.query("loginSessionExpired"));
        JsonArray result = new JsonArray();
        for (JsonElement element : items(checked(req))) {
            double due = balanceDue(element.getAsJsonObject());
            if (balanceDueOnly ? due > 0 : includeBalanceDue || due <= 0) {
                result.add(years(element));
            }
        }
        return result;
    }

    private static Object historicalActivity(Req req) {
        checked(req);
        String flexAccountId = req.require("flexAccountId");
        int count = Integer.parseInt(req.require("count"));
        JsonElement list = object(activity(req), "historical").get(flexAccountId);
        JsonArray result = new JsonArray();
        if (list != null) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (result.size() < count) {
                    result.add(years(element));
                }
            }
        }
        return result;
    }

    private static Object additionalInfo(Req req) {
        String transactionId = req.require("transactionId");
        // As the receipt upload, an activity item without a transaction record has its receipts.
        if (transactionOrNull(checked(req), transactionId) == null && itemOrNull(req, transactionId) == null) {
            throw ApiError.notFound("No activity item or transaction " + transactionId + ".");
        }
        JsonElement stored = object(activity(req), "transactionInfo").get(transactionId);
        JsonObject info = stored == null ? new JsonObject() : years(stored).getAsJsonObject();
        JsonArray receipts = new JsonArray();
        for (JsonElement element : array(activity(req), "receipts")) {
            JsonObject receipt = element.getAsJsonObject();
            if (transactionId.equals(text(receipt, "transactionKey"))) {
                JsonObject receiptInfo = new JsonObject();
                receiptInfo.add("uploadDate", years(receipt.get("uploadDate")));
                receiptInfo.add("fileKey", receipt.get("fileKey"));
                receipts.add(receiptInfo);
            }
        }
        info.add("receiptsInfo", receipts);
        return info;
    }

    private static Object claimLines(Req req) {
        String claimId = req.require("claimId");
        JsonElement lines = object(activity(checked(req)), "claimLines").get(claimId);
        if (lines == null) {
            throw ApiError.notFound("No flex claim " + claimId + ".");
        }
        return years(lines);
    }

    /** Marks a card transaction's activity item and the transaction ineligible. */
    static void markIneligible(Req req, JsonObject item) {
        if (!"CARD_TRANSACTION".equals(text(item, "type"))) {
            throw ApiError.badRequest("Only a card transaction can be marked ineligible.");
        }
        item.addProperty("status", "INELIGIBLE");
        item.addProperty("statusDescription", "Ineligible");
        item.addProperty("isActionRequired", false);
        item.addProperty("attachReceiptAvailable", false);
        JsonObject transaction = transactionOrNull(req, text(item, "_transactionKey"));
        if (transaction != null) {
            transaction.addProperty("status", "INELIGIBLE");
            transaction.addProperty("statusText", "Ineligible");
            transaction.addProperty("translatedTransactionStatus", "Ineligible");
            transaction.addProperty("isEligibleForReceiptUpload", false);
        }
    }

    private static Object adjudicateTransaction(Req req) {
        String transactionId = req.require("transactionId");
        if (!"ineligible".equalsIgnoreCase(req.require("status"))) {
            throw ApiError.badRequest("Unknown adjudication " + req.query("status") + ".");
        }
        if (transactionOrNull(checked(req), transactionId) == null) {
            throw ApiError.notFound("No transaction " + transactionId + ".");
        }
        markIneligible(req, item(req, transactionId, null));
        return null;
    }

    // An item that is eligible for reimbursement becomes paid out of pocket; a paid one goes
    // back. Answers false (and changes nothing) when an item can be neither.
    private static Object markAsPaid(Req req) {
        checked(req);
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
            throw ApiError.badRequest("No items to mark.");
        }
        JsonArray wanted = body.getAsJsonArray();
        JsonObject[] found = new JsonObject[wanted.size()];
        for (int i = 0; i < wanted.size(); i++) {
            JsonObject key = wanted.get(i).getAsJsonObject();
            found[i] = item(req, text(key, "transactionKey"), text(key, "seqNumber"));
            String status = text(found[i], "status");
            if (!"ELIGIBLE_FOR_REIMBURSEMENT".equals(status) && !"PAID_OUT_OF_POCKET".equals(status)) {
                return false;
            }
        }
        for (JsonObject item : found) {
            boolean paid = "ELIGIBLE_FOR_REIMBURSEMENT".equals(text(item, "status"));
            item.addProperty("status", paid ? "PAID_OUT_OF_POCKET" : "ELIGIBLE_FOR_REIMBURSEMENT");
            item.addProperty("statusDescription", paid ? "Paid out of pocket" : "Eligible for reimbursement");
            item.addProperty("isActionRequired", !paid);
        }
        return true;
    }

    private static Object receiptImage(Req req) {
        String fileKey = req.require("fileKey");
        for (JsonElement element : array(activity(checked(req)), "receipts")) {
            JsonObject receipt = element.getAsJsonObject();
            if (fileKey.equals(text(receipt, "fileKey"))) {
                JsonObject image = new JsonObject();
                image.add("fileName", receipt.get("fileName"));
                image.add("base64", receipt.get("base64"));
                return image;
            }
        }
        throw ApiError.notFound("No receipt " + fileKey + ".");
    }

    // multipart/form-data with one file part; the item (or transaction) it is for then has a
    // receipt, and an item that needed one goes under review.
    private static Object uploadReceipt(Req req) {
        checked(req);
        String transactionKey = req.require("transactionKey");
        JsonObject item = itemOrNull(req, transactionKey);
        JsonObject transaction = transactionOrNull(req, transactionKey);
        if (item == null && transaction == null) {
            throw ApiError.notFound("No activity item or transaction " + transactionKey + ".");
        }
        Part file = filePart(req);
        if (file.content.length == 0) {
            throw ApiError.badRequest("The receipt file is empty.");
        }
        if (file.content.length > MAX_RECEIPT_BYTES) {
            throw new ApiError(413, "The receipt file is larger than 10 MB.");
        }
        JsonArray receipts = array(activity(req), "receipts");
        long fileKey = 1;
        for (JsonElement element : receipts) {
            fileKey = Math.max(fileKey, (long) number(element.getAsJsonObject(), "fileKey") + 1);
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("fileKey", fileKey);
        receipt.addProperty("transactionKey", transactionKey);
        receipt.addProperty("uploadDate", dateText(new Date()));
        receipt.addProperty("fileName", file.fileName);
        receipt.addProperty("fileTypeCode", req.query("fileTypeCode") == null ? null : Integer.valueOf(req.query("fileTypeCode")));
        receipt.addProperty("base64", Base64.getEncoder().encodeToString(file.content));
        receipts.add(receipt);
        if (item != null && "NEEDS_RECEIPT".equals(text(item, "status"))) {
            item.addProperty("status", "SUBMITTED_UNDER_REVIEW");
            item.addProperty("statusDescription", "Submitted, under review");
            item.addProperty("isActionRequired", false);
        }
        if (transaction != null) {
            transaction.addProperty("hasReceipt", true);
        }
        JsonObject answer = new JsonObject();
        answer.add("uploadDate", receipt.get("uploadDate"));
        answer.addProperty("fileKey", fileKey);
        return answer;
    }

    private static final class Part {
        final String fileName;
        final byte[] content;

        Part(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    /** The first part of a multipart/form-data body that carries a file name. */
    private static Part filePart(Req req) {
        String contentType = String.valueOf(req.header("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/form-data") || at < 0) {
            throw ApiError.badRequest("Expected a multipart/form-data body");
        }
        byte[] body = req.bodyBytes();
        byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, headerEnd, headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                // The part's content ends before the CRLF that precedes the next delimiter.
                return new Part(fileName, Arrays.copyOfRange(body, headersEnd + headerEnd.length, next - 2));
            }
            start = next;
        }
        throw ApiError.badRequest("The body has no file part.");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
