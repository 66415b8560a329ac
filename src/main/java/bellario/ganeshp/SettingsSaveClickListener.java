package bellario.ganeshp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Saves the alarm and ringtone choices, computes the time left, and returns RESULT_OK with key4
 * set to true.
 */
class SettingsSaveClickListener implements View.OnClickListener
{
    final settings settings;

    SettingsSaveClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(settings, MainActivity.class);
        settings.startActivity(intent);
        SharedPreferences.Editor editor = settings.preferences.edit();
        // The keys "username" and "password" hold the alarm hour and minute, and readers must use
        // the same keys.
        editor.putInt("username", settings.alarmHour);
        editor.putInt("password", settings.alarmMinute);
        editor.putBoolean("alarmstate", settings.alarmToggle.isChecked());
        editor.putBoolean("Ringtonestatus", settings.ringtoneToggle.isChecked());
        editor.putBoolean("alarmonetime_1", settings.oneTimeRadio.isChecked());
        editor.putBoolean("alarmdaily_1", settings.dailyRadio.isChecked());
        // commit writes synchronously, so the values are stored before finish runs.
        editor.commit();

        // An alarm later today, even later in this hour, is alarmHour - currentHour hours away.
        if (settings.alarmHour * 60 + settings.alarmMinute > settings.currentHour * 60 + settings.currentMinute) {
            settings.hoursUntilAlarm = settings.alarmHour - settings.currentHour;
        }
        else {
            // Example: at 20:00 an alarm of 7:00 gives 7+24-20 = 11 hours. An equal hour with a
            // minute not after now gives 24, as the alarm then rings tomorrow.
            settings.hoursUntilAlarm = settings.alarmHour + 24 - settings.currentHour;
        }

        // This can be negative. Example: alarm 7:10 at 20:40 gives -30.
        settings.minutesUntilAlarm = settings.alarmMinute - settings.currentMinute;
        Intent alarmConfirmIntent = new Intent();
        alarmConfirmIntent.putExtra("key4", true);
        settings.setResult(Activity.RESULT_OK, alarmConfirmIntent);
        settings.finish();
    }
}
