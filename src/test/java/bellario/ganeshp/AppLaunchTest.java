/*
 * Starts the app the way the system would. It finds the launcher through the package manager's
 * launch intent and builds it by reflection, then lets three seconds of main-looper time pass. It
 * then follows the started intent into MainActivity and its foreground service, checks timings and
 * the pager, and renders the screen under native graphics into a PNG. A second test presses both
 * buttons of the splash's Back dialog.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The app's start, as the README runs it: the launcher that the manifest names, its splash, then
 * the main screen, whose picture is written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {

    @Test
    public void launcherLeadsToTheMainScreenWithItsFivePages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Building the class the launch intent names, rather than splashscreen directly, checks
        // that the manifest's launcher entry is a real Activity.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Three seconds is exactly the splash's posted delay, so both of its runnables fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fadein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());
        // Preferences start empty in each test, so one launch leaves the counter at 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("counterforsplash", 0));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(myforegroundservice.class.getName(), service.getComponent().getClassName());
        // Robolectric records started services but does not run them. The test therefore builds
        // the service and delivers the start command itself before reading the foreground
        // notification.
        Service started = Robolectric.buildService(myforegroundservice.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(started).getLastForegroundNotification());
        assertEquals(View.INVISIBLE, main.bellIcon.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The bell icon shows only after two more seconds of looper time.
        assertEquals(View.VISIBLE, main.bellIcon.getVisibility());
        assertEquals(5, main.viewPager.getAdapter().getCount());
        assertEquals(5, main.viewPager.getChildCount() - 1); // the pages beside the tab strip
        assertEquals("Repetitions", main.viewPager.getAdapter().getPageTitle(1));

        View screen = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory. The target directory must already exist,
        // or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void backOnTheSplashAsksToExitOrCancel() {
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        splash.onBackPressed();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", asked.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs what the click posted, so the dismissal has happened before isShowing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asked.isShowing());
        // ShadowProcess only records kill requests, so Exit can be checked without ending the test
        // JVM.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        splash.onBackPressed();
        asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", asked.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
