/*
 * Passes the exit dialog's Feedback tap to MainActivity.sendFeedbackEmail. This listener does not
 * dismiss the dialog.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * The exit dialog's Feedback: opens a mail to the developers.
 */
class FeedbackDialogListener implements View.OnClickListener {
    final MainActivity activity;

    FeedbackDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendFeedbackEmail();
    }
}
