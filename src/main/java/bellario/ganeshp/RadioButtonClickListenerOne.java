package bellario.ganeshp;

import android.view.View;

class RadioButtonClickListenerOne implements View.OnClickListener
{
    final settings settings;

    RadioButtonClickListenerOne(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // The choice is read where the alarm is scheduled and where it is saved.
    }
}
