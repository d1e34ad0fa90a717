/*
 * A shared, stateless Function1 that passes the home fragment id to the NavOptions.Builder it
 * receives, with both flags false, and returns Unit.
 */
package com.zenrador.fismobile.fragment.profile;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavOptions;

public final class HomeFragmentNavOptionsBuilder extends Lambda implements Function1 {
    public static final HomeFragmentNavOptionsBuilder INSTANCE = new HomeFragmentNavOptionsBuilder();

    public HomeFragmentNavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        // The label "it" only appears in the exception thrown when the argument is null.
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
