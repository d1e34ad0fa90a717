/*
 * A shared, stateless Function1 that passes the sign-up fragment id with both flags false, the
 * same as the other SignUpFragmentNavOptionsBuilder variants, and returns Unit.
 */
package com.zenrador.fismobile.fragment.signup;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class SignUpFragmentNavOptionsBuilderFourth extends Lambda implements Function1 {
    public static final SignUpFragmentNavOptionsBuilderFourth INSTANCE = new SignUpFragmentNavOptionsBuilderFourth();

    public SignUpFragmentNavOptionsBuilderFourth() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // A null argument throws with the label "builder"; an argument of the wrong type throws
        // ClassCastException at the cast above.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.sign_up_fragment, false);
        return Unit.INSTANCE;
    }
}
