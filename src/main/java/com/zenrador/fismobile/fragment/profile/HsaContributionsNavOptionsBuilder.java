/*
 * A shared, stateless Function1 that hands the HSA contributions account details destination id to
 * the NavOptions.Builder it receives and returns Unit.
 */
package com.zenrador.fismobile.fragment.profile;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class HsaContributionsNavOptionsBuilder extends Lambda implements Function1 {
    public static final HsaContributionsNavOptionsBuilder INSTANCE = new HsaContributionsNavOptionsBuilder();

    public HsaContributionsNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        Intrinsics.checkNotNullParameter(builder, "it");
        // The first flag here is true, while the home-fragment and sign-up variants pass false. A
        // null or wrongly typed argument fails at the cast or the null check.
        builder.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true);
        return Unit.INSTANCE;
    }
}
