/*
 * An R8-merged class in the biometric package. g and a stand for AndroidX statics under the short
 * names R8 gave them (ViewModelKt.getViewModelScope, FragmentKt.findNavController). l and k are
 * the app's own small logging helpers that R8 merged in: a log line tagged with the simple class
 * name of a receiver object (or of the class itself when a Class is passed), at error (l) or
 * debug (k) level; i tests a plan-option flag and b words a bank account for display.
 */
package androidx.biometric;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.zenrador.fismobile.repository.model.payment.BankAccount;

import kotlinx.coroutines.CoroutineScope;

public final class y_2 {
    private y_2() {
    }

    /** FragmentKt.findNavController(Fragment). */
    public static NavController a(Fragment fragment) {
        return FragmentKt.findNavController(fragment);
    }

    /** ViewModelKt.getViewModelScope. */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * App helper: a bank account as the payment screens show it, its name and the last four digits
     * of its number; no account gives an empty text.
     */
    public static String b(BankAccount account, Context context) {
        if (account == null) {
            return "";
        }
        String name = account.getBankAccountName() == null ? "" : account.getBankAccountName();
        String number = account.getBankAccountNumber() == null ? "" : account.getBankAccountNumber();
        String lastDigits = number.length() > 4 ? number.substring(number.length() - 4) : number;
        return context.getString(R.string.bank_account_display, name, lastDigits).trim();
    }

    /**
     * App helper: an expense line's remaining responsibility, the member's total responsibility
     * less what was paid out of pocket, offset and reimbursed from the benefits account.
     */
    public static double f(ExpenseDetails expense) {
        return expense.getTotalResponsibilityAmount() - expense.getOutOfPocketAmount()
                - expense.getOffsetAmount() - expense.getBenefitAmount();
    }

    /** App helper: whether a plan options word has the given flag's bits set. */
    public static boolean i(long flags, PlanOptions2Flags flag) {
        return (flags & flag.getCode()) == flag.getCode();
    }

    /** App helper: debug log line tagged with the receiver's class. */
    public static void k(Object receiver, String message) {
        Log.d(tag(receiver), message);
    }

    /** App helper: error log line tagged with the receiver's class. */
    public static void l(Object receiver, String message) {
        Log.e(tag(receiver), message);
    }

    private static String tag(Object receiver) {
        if (receiver == null) {
            return "null";
        }
        Class<?> type = receiver instanceof Class ? (Class<?>) receiver : receiver.getClass();
        String name = type.getSimpleName();
        return name.isEmpty() ? type.getName() : name;
    }
}
