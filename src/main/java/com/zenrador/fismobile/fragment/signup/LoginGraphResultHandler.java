/*
 * Reacts to an integer choice for the login activity: when the choice is 1, it clears the
 * activity's backPressedCallback and navigates to the login graph with LoginGraphNavOptionsBuilder
 * as options. Any other value does nothing.
 */
package com.zenrador.fismobile.fragment.signup;

import app.clicklistener.BaseFragment;

import com.zenrador.fismobile.activity.ActivityLogin;

import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginGraphResultHandler extends Lambda implements Function1 {
    /**
     * Its backPressedCallback field is the one cleared.
     */
    public final ActivityLogin activity;
    /**
     * The activity passed to navigateIfNew; it may be the same object as the other field.
     */
    public final ActivityLogin loginActivity;

    public LoginGraphResultHandler(ActivityLogin activity, ActivityLogin loginActivity) {
        super(1);
        this.activity = activity;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object invoke(Object value) {
        if (((Number) value).intValue() == 1) {
            // Cleared before navigating, so the callback no longer applies once the login graph
            // opens.
            this.activity.setBackPressedCallback(null);
            LoginGraphNavOptionsBuilder navOptions = LoginGraphNavOptionsBuilder.INSTANCE;
            // No argument bundle; the transition keeps its animations and the builder sets the
            // remaining options.
            BaseFragment.Companion.navigateIfNew(this.loginActivity, R.id.login_graph, null, true, navOptions);
        }

        return Unit.INSTANCE;
    }
}
