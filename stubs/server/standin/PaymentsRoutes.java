/*
 * Stand-in server, routes of the payments (PaymentService) over the seed's "payments" block: per
 * employee the scheduled (bill-pay) payments, the bank accounts a repayment can come from, the
 * history of repayments and the texts of the repayment screens. The balance due is the sum of the
 * balances due of the activity items (ActivityRoutes); a repayment lowers them, oldest first, and
 * is processing until the history says otherwise.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static standin.AccountsRoutes.array;
import static standin.AccountsRoutes.cents;
import static standin.AccountsRoutes.checked;
import static standin.AccountsRoutes.dateText;
import static standin.AccountsRoutes.money;
import static standin.AccountsRoutes.number;
import static standin.AccountsRoutes.object;
import static standin.AccountsRoutes.quoted;
import static standin.AccountsRoutes.text;

final class PaymentsRoutes {
    private PaymentsRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "payment/getPayments", req -> AccountsRoutes.years(scheduled(checked(req))));
        router.route("POST", "payment/cancelPayment", PaymentsRoutes::cancelPayment);
        router.route("GET", "payment/balanceAlert", PaymentsRoutes::balanceAlert);
        router.route("GET", "payment/repaymentHistory", req -> array(payments(checked(req)), "repaymentHistory"));
        router.route("GET", "payment/bankAccounts", PaymentsRoutes::bankAccounts);
        router.route("GET", "payment/avoidOverpaymentText", req -> text(texts(checked(req)), "avoidOverpayment"));
        router.route("GET", "payment/authText", PaymentsRoutes::authText);
        router.route("GET", "payment/confirmationText", PaymentsRoutes::confirmationText);
        router.route("POST", "payment/submit", PaymentsRoutes::submit);
        router.route("POST", "payment/repay", PaymentsRoutes::repay);
    }

    private static JsonObject payments(Req req) {
        return req.userData("payments");
    }

    // The accounts a repayment may be paid from: once the participant's withdrawal account
    // (bank name and last digits in the profile) is edited, the new one is among them.
    private static Object bankAccounts(Req req) {
        JsonArray accounts = array(payments(checked(req)), "repaymentBankAccounts");
        JsonObject employee = PeopleData.employee(req);
        String name = text(employee, "bankName");
        String digits = text(employee, "bankAccountNumberLastDigits");
        if (name == null || name.isBlank() || digits == null || digits.isBlank()) {
            return accounts;
        }
        long key = 0;
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (name.equals(text(account, "bankAccountName")) && digits.equals(text(account, "bankAccountNumber"))) {
                return accounts;
            }
            key = Math.max(key, (long) number(account, "bankAccountKey"));
        }
        JsonObject account = new JsonObject();
        account.addProperty("bankAccountKey", key + 1);
        account.addProperty("bankAccountName", name);
        account.addProperty("bankAccountNumber", digits);
        accounts.add(account);
        return accounts;
    }

    private static JsonObject texts(Req req) {
        return object(payments(req), "texts");
    }

    static JsonArray scheduled(Req req) {
        return array(payments(req), "scheduledPayments");
    }

    private static Object cancelPayment(Req req) {
        checked(req);
        String key = req.require("taskScheduleKey");
        JsonArray list = scheduled(req);
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(text(list.get(i).getAsJsonObject(), "taskScheduleKey"))) {
                list.remove(i);
                return null;
            }
        }
        throw ApiError.notFound("No scheduled payment " + key + ".");
    }

    private static double balanceDue(Req req) {
        double total = 0;
        for (JsonElement element : ActivityRoutes.items(req)) {
            total += ActivityRoutes.balanceDue(element.getAsJsonObject());
        }
        return cents(total);
    }

    private static Object balanceAlert(Req req) {
        checked(req);
        boolean processing = false;
        for (JsonElement element : array(payments(req), "repaymentHistory")) {
            processing |= "Processing".equals(text(element.getAsJsonObject(), "status"));
        }
        JsonObject alert = new JsonObject();
        alert.addProperty("balanceDue", balanceDue(req));
        alert.addProperty("transactionProcessing", processing);
        return alert;
    }

    private static Object authText(Req req) {
        checked(req);
        double amount = Double.parseDouble(req.require("amount"));
        return quoted(text(texts(req), "auth")
                .replace("{amount}", money(amount))
                .replace("{bankAccountName}", req.require("bankAccountName")));
    }

    private static Object confirmationText(Req req) {
        checked(req);
        double amount = Double.parseDouble(req.require("amount"));
        return quoted(text(texts(req), "confirmation").replace("{amount}", money(amount)));
    }

    private static JsonObject bankAccount(Req req, String key) {
        for (JsonElement element : array(payments(req), "repaymentBankAccounts")) {
            if (key != null && key.equals(text(element.getAsJsonObject(), "bankAccountKey"))) {
                return element.getAsJsonObject();
            }
        }
        throw ApiError.badRequest("Unknown bank account " + key + ".");
    }

    private static void record(Req req, double amount, String bankAccountName, int items) {
        JsonObject entry = new JsonObject();
        entry.addProperty("date", dateText(new Date()));
        entry.addProperty("amount", cents(amount));
        entry.addProperty("bankAccountName", bankAccountName);
        entry.addProperty("transactions", items);
        entry.addProperty("status", "Processing");
        array(payments(req), "repaymentHistory").add(entry);
    }

    // Pays an amount from a bank account: the items with a balance due are paid oldest first.
    private static Object submit(Req req) {
        checked(req);
        JsonObject body = req.jsonObject();
        JsonObject account = bankAccount(req, text(body, "bankAccountKey"));
        double amount = cents(number(body, "amount"));
        double due = balanceDue(req);
        if (amount <= 0) {
            throw ApiError.badRequest("The amount must be more than zero.");
        }
        if (amount > due) {
            throw ApiError.badRequest("The amount is more than the balance due of " + money(due) + ".");
        }
        List<JsonObject> owing = new ArrayList<>();
        for (JsonElement element : ActivityRoutes.items(req)) {
            if (ActivityRoutes.balanceDue(element.getAsJsonObject()) > 0) {
                owing.add(element.getAsJsonObject());
            }
        }
        owing.sort(Comparator.comparing(item -> String.valueOf(text(item, "transactionDate"))));
        double left = amount;
        int paid = 0;
        for (JsonObject item : owing) {
            if (left <= 0) {
                break;
            }
            double itemDue = ActivityRoutes.balanceDue(item);
            double part = Math.min(itemDue, left);
            item.getAsJsonObject("amounts").addProperty("balanceDue", cents(itemDue - part));
            left = cents(left - part);
            paid++;
        }
        record(req, amount, text(account, "bankAccountName"), paid);
        return null;
    }

    // Pays the whole balance due of the chosen card transactions (by settlement sequence number).
    private static Object repay(Req req) {
        checked(req);
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
            throw ApiError.badRequest("No transactions to repay.");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray()) {
            String seqNumber = text(element.getAsJsonObject(), "setlSeqNum");
            JsonObject found = null;
            for (JsonElement candidate : ActivityRoutes.items(req)) {
                if (seqNumber != null && seqNumber.equals(text(candidate.getAsJsonObject(), "setlSeqNum"))) {
                    found = candidate.getAsJsonObject();
                }
            }
            if (found == null) {
                throw ApiError.notFound("No card transaction with settlement number " + seqNumber + ".");
            }
            if (ActivityRoutes.balanceDue(found) <= 0) {
                throw ApiError.badRequest("The transaction " + seqNumber + " has no balance due.");
            }
            chosen.add(found);
        }
        double amount = 0;
        for (JsonObject item : chosen) {
            amount += ActivityRoutes.balanceDue(item);
            item.getAsJsonObject("amounts").addProperty("balanceDue", 0.0);
        }
        JsonArray accounts = array(payments(req), "repaymentBankAccounts");
        String bankAccountName = accounts.isEmpty() ? null : text(accounts.get(0).getAsJsonObject(), "bankAccountName");
        record(req, amount, bankAccountName, chosen.size());
        return null;
    }
}
