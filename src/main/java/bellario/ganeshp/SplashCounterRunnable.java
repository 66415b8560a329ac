/*
 * Adds one to the splash screen's splashCounter and stores the new value under "counterforsplash",
 * e.g. 4 becomes 5. commit writes synchronously.
 */
package bellario.ganeshp;

import android.content.SharedPreferences;

class SplashCounterRunnable implements Runnable
{
    final splashscreen splashScreen;

    SplashCounterRunnable(splashscreen splashscreen) {
        splashScreen = splashscreen;
    }

    @Override
    public void run() {
        SharedPreferences.Editor counterEditor = splashScreen.prefs.edit();
        counterEditor.putInt("counterforsplash", ++splashScreen.splashCounter);
        counterEditor.commit();
    }
}
