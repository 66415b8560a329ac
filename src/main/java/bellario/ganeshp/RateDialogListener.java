/*
 * Opens marketUrl with ACTION_VIEW so the store app shows this app's page. The exit dialog is not
 * dismissed here.
 */
package bellario.ganeshp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The exit dialog's Rate: opens the app's page in the store.
 */
class RateDialogListener implements View.OnClickListener {
    final MainActivity activity;

    RateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.marketUrl)));
    }
}
