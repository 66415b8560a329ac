/*
 * Click handler holding the settings activity it was built with; each click calls its
 * openSettingsFeedback method.
 */
package bellario.ganeshp;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener
{
    final settings settings;

    FeedbackClickListener(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openSettingsFeedback();
    }
}
