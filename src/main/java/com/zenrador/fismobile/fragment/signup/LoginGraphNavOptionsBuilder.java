/*
 * A shared, stateless Function1 that passes the login graph id to the NavOptions.Builder it
 * receives, with both flags false. LoginGraphResultHandler supplies it as the navigation options.
 */
package com.zenrador.fismobile.fragment.signup;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class LoginGraphNavOptionsBuilder extends Lambda implements Function1 {
    public static final LoginGraphNavOptionsBuilder INSTANCE = new LoginGraphNavOptionsBuilder();

    public LoginGraphNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // A null argument throws, and the exception message carries the label "builder".
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.login_graph, false);
        return Unit.INSTANCE;
    }
}
