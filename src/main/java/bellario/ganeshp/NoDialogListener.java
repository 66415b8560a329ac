/*
 * Dismisses exitDialog and does nothing else, so the app stays where the user left it.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * The exit dialog's No: closes the dialog.
 */
class NoDialogListener implements View.OnClickListener {
    final MainActivity activity;

    NoDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.exitDialog.dismiss();
    }
}
