/*
 * Reads the saved choices from the default SharedPreferences into the settings views, then wires
 * each control to a listener that calls back into the helpers here. The four alarm views show only
 * while alarmToggle is on. alarmIntent holds any alarm already scheduled for AlarmReceiver, so
 * clearAlarmState can cancel it. The ringtone helpers swap the device's default ringtone for the
 * bundled track and back, keeping the old one in preferences. Help and about texts open in a
 * dialog, and the page, share and mail actions go out as intents.
 */
package bellario.ganeshp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Calendar;
import java.util.Locale;

/**
 * The settings screen: a one-time or daily alarm that opens the app, the mantra as the phone's
 * ringtone, help, about and the app's pages. Save stores the choices and returns to MainActivity.
 */
public class settings extends Activity {

	/**
	 * The hour is 0–23, as both the time picker and Calendar.HOUR_OF_DAY give it. currentHour and
	 * currentMinute hold the clock time when the screen opened.
	 */
	int alarmHour, alarmMinute, currentHour, currentMinute, hoursUntilAlarm, minutesUntilAlarm;
	ToggleButton alarmToggle, ringtoneToggle;
	RadioButton oneTimeRadio, dailyRadio;
	TextView alarmTimeText, alarmLabel, alarmHint, alarmTimeLabel;
	/**
	 * This is null when no alarm was pending at start, because it is fetched with FLAG_NO_CREATE.
	 */
	PendingIntent alarmIntent;
	AlarmManager alarmManager;
	SharedPreferences preferences;

