/*
 * Click handler that asks the settings activity to show its managed dialog with id 0.
 */
package bellario.ganeshp;

import android.view.View;

class SettingsDialogClickListener implements View.OnClickListener
{
    final settings settings;

    SettingsDialogClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showDialog(0);
    }
}
