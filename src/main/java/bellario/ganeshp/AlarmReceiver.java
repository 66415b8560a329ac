/*
 * Turns the alarm broadcast into a launch of MainActivity. A receiver's context is not an
 * activity, so startActivity from it needs FLAG_ACTIVITY_NEW_TASK to put the screen in a task.
 */
package bellario.ganeshp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that the settings screen schedules and opens the app, whose main screen
 * wakes the device.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent open = new Intent(context, MainActivity.class);
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(open);
	}
}
