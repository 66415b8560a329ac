/*
 * Dismisses exitDialog before calling finish, so the dialog is not left attached to a window that
 * is closing.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * The exit dialog's Yes: leaves the app.
 */
class YesDialogListener implements View.OnClickListener {
    final MainActivity activity;

    YesDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}
