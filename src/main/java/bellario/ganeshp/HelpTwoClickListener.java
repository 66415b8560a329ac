/*
 * Click handler holding the settings activity it was built with; each click calls its openHelpTwo
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class HelpTwoClickListener implements View.OnClickListener
{
    final settings settings;

    HelpTwoClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openHelpTwo();
    }
}
