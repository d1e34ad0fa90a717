/*
 * Holds the navigation arguments for the account validation screen, a popInclusive flag and an
 * optional HsaContributionAccount, and converts them to and from an Android Bundle. fromBundle
 * falls back to false and null for missing keys, and toBundle writes both keys when the account
 * type allows it. equals, hashCode and toString compare and print by both fields, so two instances
 * with the same values are equal.
 */
package app.profile2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import accounts.ArgsBundleHelper;

public final class AccountValidationFragmentArgs implements u1.e_2 {
   public final boolean popInclusive;
   public final HsaContributionAccount account;

   public AccountValidationFragmentArgs(boolean popInclusive, HsaContributionAccount account) {
      super();
      this.popInclusive = popInclusive;
      this.account = account;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public AccountValidationFragmentArgs(boolean popInclusive, HsaContributionAccount account, int defaultsMask) {
      // For example, mask 3 sets both bits and gives false and null whatever was passed; mask 2
      // keeps popInclusive and drops the account.
      this((defaultsMask & 1) != 0 ? false : popInclusive, (defaultsMask & 2) != 0 ? null : account);
   }

   public AccountValidationFragmentArgs() {
      this(false, (HsaContributionAccount)null, 3);
   }

   public static final AccountValidationFragmentArgs fromBundle(Bundle bundle) {
      // A missing popInclusive key reads as false, the same default the mask uses.
      boolean popInclusive = ArgsBundleHelper.hasArgument(bundle, "bundle", AccountValidationFragmentArgs.class, "popInclusive") ? bundle.getBoolean("popInclusive") : false;

      HsaContributionAccount account;
      if (bundle.containsKey("account")) {
         // The type check runs only when the key exists. An account class that is neither
         // Parcelable nor Serializable fails here with UnsupportedOperationException instead of a
         // cast error.
         if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         account = (HsaContributionAccount)bundle.get("account");
      } else {
         account = null;
      }

      return new AccountValidationFragmentArgs(popInclusive, account);
   }

   public final Bundle toBundle() {
      Bundle result = new Bundle();
      result.putBoolean("popInclusive", this.popInclusive);
      // Parcelable takes priority over Serializable. If the class is neither, no account key is
      // written, and fromBundle then reads the account back as null.
      if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
         result.putParcelable("account", (Parcelable)this.account);
      } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
         result.putSerializable("account", (Serializable)(Object)this.account);
      }

      return result;
   }

   @Override
   public String toString() {
      return "AccountValidationFragmentArgs(popInclusive=" + this.popInclusive + ", account=" + this.account + ')';
   }

   @Override
   public int hashCode() {
      int result = this.popInclusive ? 1 : 0;
      // The hash is 31 times the flag plus the account hash; for example, true with a null account
      // gives 31.
      return result * 31 + (this.account == null ? 0 : this.account.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountValidationFragmentArgs)) {
         return false;
      } else {
         AccountValidationFragmentArgs that = (AccountValidationFragmentArgs)other;
         if (this.popInclusive != that.popInclusive) {
            return false;
         } else if (!uf.j_2.a(this.account, that.account)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
