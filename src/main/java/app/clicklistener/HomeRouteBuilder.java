/*
 * Navigation-options callback that pops the back stack to home_fragment while keeping it
 * (inclusive false), so the new screen lands directly above home. The shared INSTANCE is passed to
 * navigateIfNew when the profile graph opens.
 */
package app.clicklistener;

import com.igoe.fismobile.R;

import functions.Callback2;
import kotlin.Unit;
import androidx.navigation.NavOptions;
import runtime.Checks;
import runtime.LambdaBase;

public final class HomeRouteBuilder extends LambdaBase implements Callback2 {
    public static final HomeRouteBuilder INSTANCE = new HomeRouteBuilder();

    public HomeRouteBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object navOptionsBuilder) {
        NavOptions.Builder navigate = (NavOptions.Builder) navOptionsBuilder;
        Checks.checkNotNull(navigate, "builder");
        navigate.setPopUpTo(R.id.home_fragment, false);
        return Unit.INSTANCE;
    }
}
