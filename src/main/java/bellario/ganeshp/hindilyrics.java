/*
 * Activity that shows the Hindi lyric lines and their meaning under a banner ad. Like the English
 * lyrics screen, it dismisses the keyguard, turns the screen on and keeps it on. It also applies a
 * font loaded from assets to all six text views. The ad view is paused, resumed and destroyed
 * along with the activity, and the back button gets its own handler.
 */
package bellario.ganeshp;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class hindilyrics extends Activity {

    public TextView lyricLine1;
    public TextView lyricLine2;
    public TextView lyricLine3;
    public TextView lyricLine4;
    public TextView meaningText;
    public TextView meaningTranslation;
    Button backButton;

    private AdView adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hindilyrics);

        // findViewById returns null if the layout has no adView, and loadAd would then throw.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        lyricLine1 = ((TextView) findViewById(R.id.text_hindilyrics_1));
        lyricLine2 = ((TextView) findViewById(R.id.text_hindilyrics_2));
        lyricLine3 = ((TextView) findViewById(R.id.text_hindilyrics_3));
        lyricLine4 = ((TextView) findViewById(R.id.text_hindilyrics_4));
        meaningText = ((TextView) findViewById(R.id.thm));
        meaningTranslation = ((TextView) findViewById(R.id.thmean));

        // createFromAsset throws if fonts/Lakshmi.ttf is absent from assets.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Lakshmi.ttf");
        // One Typeface object, loaded once per onCreate, is shared by all six views.
        lyricLine1.setTypeface(font);
        lyricLine2.setTypeface(font);
        lyricLine3.setTypeface(font);
        lyricLine4.setTypeface(font);
        meaningText.setTypeface(font);
        meaningTranslation.setTypeface(font);

        backButton = ((Button) findViewById(R.id.back_bttn));
        // The back handler is given this activity.
        backButton.setOnClickListener(new HindiLyricsBackClickListener(this));
    }

    protected void onDestroy()
    {
        adView.destroy();
        super.onDestroy();
    }


    protected void onPause()
    {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        adView.pause();
        super.onPause();
    }


    public void onResume()
    {
        super.onResume();
        adView.resume();
    }
}
