/*
 * Signs in through the app as a user does: the landing screen's sign-in button, the user name and
 * password typed into the sign-in form, the sign-in button; then starts the activity the app asked
 * for (ActivityMain) the way the host would, and lets its start-up calls finish.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.igoe.fismobile.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

final class SignIn {
    private SignIn() {
    }

    /** The last sign-in activity, which the host destroys once it has finished. */
    private static ActivityController<? extends Activity> lastLogin;

    /** Types the credentials on the sign-in screen of a freshly started app and presses sign in. */
    static Activity submit(String userName, String password) throws Exception {
        lastLogin = Robolectric.buildActivity(StartApp.launcherActivity()).setup();
        StartApp.settle();
        Activity login = lastLogin.get();
        login.findViewById(R.id.sign_in_button).performClick();
        StartApp.settle();
        ((EditText) login.findViewById(R.id.et_username)).setText(userName);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        StartApp.settle();
        return login;
    }

    /** Signs in and returns the activity the sign-in started, once it is up. */
    static Activity asUser(String userName, String password) throws Exception {
        Activity login = submit(userName, password);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("sign-in started no activity; on screen: " + StartApp.visibleTexts(login.getWindow().getDecorView()));
        }
        if (login.isFinishing()) {
            lastLogin.pause().stop().destroy();
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StartApp.settle();
        return main;
    }
}
