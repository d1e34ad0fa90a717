/*
 * Callback taking one numeric value. When the value equals 1, it passes R.id.login_graph and true
 * to the object that y_2.a returns for the fragment. Any other value does nothing, and Unit is
 * always returned.
 */
package app.impersonation;

import androidx.biometric.y_2;

import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment;
import com.igoe.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToLoginHandler extends Lambda implements Function1 {
    public final ImpersonationFragment fragment;

    public NavigateToLoginHandler(ImpersonationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast means a non-numeric argument throws ClassCastException, and a null argument
        // throws NullPointerException.
        if (((Number) value).intValue() == 1) {
            y_2.a(fragment).popBackStack(R.id.login_graph, true);
        }
        return Unit.INSTANCE;
    }
}
