/*
 * The start command (README, "Start"): mvn -B -q test -Dtest=StartApp. It does the host's part and
 * no more: starts the stand-in server, points the app at it (fismobile.server), lets Robolectric
 * create the application from the manifest, launches the launcher activity, waits until the
 * start-up access check and the language table have been answered, then prints every visible text
 * on screen and writes a PNG of the window to target/start/landing.png.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assert;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends WithStandInServer {

    /**
     * The launcher activity as the host finds it: the manifest's MAIN/LAUNCHER activity of the
     * app's package; it fails when the manifest names none.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcherActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        Assert.assertNotNull("the manifest names no launcher activity", info);
        try {
            return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the launcher activity is not in the build", e);
        }
    }

    /** Launches the launcher activity and lets the start-up calls finish. */
    static Activity launch() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherActivity()).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until the app's HTTP answers have come back and been handled. */
    static void settle() throws Exception {
        // On until the app has been quiet for half a second: the main looper idle, no worker
        // thread running and no call at the server in that time; up to twenty seconds.
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            boolean busy = !ShadowLooper.shadowMainLooper().isIdle() || workerRunning()
                    || StandInServer.nanosSinceLastRequest() < 100_000_000L;
            quiet = busy ? 0 : quiet + 1;
        }
        ShadowLooper.idleMainLooper();
    }

    /** Whether a thread of the app's or the server's pools is running rather than waiting for work. */
    private static boolean workerRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.getState() == Thread.State.RUNNABLE && (name.startsWith("DefaultDispatcher-worker")
                    || name.startsWith("OkHttp Dispatcher") || name.startsWith("stand-in-server")
                    || name.startsWith("pool-") || name.startsWith("worker-") || name.startsWith("AsyncTask")
                    || name.startsWith("arch_disk_io"))) {
                return true;
            }
        }
        return false;
    }

    /** Every visible TextView's text, in view-tree order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first view showing exactly text under view (visible ones only when visibleOnly), else null. */
    static View withText(View view, String text, boolean visibleOnly) {
        if (view == null || (visibleOnly && view.getVisibility() != View.VISIBLE)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, visibleOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under view that is shown on screen with exactly text, else null. */
    static View shownWithText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text under the view, shown or not. */
    static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(allTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The view, or its nearest parent, that reacts to a tap, else null. */
    static View clickableParent(View view) {
        View current = view;
        while (current != null && !current.hasOnClickListeners()) {
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return current;
    }

    /** Draws the window's decor view into a bitmap and writes it as a PNG. */
    static File writePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Stand-in server: " + server.baseUrl());
        System.out.println("Screen texts:");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            for (String text : visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        File png = writePng(activity, "landing.png");
        System.out.println("Window drawn to " + png.getPath());
    }
}
