/*
 * Drives the settings screen under Robolectric and checks where each control leads: the time
 * dialog, the alarm toggle and one-time choice scheduling through a recorded AlarmManager, save
 * returning a result the main screen reads, the ringtone switch, and the help, link and share
 * buttons. pick works the time dialog as a user would.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen: the alarm and what it opens, saving, the ringtone, and its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    Application app = RuntimeEnvironment.getApplication();
    settings screen;
    ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready to click.
        screen = Robolectric.buildActivity(settings.class).setup().get();
        // The shadow records alarms instead of arming them, so tests can read back the trigger
        // time, interval, type and PendingIntent.
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Picks a time in the dialog that a tap on the time opens. */
    void pick(int hour, int minute) {
        // The click must come first: the dialog fetched next is the latest one shown, which is the
        // picker this click opened.
        screen.alarmTimeText.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theSettingPageOpensTheScreenForItsResult() {
        MainActivity main = MainScreenTest.mainScreen();
        main.findViewById(R.id.open_settings).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(settings.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(0, opened.requestCode);
    }

    @Test
    public void aDailyAlarmIsScheduledAtTheNextSuchTimeAndOffCancelsIt() {
        Calendar now = Calendar.getInstance();
        int hour = (now.get(Calendar.HOUR_OF_DAY) + 23) % 24; // an hour ago: tomorrow, unless that is today
        pick(hour, 30);
        assertEquals(String.format("%02d:30", hour), screen.alarmTimeText.getText().toString());
        // With the toggle still off, picking a time only sets the text and schedules nothing.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        screen.alarmToggle.performClick();
        assertEquals(View.VISIBLE, screen.alarmTimeText.getVisibility());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, 30);
        next.set(Calendar.SECOND, 0);
        // At 14:20 the hour is 13 and 13:30 today has passed, so a day is added; at 00:20 the hour
        // is 23 and 23:30 today is still ahead, so it stays today.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Only seconds were cleared, so next keeps the current milliseconds; the one-second delta
        // absorbs that and the time the test takes.
        assertEquals(next.getTimeInMillis(), alarm.triggerAtTime, 1000);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);

        screen.alarmToggle.performClick();
        // The second click turns the toggle off, which must cancel the alarm and hide the time
        // again.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(View.GONE, screen.alarmTimeText.getVisibility());
    }

    @Test
    public void theAlarmsBroadcastOpensTheApp() throws Exception {
        screen.alarmToggle.performClick();
        screen.oneTimeRadio.performClick();
        pick(7, 15); // a one-time alarm now
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(0, alarm.interval);

        // Fires the alarm's PendingIntent by hand; idling the main looper then lets the broadcast
        // be delivered and the app started.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is started from the broadcast, not from the screen, so it is read from the
        // application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void saveStoresTheChoicesAndReturnsThemToTheMainScreen() {
        screen.alarmToggle.performClick();
        screen.oneTimeRadio.performClick();
        pick(5, 45);
        screen.currentHour = 5; // picked at 5:35, ten minutes ahead
        screen.currentMinute = 35;
        screen.findViewById(R.id.save).performClick();
        // The picked 5:45 less the set 5:35 gives 10 minutes, worked out from the fields set above
        // rather than the clock.
        assertEquals(10, screen.hoursUntilAlarm * 60 + screen.minutesUntilAlarm);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("key4", false));

        // A newly built screen must restore the toggle, one-time choice and time from what save
        // stored.
        settings reopened = Robolectric.buildActivity(settings.class).setup().get();
        assertTrue(reopened.alarmToggle.isChecked());
        assertTrue(reopened.oneTimeRadio.isChecked());
        assertEquals("05:45", reopened.alarmTimeText.getText().toString());
        assertEquals(View.VISIBLE, reopened.alarmTimeText.getVisibility());
        reopened.alarmToggle.performClick(); // off on the reopened screen ends the saved alarm
        reopened.findViewById(R.id.save).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        MainActivity main = MainScreenTest.mainScreen();
        // Cleared first so that only the returned result can turn it back on.
        main.backgroundOn = false;
        main.findViewById(R.id.open_settings).performClick();
        // Hands the saved result intent back for the activity the click started, as Android does
        // when the settings screen finishes.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, result);
        assertTrue(main.backgroundOn);
    }

    @Test
    public void theRingtoneSwitchSetsTheMantraAndGivesTheOldOneBack() {
        Uri before = Uri.parse("content://media/internal/audio/media/7");
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, before);
        screen.ringtoneToggle.performClick();
        // The first click points the default ringtone at the app's raw ganesha resource.
        assertEquals("android.resource://bellario.ganeshp/" + R.raw.ganesha,
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString());
        screen.ringtoneToggle.performClick();
        assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void eachLinkOpensWhatItsNameSays() {
        // Pairs of a button id and the string its dialog must show; the loop steps by two over
        // them.
        int[] texts = {R.id.help1, R.string.help1, R.id.help2, R.string.help2, R.id.help3, R.string.help3,
                R.id.about, R.string.about};
        for (int i = 0; i < texts.length; i += 2) {
            screen.findViewById(texts[i]).performClick();
            assertEquals(app.getString(texts[i + 1]),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        assertEquals("https://app.example/privacy", opens(R.id.privacy).getDataString());
        assertEquals("market://search?q=pub:bellario", opens(R.id.more_apps).getDataString());
        assertEquals("market://details?id=bellario.ganeshp", opens(R.id.rate).getDataString());
        Intent share = opens(R.id.share_app);
        // Share wraps the text intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=bellario.ganeshp"));
        assertEquals("feedback@app.example", opens(R.id.feedback).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call returns only what this
     * click started.
     */
    Intent opens(int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
