/*
 * Navigation actions that leave the onboarding greeting: back to the main activity, or on to the
 * mobile money screen. Neither carries arguments.
 */
package app.listeners;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.igoe.fismobile.R;

public final class OnboardingGreetingFragmentDirections {
    private OnboardingGreetingFragmentDirections() {
    }

    public static NavDirections actionFragmentOnboardingGreetingToActivityMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_onboarding_greeting_to_activity_main);
    }

    public static NavDirections actionFragmentOnboardingGreetingToFragmentMobileMoney() {
        return new ActionOnlyNavDirections(R.id.action_fragment_onboarding_greeting_to_fragment_mobile_money);
    }
}
