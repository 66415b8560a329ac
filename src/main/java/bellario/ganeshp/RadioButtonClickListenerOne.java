package bellario.ganeshp;

import android.view.View;
import android.widget.RadioButton;

class RadioButtonClickListenerOne implements View.OnClickListener
{
    final settings settings;

    RadioButtonClickListenerOne(settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // Only casts the view. A view that is not a RadioButton throws ClassCastException.
        RadioButton radioButton = (RadioButton) v;
    }
}
