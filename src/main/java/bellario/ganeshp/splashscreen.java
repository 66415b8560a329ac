/*
 * Shows a splash layout with no title bar, reads the stored launch count into a field, and queues
 * two runnables, each given this activity, on one main-thread handler three seconds out. Back
 * raises an Exit/Cancel dialog instead.
 */
package bellario.ganeshp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;

/**
 * The launcher: after its delay it counts the launch and opens MainActivity. Back asks whether to
 * exit.
 */
public class splashscreen extends Activity {

	SharedPreferences prefs;
	int splashCounter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashscreen);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A first launch finds nothing stored and reads 0.
		splashCounter = prefs.getInt("counterforsplash", 0);
		// The launch is counted and the main screen opened after 3 s.
		Handler handler = new Handler();
		handler.postDelayed(new SplashCounterRunnable(this), 3000L);
		// Equal delays on one handler run in posting order, so the counting runnable runs before
		// the main screen opens.
		handler.postDelayed(new SplashToMainRunnable(this), 3000L);
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Exit", new SplashExitDialogListener(this))
				.setNegativeButton("Cancel", new SplashCancelDialogListener(this))
				.show();
	}
}
