/*
 * Click handler holding the settings activity it was built with; each click calls its openAbout
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class AboutClickListener implements View.OnClickListener
{
    final settings settings;

    AboutClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openAbout();
    }
}
