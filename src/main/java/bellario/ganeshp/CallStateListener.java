/*
 * Watches the call state and clicks pauseToggle when a call rings or is answered while mediaPlayer
 * is playing, so the pause runs through the toggle's own listener. An idle call, a null player or
 * a paused one changes nothing.
 */
package bellario.ganeshp;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses the mantra, as the pause toggle does, when a call rings or is answered while it plays.
 */
class CallStateListener extends PhoneStateListener {
    final MainActivity activity;

    CallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if ((state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK)
                && this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            this.activity.pauseToggle.performClick();
        }
    }
}
