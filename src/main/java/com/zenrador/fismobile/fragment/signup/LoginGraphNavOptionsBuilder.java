/*
 * A shared, stateless Function1 that passes the login graph id to the f0_2.a_2 value it receives,
 * with both flags false. LoginGraphResultHandler supplies it as the navigation options.
 */
package com.zenrador.fismobile.fragment.signup;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u1.f0_2;

public final class LoginGraphNavOptionsBuilder extends Lambda implements Function1 {
    public static final LoginGraphNavOptionsBuilder INSTANCE = new LoginGraphNavOptionsBuilder();

    public LoginGraphNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        f0_2.a_2 builder = (f0_2.a_2) value;
        // A null argument throws, and the exception message carries the label "builder".
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.b(R.id.login_graph, false, false);
        return Unit.INSTANCE;
    }
}
