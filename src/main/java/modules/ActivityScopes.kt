/*
 * For each activity the Koin scope that UiHelpers.getActivityScope opens (BaseFragment's list
 * holder, analytics tracker and message holder, from ModuleSetupDefinition). Named by the class
 * name, which is the value Koin keys a TypeQualifier scope by, so the module does not wait for
 * every activity to compile. The application's module list takes it once AnalyticsTracker
 * compiles (BaseFragment needs both).
 */
package modules

import com.zenrador.fismobile.ModuleSetupDefinition
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val ACTIVITIES = listOf(
    "com.zenrador.fismobile.activity.ActivityLogin",
    "com.zenrador.fismobile.activity.ActivityMain",
    "com.zenrador.fismobile.activity.ActivityOnboarding",
    "com.zenrador.fismobile.activity.ActivityWebView"
)

val activityScopes = module {
    for (activity in ACTIVITIES) {
        scope(named(activity)) { ModuleSetupDefinition.instance.invoke(this) }
    }
    // HomeFragment resolves the shared notification view model through its own lifecycle scope,
    // which holds nothing of its own.
    scope(named("com.zenrador.fismobile.fragment.home.HomeFragment")) { }
    // So do the opportunities list and the add e-mail / mobile phone screens.
    scope(named("com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment")) { }
    scope(named("com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment")) { }
    scope(named("com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment")) { }
}
