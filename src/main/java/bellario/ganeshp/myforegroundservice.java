/*
 * Runs as a foreground service with one low-importance notification whose tap opens MainActivity.
 * onStartCommand creates the channel where the platform has channels, builds the notification and
 * calls startForeground. Binding is not offered, because onBind returns null.
 */
package bellario.ganeshp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

/**
 * Holds a notification while the app runs, so that the mantra goes on playing when the app is
 * minimized. A tap on it returns to the main screen.
 */
public class myforegroundservice extends Service {

	static final String CHANNEL = "mantra";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Channels exist from API 26 onward, and before that the builder ignores the channel id.
		// Creating a channel that already exists again changes nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
		}
		// FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with this
		// intent's.
		PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
		startForeground(1, new NotificationCompat.Builder(this, CHANNEL)
				.setSmallIcon(R.drawable.f1)
				.setContentTitle(getString(R.string.app_name))
				.setContentIntent(open)
				.build());
		// If the system kills the service, it is not recreated until something starts it again.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
