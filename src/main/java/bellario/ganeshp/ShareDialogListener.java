/*
 * Passes the exit dialog's Share tap to MainActivity.shareOnWhatsApp. The dialog is not dismissed
 * here.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * The exit dialog's Share: sends the app to a friend on WhatsApp.
 */
class ShareDialogListener implements View.OnClickListener {
    final MainActivity activity;

    ShareDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.shareOnWhatsApp();
    }
}
