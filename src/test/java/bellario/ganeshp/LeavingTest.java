/*
 * Checks three ways of leaving the shared main screen. Minimize during play sends the user home
 * while the mantra keeps playing. Back's exit dialog hands off to sharing, rating, feedback or
 * finishing. A ringing call, set through the shadow telephony service, pauses playback.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Leaving the mantra: minimize, the exit dialog that Back opens, and a phone call.
 */
public class LeavingTest extends MainScreenTest {

    @Test
    public void minimizeDuringPlayShowsItsAdThenGoesHome() {
        activity.playButton.performClick();
        // 600 ms of play is the time PlaybackTest waits for the minimize button to show.
        idle(600);
        activity.minimizeButton.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(R.drawable.home, shadowOf(activity.minimizeButton.getBackground()).getCreatedFromResId());
        assertEquals("Minimize", activity.minimizeText.getText().toString());
        assertTrue(activity.minimizeInterstitialAd.isLoaded()); // the next ad
        // Going home does not stop playback.
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsDoWhatTheySay() {
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.noDialogButton.performClick();
        assertFalse(activity.exitDialog.isShowing());

        activity.shareDialogButton.performClick();
        // With no WhatsApp package, Share only toasts. Once the package is installed, it sends a
        // chooser whose wrapped intent targets that package and carries the store id.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        activity.shareDialogButton.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=bellario.ganeshp"));

        activity.rateDialogButton.performClick();
        // Rate opens the store's market URI for this package.
        assertEquals("market://details?id=bellario.ganeshp", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.feedbackDialogButton.performClick();
        // The feedback subject joins the device maker, the model and the static use count.
        assertEquals("Ganesh Mantra App (" + Build.MANUFACTURER + "-" + Build.MODEL + "_" + MainActivity.useCounter + ")",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));

        activity.onBackPressed();
        activity.yesDialogButton.performClick();
        assertFalse(activity.exitDialog.isShowing());
        // Yes both closes the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRingingCallPausesThePlayingMantraOnly() {
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(activity.pauseToggle.isChecked()); // nothing plays, nothing to pause
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);

        activity.playButton.performClick();
        idle(2000);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(activity.pauseToggle.isChecked());
        // playState 0 is what a pause leaves in PlaybackTest, unlike the 1 that Stop leaves, so a
        // call is handled as a pause.
        assertEquals(0, activity.playState);
        assertEquals("Play", activity.pauseText.getText().toString());
    }
}
