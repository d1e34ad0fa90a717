/*
 * A shared, stateless Function1 that passes the sign-up fragment id with both flags false, exactly
 * as the other SignUpFragmentNavOptionsBuilder variants do, and returns Unit.
 */
package com.zenrador.fismobile.fragment.signup;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class SignUpFragmentNavOptionsBuilderAlt extends Lambda implements Function1 {
    public static final SignUpFragmentNavOptionsBuilderAlt INSTANCE = new SignUpFragmentNavOptionsBuilderAlt();

    public SignUpFragmentNavOptionsBuilderAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // The null check runs after the cast, so a wrongly typed argument fails with
        // ClassCastException and a null one fails with the "builder" message.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.sign_up_fragment, false);
        return Unit.INSTANCE;
    }
}
