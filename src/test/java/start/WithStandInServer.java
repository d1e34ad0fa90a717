/*
 * The set-up most job tests share: Robolectric on a 360x640 dp phone, and one stand-in server for
 * the class, fresh from the seed, that the app reaches through the fismobile.server setting.
 * Robolectric creates the application for each test after the class's @BeforeClass, so the server
 * answers and the setting is set before the app builds its HTTP clients.
 */
package start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class WithStandInServer {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }
}
