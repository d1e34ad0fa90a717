/*
 * Pairs an account with a mutable flag that says whether its list row is collapsed. The flag
 * always starts as true. Value equality, hashing and the text form all cover both the account and
 * the flag.
 */
package accounts;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccount {
    public final Account account;
    /**
     * The flag is part of equals and hashCode, so toggling it changes both, and an instance kept
     * in a hash-based collection cannot be found after the toggle.
     */
    public boolean collapsed;

    public CollapsibleAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        this.collapsed = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollapsibleAccount)) {
            return false;
        }
        CollapsibleAccount collapsibleAccount = (CollapsibleAccount) obj;
        if (!Intrinsics.areEqual(this.account, collapsibleAccount.account) || this.collapsed != collapsibleAccount.collapsed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a collapsed entry hashes to account.hashCode() * 31 + 1, and an expanded
        // one to account.hashCode() * 31 + 0.
        int hashCode = this.account.hashCode() * 31;
        boolean z = this.collapsed;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    public final String toString() {
        Account account = this.account;
        boolean z = this.collapsed;
        return "CollapsibleAccount(account=" + account + ", collapsed=" + z + ")";
    }
}
