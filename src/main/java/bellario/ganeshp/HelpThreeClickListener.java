/*
 * Click handler holding the settings activity it was built with; each click calls its
 * openHelpThree method.
 */
package bellario.ganeshp;

import android.view.View;

class HelpThreeClickListener implements View.OnClickListener
{
    final settings settings;

    HelpThreeClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openHelpThree();
    }
}
