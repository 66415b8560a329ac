/*
 * Click handler holding the settings activity it was built with; each click calls its openRateApp
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class RateAppClickListener implements View.OnClickListener
{
    final settings settings;

    RateAppClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openRateApp();
    }
}
