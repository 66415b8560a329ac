/*
 * Runs when a time is picked in the time dialog. It stores the chosen hour and minute on the
 * settings activity. If the alarm toggle is on, it schedules a wake-up broadcast to AlarmReceiver
 * at the next occurrence of that time, once or daily according to two radio buttons. The current
 * hour and minute are also stored on settings, where the settings save handler reads them.
 */
package bellario.ganeshp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final settings settings;

    AlarmTimeSetListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        settings.alarmHour = hourOfDay;
        settings.alarmMinute = minute;

        if (settings.alarmToggle.isChecked()) {
            settings.refreshAlarmTime();
            Toast.makeText(settings.getApplicationContext(), "Alarm Enabled @ " + settings.alarmTimeText.getText(), Toast.LENGTH_SHORT).show();

            Calendar calendar = Calendar.getInstance();
            settings.currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            settings.currentMinute = calendar.get(Calendar.MINUTE);
            settings.refreshAlarmTime();
            // The checks below pick today or tomorrow by the sign of alarmHour - currentHour; e.g.
            // now 20:30 with alarm 7:15 gives -13, so HOUR_OF_DAY becomes 31, i.e. 7:15 tomorrow.
            Calendar currentCalendar = Calendar.getInstance();

            // An hour past 23 rolls the calendar over to the next day
            if (settings.alarmHour - settings.currentHour < 0) {
                currentCalendar.set(Calendar.HOUR_OF_DAY, settings.alarmHour + 24);
            }

            // Same hour: now 7:20 with alarm 7:15 or 7:20 gives a minute difference of -5 or 0, so
            // the alarm moves to tomorrow; 7:25 is set for today by the next check.
            if (settings.alarmHour - settings.currentHour == 0 && settings.alarmMinute - settings.currentMinute <= 0) {
                currentCalendar.set(Calendar.HOUR_OF_DAY, settings.alarmHour + 24);
            }

            if (settings.alarmHour - settings.currentHour == 0 && settings.alarmMinute - settings.currentMinute > 0) {
                currentCalendar.set(Calendar.HOUR_OF_DAY, settings.alarmHour);
            }

            if (settings.alarmHour - settings.currentHour > 0) {
                currentCalendar.set(Calendar.HOUR_OF_DAY, settings.alarmHour);
            }

            currentCalendar.set(Calendar.MINUTE, settings.alarmMinute);
            // Seconds are zeroed so the alarm fires at the start of the chosen minute.
            currentCalendar.set(Calendar.SECOND, 0);
            Intent intent = new Intent(settings, AlarmReceiver.class);

            intent.putExtra("alarm_message", "O'Doyle Rules!");
            // The request code and receiver match AlarmToggleClickListener, so both resolve to one
            // PendingIntent; FLAG_UPDATE_CURRENT swaps in this intent's extras, and cancel below
            // drops any alarm set earlier with it.
            settings.alarmIntent = PendingIntent.getBroadcast(settings.getBaseContext(), 19000, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            settings.alarmManager = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);

            // If neither radio is checked, the PendingIntent is built but no alarm is set.
            if (settings.oneTimeRadio.isChecked()) {
                if (settings.alarmManager != null) {
                    settings.alarmManager.cancel(settings.alarmIntent);
                }
                settings.alarmManager.set(AlarmManager.RTC_WAKEUP, currentCalendar.getTimeInMillis(), settings.alarmIntent);
            }

            if (settings.dailyRadio.isChecked()) {
                if (settings.alarmManager != null) {
                    settings.alarmManager.cancel(settings.alarmIntent);
                }
                // Daily: first at the computed time, then every INTERVAL_DAY, which is 24 hours.
                settings.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, currentCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, settings.alarmIntent);
            }
        }

        settings.refreshAlarmTime();

        // With the toggle off nothing was scheduled above; clearAlarmState runs after the time
        // display is refreshed.
        if (!settings.alarmToggle.isChecked()) {
            settings.clearAlarmState();
        }
    }
}
