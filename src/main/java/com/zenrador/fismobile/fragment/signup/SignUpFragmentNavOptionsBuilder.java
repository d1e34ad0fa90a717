/*
 * A shared, stateless Function1 that passes the sign-up fragment id to the NavOptions.Builder it
 * receives, with both flags false. Its body matches the Alt, Third, Fourth and Fifth variants
 * exactly.
 */
package com.zenrador.fismobile.fragment.signup;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class SignUpFragmentNavOptionsBuilder extends Lambda implements Function1 {
    public static final SignUpFragmentNavOptionsBuilder INSTANCE = new SignUpFragmentNavOptionsBuilder();

    public SignUpFragmentNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // A null argument throws, and the exception message carries the label "builder"; a wrongly
        // typed one fails at the cast above.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.sign_up_fragment, false);
        return Unit.INSTANCE;
    }
}
