/*
 * Moves from the splash screen to MainActivity: starts it, sets a fade-in/fade-out transition
 * right after the start, then finishes the splash so Back does not return to it.
 */
package bellario.ganeshp;

import android.content.Intent;

class SplashToMainRunnable implements Runnable
{
    final splashscreen splashScreen;

    SplashToMainRunnable(splashscreen splashscreen)
    {
        splashScreen = splashscreen;
    }

    public void run()
    {
        Intent intent = new Intent(splashScreen, MainActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        splashScreen.finish();
    }
}
