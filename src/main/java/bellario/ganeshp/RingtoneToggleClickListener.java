/*
 * Click handler that reads the ringtone toggle's state after the tap and calls enableRingtone when
 * on and disableRingtone when off.
 */
package bellario.ganeshp;

import android.view.View;

class RingtoneToggleClickListener implements View.OnClickListener
{
    final settings settings;

    RingtoneToggleClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (settings.ringtoneToggle.isChecked()) {
            settings.enableRingtone();
        }
        else {
            settings.disableRingtone();
        }
    }
}
