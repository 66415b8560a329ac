/*
 * Handles taps on the alarm toggle. When it turns on, the alarm labels and time are shown and a
 * broadcast to AlarmReceiver is scheduled for the next occurrence of alarmHour:alarmMinute, once
 * or daily per the radio buttons. This uses the same time computation and PendingIntent as
 * AlarmTimeSetListener. When it turns off, the labels are hidden and clearAlarmState is called.
 */
package bellario.ganeshp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

class AlarmToggleClickListener implements View.OnClickListener
{
    final settings settings;

    AlarmToggleClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // CompoundButton flips its checked state before onClick runs, so this reads the state
        // after the tap.
        if (settings.alarmToggle.isChecked()) {

            settings.alarmLabel.setVisibility(View.VISIBLE);
            settings.alarmHint.setVisibility(View.VISIBLE);
            settings.alarmTimeText.setVisibility(View.VISIBLE);
            settings.alarmTimeLabel.setVisibility(View.VISIBLE);
            // Refreshed before the toast reads alarmTimeText, so the message shows the current
            // alarm time.
            settings.refreshAlarmTime();

            Toast.makeText(settings.getApplicationContext(), "Alarm enabled @ " + settings.alarmTimeText.getText(), Toast.LENGTH_SHORT).show();
            Calendar calendar = Calendar.getInstance();
            // The current time is stored on settings; the settings save handler reads these fields
            // to compute hours and minutes until the alarm.
            settings.currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            settings.currentMinute = calendar.get(Calendar.MINUTE);
            settings.refreshAlarmTime();
            // Example for the checks below: now 9:00 with alarm 6:30 gives an hour difference of
            // -3, so HOUR_OF_DAY becomes 30, i.e. 6:30 tomorrow.
            Calendar currentCalendar = Calendar.getInstance();

            // An hour past 23 rolls the calendar over to the next day
            if (settings.alarmHour - settings.currentHour < 0) {
                currentCalendar.set(Calendar.HOUR_OF_DAY, settings.alarmHour + 24);
            }

            // Same hour: now 6:40 with alarm 6:30 or 6:40 moves to tomorrow, while 6:45 stays
            // today through the next check.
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
            currentCalendar.set(Calendar.SECOND, 0);
            Intent intent = new Intent(settings, AlarmReceiver.class);

            intent.putExtra("alarm_message", "O'Doyle Rules!");
            // Request code 19000 and AlarmReceiver match AlarmTimeSetListener, so both get one
            // PendingIntent and cancel removes an alarm set by either.
            settings.alarmIntent = PendingIntent.getBroadcast(settings.getBaseContext(), 19000, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            settings.alarmManager = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);

            // If neither radio is checked, no alarm is set.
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
                settings.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, currentCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, settings.alarmIntent);
            }

        }
        else
        {
            Toast.makeText(settings.getApplicationContext(), "Alarm disabled", Toast.LENGTH_SHORT).show();

            // GONE also takes the views out of layout, unlike INVISIBLE.
            settings.alarmLabel.setVisibility(View.GONE);
            settings.alarmHint.setVisibility(View.GONE);
            settings.alarmTimeText.setVisibility(View.GONE);
            settings.alarmTimeLabel.setVisibility(View.GONE);

            settings.clearAlarmState();
        }
    }
}