	String privacyUrl = "https://app.example/privacy", moreAppsUrl = "market://search?q=pub:bellario",
			marketUrl = "market://details?id=bellario.ganeshp", feedbackEmail = "feedback@app.example";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because requesting a window feature after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);

		alarmToggle = (ToggleButton) findViewById(R.id.alarm_toggle);
		ringtoneToggle = (ToggleButton) findViewById(R.id.ringtone_toggle);
		oneTimeRadio = (RadioButton) findViewById(R.id.one_time);
		dailyRadio = (RadioButton) findViewById(R.id.daily);
		alarmTimeText = (TextView) findViewById(R.id.alarm_time);
		alarmLabel = (TextView) findViewById(R.id.alarm_label);
		alarmHint = (TextView) findViewById(R.id.alarm_hint);
		alarmTimeLabel = (TextView) findViewById(R.id.alarm_time_label);

		// The choices saved under SettingsSaveClickListener's keys; the alarm is at 6:00, daily,
		// until another is saved.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Keys are read exactly as they are written on save, so renaming a key on one side only
		// loses the saved value.
		alarmHour = preferences.getInt("username", 6);
		alarmMinute = preferences.getInt("password", 0);
		alarmToggle.setChecked(preferences.getBoolean("alarmstate", false));
		ringtoneToggle.setChecked(preferences.getBoolean("Ringtonestatus", false));
		oneTimeRadio.setChecked(preferences.getBoolean("alarmonetime_1", false));
		dailyRadio.setChecked(preferences.getBoolean("alarmdaily_1", true));
		Calendar calendar = Calendar.getInstance();
		// HOUR_OF_DAY is on the 24-hour clock, so 3 pm reads 15.
		currentHour = calendar.get(Calendar.HOUR_OF_DAY);
		currentMinute = calendar.get(Calendar.MINUTE);
		refreshAlarmTime();
		// The alarm that the toggle or the time picker scheduled earlier, if any, so that off cancels it.
		alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 19000, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The four alarm views share one visibility, which follows the saved toggle.
		int alarmViews = alarmToggle.isChecked() ? View.VISIBLE : View.GONE;
		alarmLabel.setVisibility(alarmViews);
		alarmHint.setVisibility(alarmViews);
		alarmTimeText.setVisibility(alarmViews);
		alarmTimeLabel.setVisibility(alarmViews);

		alarmToggle.setOnClickListener(new AlarmToggleClickListener(this));
		alarmTimeText.setOnClickListener(new SettingsDialogClickListener(this));
		oneTimeRadio.setOnClickListener(new RadioButtonClickListenerOne(this));
		dailyRadio.setOnClickListener(new RadioButtonClickListenerTwo(this));
		ringtoneToggle.setOnClickListener(new RingtoneToggleClickListener(this));
		findViewById(R.id.save).setOnClickListener(new SettingsSaveClickListener(this));
		findViewById(R.id.help1).setOnClickListener(new HelpOneClickListener(this));
		findViewById(R.id.help2).setOnClickListener(new HelpTwoClickListener(this));
		findViewById(R.id.help3).setOnClickListener(new HelpThreeClickListener(this));
		findViewById(R.id.about).setOnClickListener(new AboutClickListener(this));
		findViewById(R.id.privacy).setOnClickListener(new PrivacyClickListener(this));
		findViewById(R.id.more_apps).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
		findViewById(R.id.share_app).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.feedback).setOnClickListener(new FeedbackClickListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 is the time picker. false asks for a 12-hour display, but onTimeSet still delivers
		// the hour in 24-hour form.
		if (id == 0) {
			return new TimePickerDialog(this, new AlarmTimeSetListener(this), alarmHour, alarmMinute, false);
		}
		return super.onCreateDialog(id);
	}

	void refreshAlarmTime() {
		// Locale.US keeps Latin digits whatever the device language, so hour 6 and minute 5 show
		// as 06:05.
		alarmTimeText.setText(String.format(Locale.US, "%02d:%02d", alarmHour, alarmMinute));
	}

	// No alarm stays scheduled while the alarm is off. Skipped while no alarm intent has been
	// built; cancelling the PendingIntent itself also stops any holder from sending it.
	void clearAlarmState() {
		if (alarmIntent != null) {
			// AlarmManager.cancel matches by intent equality, so it removes the alarm set with
			// this receiver and request code.
			alarmManager.cancel(alarmIntent);
			alarmIntent.cancel();
		}
	}

	// The ringtone before the mantra's is kept, to be given back when the switch goes off.
	void enableRingtone() {
		Uri previous = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
		// commit writes synchronously, so the old ringtone is stored before it is replaced. A
		// device with no ringtone stores null.
		preferences.edit().putString("previousringtone", previous == null ? null : previous.toString()).commit();
		// On Android 6.0 and later, writing the system ringtone needs the user to have let the app
		// modify system settings. The android.resource address points to the raw track by its
		// resource id.
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,
				Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ganesha));
	}

	void disableRingtone() {
		// With no saved value, previous is null and the default ringtone is set to none.
		String previous = preferences.getString("previousringtone", null);
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,
				previous == null ? null : Uri.parse(previous));
	}

	void openHelpOne() {
		showText(R.string.help1);
	}

	void openHelpTwo() {
		showText(R.string.help2);
	}

	void openHelpThree() {
		showText(R.string.help3);
	}

	void openAbout() {
		showText(R.string.about);
	}

	void showText(int textId) {
		// A null listener on OK simply closes the dialog.
		new AlertDialog.Builder(this).setMessage(textId).setPositiveButton("OK", null).show();
	}

	void openPrivacy() {
		openPage(privacyUrl);
	}

	void openMoreApps() {
		openPage(moreAppsUrl);
	}

	void openRateApp() {
		openPage(marketUrl);
	}

	/**
	 * Used for both web and store addresses, because ACTION_VIEW picks the handling app by the
	 * address's scheme.
	 */
	void openPage(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	void openShare() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		share.putExtra(Intent.EXTRA_TEXT, "Try the Ganesh Mantra app: https://play.google.com/store/apps/details?id=bellario.ganeshp");
		// createChooser shows the picker every time, even when the user has set a default app.
		startActivity(Intent.createChooser(share, "Share with"));
	}

	void openSettingsFeedback() {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("text/plain");
		// EXTRA_EMAIL takes the addresses as a String array. The text/plain type lets any
		// text-sharing app answer, not only mail apps.
		email.putExtra(Intent.EXTRA_EMAIL, new String[] {feedbackEmail});
		email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback");
		startActivity(email);
	}
}
