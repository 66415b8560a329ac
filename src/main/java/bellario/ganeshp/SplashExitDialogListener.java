/*
 * Dialog button handler that ends the whole app process at once by killing its own pid, so no
 * activity finish or lifecycle callbacks run.
 */
package bellario.ganeshp;

import android.content.DialogInterface;
import android.os.Process;

class SplashExitDialogListener implements DialogInterface.OnClickListener
{
    final splashscreen splashScreen;

    SplashExitDialogListener(splashscreen splash) {
        this.splashScreen = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Process.killProcess(Process.myPid());
    }
}
