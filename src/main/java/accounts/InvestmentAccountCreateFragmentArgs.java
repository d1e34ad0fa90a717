/*
 * Holds the navigation arguments for the investment-account creation screen as an immutable value
 * made of four nullable strings and two ints. fromBundle reads each key from an Android Bundle and
 * falls back to null or 0 when the key is absent, then passes the values to the full constructor.
 * equals, hashCode and toString all cover the same six fields. As a result, two instances built
 * from bundles holding the same values for these keys compare equal and hash alike.
 */
package accounts;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util3.IntHashMixer;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

public final class InvestmentAccountCreateFragmentArgs implements NavArgs {

	public final String longDescription;
	public final String agreementText;
	public final int trustPlanIdKey;
	public final int fileKey;
	public final String flexAccountId;
	public final String trustPlanId;

	public InvestmentAccountCreateFragmentArgs() {
		// Every field takes its absent value: null for each string and 0 for both ints. These are
		// the same values fromBundle uses for missing keys.
		this(null, null, null, null, 0, 0);
	}

	/**
	 * The parameter order is the four strings and then the two ints, which is not the field order.
	 * Positional callers must follow this order, or values land in the wrong fields.
	 */
	public InvestmentAccountCreateFragmentArgs(
		String longDescription,
		String agreementText,
		String flexAccountId,
		String trustPlanId,
		int trustPlanIdKey,
		int fileKey) {

		this.longDescription = longDescription;
		this.agreementText = agreementText;
		this.trustPlanIdKey = trustPlanIdKey;
		this.fileKey = fileKey;

		this.flexAccountId = flexAccountId;
		this.trustPlanId = trustPlanId;
	}

	public static final InvestmentAccountCreateFragmentArgs fromBundle(Bundle bundle) {
		// Only the longDesc key goes through BundleChecks.containsArgument, while the other keys
		// use Bundle.containsKey directly. The bundle key is "longDesc" even though the field is
		// longDescription.
		String longDesc = BundleChecks.containsArgument(bundle, "bundle", InvestmentAccountCreateFragmentArgs.class, "longDesc") ? bundle.getString("longDesc") : null;
		String agreementText = bundle.containsKey("agreementText") ? bundle.getString("agreementText") : null;
		// A missing int key yields 0, so a stored 0 and an absent key give the same result.
		int trustPlanIdKey = bundle.containsKey("trustPlanIdKey") ? bundle.getInt("trustPlanIdKey") : 0;
		int fileKey = bundle.containsKey("fileKey") ? bundle.getInt("fileKey") : 0;

		String flexAccountId = bundle.containsKey("flexAccountId") ? bundle.getString("flexAccountId") : null;
		String trustPlanId = bundle.containsKey("trustPlanId") ? bundle.getString("trustPlanId") : null;

		// The ints are passed last to match the constructor's parameter order, not the order in
		// which they were read.
		return new InvestmentAccountCreateFragmentArgs(
			longDesc, agreementText, flexAccountId, trustPlanId, trustPlanIdKey, fileKey
		);
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order, multiplying by 31 between steps, and null strings
		// contribute 0. The two ints go through IntHashMixer.hashMixInt with the running result
		// and 31. The last field is added without a final multiply.
		int result = (longDescription == null ? 0 : longDescription.hashCode()) * 31;
		result = (result + (agreementText == null ? 0 : agreementText.hashCode())) * 31;
		result = IntHashMixer.hashMixInt(trustPlanIdKey, result, 31);
		result = IntHashMixer.hashMixInt(fileKey, result, 31);
		result = (result + (flexAccountId == null ? 0 : flexAccountId.hashCode())) * 31;
		return result + (trustPlanId == null ? 0 : trustPlanId.hashCode());
	}

	@Override
	public final boolean equals(Object other) {
		// Intrinsics.areEqual treats two nulls as equal, so two default-constructed instances are
		// equal and also share a hash code.
		if (this == other) {
			return true;
		}
		if (!(other instanceof InvestmentAccountCreateFragmentArgs)) {
			return false;
		}

		InvestmentAccountCreateFragmentArgs dis = (InvestmentAccountCreateFragmentArgs) other;
		return  Intrinsics.areEqual(this.longDescription, dis.longDescription) &&
				Intrinsics.areEqual(this.agreementText, dis.agreementText) &&
				this.trustPlanIdKey == dis.trustPlanIdKey &&
				this.fileKey == dis.fileKey &&
				Intrinsics.areEqual(this.flexAccountId, dis.flexAccountId) &&
				Intrinsics.areEqual(this.trustPlanId, dis.trustPlanId);
	}

	@Override
	public final String toString() {
		// Produces text like InvestmentAccountCreateFragmentArgs(longDesc=..., ...,
		// trustPlanId=...), where null strings print as null. Strings.appendLast receives the
		// builder, trustPlanId and the closing parenthesis.
		return Strings.appendLast(
				new StringBuilder("InvestmentAccountCreateFragmentArgs(longDesc=").append(longDescription)
				.append(", agreementText=").append(agreementText)
				.append(", trustPlanIdKey=").append(trustPlanIdKey)
				.append(", fileKey=").append(fileKey)
				.append(", flexAccountId=").append(flexAccountId)
				.append(", trustPlanId="),
				trustPlanId, ")"
		);
	}
}
