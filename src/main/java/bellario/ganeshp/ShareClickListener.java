/*
 * Click handler holding the settings activity it was built with; each click calls its openShare
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class ShareClickListener implements View.OnClickListener
{
    final settings settings;

    ShareClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openShare();
    }
}
