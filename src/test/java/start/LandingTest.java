/*
 * Starts the app as StartApp does (stand-in server, application from the manifest, the launcher
 * activity) and checks the landing screen: its title and buttons show the server's language
 * table, and its pager holds the three landing images.
 */
package start;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.igoe.fismobile.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandingTest extends WithStandInServer {

    @Test
    public void landingShowsTheServersTextsAndTheImages() throws Exception {
        Activity activity = StartApp.launch();

        TextView title = activity.findViewById(R.id.landing_title);
        Button signIn = activity.findViewById(R.id.sign_in_button);
        Button signUp = activity.findViewById(R.id.sign_up_button);
        assertEquals("Your benefit accounts", title.getText().toString());
        assertEquals("Sign in", signIn.getText().toString());
        assertEquals("Register", signUp.getText().toString());

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("Sign in"));
        assertTrue(texts.contains("Register"));

        ViewPager pager = activity.findViewById(R.id.landing_pager);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView image = activity.findViewById(R.id.background_image);
        assertNotNull(image.getDrawable());
    }
}
