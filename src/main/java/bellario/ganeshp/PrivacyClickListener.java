/*
 * Click handler holding the settings activity it was built with; each click calls its openPrivacy
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener
{
    final settings settings;

    PrivacyClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openPrivacy();
    }
}
