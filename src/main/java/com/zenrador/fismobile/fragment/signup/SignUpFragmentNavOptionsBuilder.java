/*
 * A shared, stateless Function1 that passes the sign-up fragment id to the f0_2.a_2 value it
 * receives, with both flags false. Its body matches the Alt, Third, Fourth and Fifth variants
 * exactly.
 */
package com.zenrador.fismobile.fragment.signup;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u1.f0_2;

public final class SignUpFragmentNavOptionsBuilder extends Lambda implements Function1 {
    public static final SignUpFragmentNavOptionsBuilder INSTANCE = new SignUpFragmentNavOptionsBuilder();

    public SignUpFragmentNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        f0_2.a_2 builder = (f0_2.a_2) value;
        // A null argument throws, and the exception message carries the label "builder"; a wrongly
        // typed one fails at the cast above.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.b(R.id.sign_up_fragment, false, false);
        return Unit.INSTANCE;
    }
}
