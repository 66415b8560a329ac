/*
 * Dialog button handler whose only action is to cancel the dialog that was clicked, whichever
 * button it was.
 */
package bellario.ganeshp;

import android.content.DialogInterface;

class SplashCancelDialogListener implements DialogInterface.OnClickListener
{
    final splashscreen splashScreen;

    SplashCancelDialogListener(splashscreen splash) {
        this.splashScreen = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
