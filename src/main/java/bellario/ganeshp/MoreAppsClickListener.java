/*
 * Click handler holding the settings activity it was built with; each click calls its openMoreApps
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class MoreAppsClickListener implements View.OnClickListener
{
    final settings settings;

    MoreAppsClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openMoreApps();
    }
}
