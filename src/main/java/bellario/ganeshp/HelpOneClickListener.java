/*
 * Click handler holding the settings activity it was built with; each click calls its openHelpOne
 * method.
 */
package bellario.ganeshp;

import android.view.View;

class HelpOneClickListener implements View.OnClickListener
{
    final settings settings;

    HelpOneClickListener(settings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View v)
    {
        settings.openHelpOne();
    }
}
