/*
 * Activity that dismisses the keyguard, turns the screen on and keeps it on, then loads a banner
 * ad and looks up the lyric and meaning text views. It also wires the back button. The ad view is
 * paused, resumed and destroyed along with the activity.
 */
package bellario.ganeshp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the English lyric lines under a banner ad.
 */
public class englishlyrics extends Activity {

    TextView lyricLine1;
    TextView lyricLine2;
    TextView lyricLine3;
    TextView lyricLine4;
    TextView meaningEnglish;
    TextView meaningText;
    Button backButton;

    private AdView adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.englishlyrics);

        // findViewById returns null if the layout has no adView, and loadAd would then throw.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        lyricLine1 = ((TextView) findViewById(R.id.text_englishlyrics_1));
        lyricLine2 = ((TextView) findViewById(R.id.text_englishlyrics_2));
        lyricLine3 = ((TextView) findViewById(R.id.text_englishlyrics_3));
        lyricLine4 = ((TextView) findViewById(R.id.text_englishlyrics_4));
        meaningText = ((TextView) findViewById(R.id.meaningtext));
        meaningEnglish = ((TextView) findViewById(R.id.meaningenglish));

        backButton = ((Button) findViewById(R.id.back_bttn));
        // The back handler is given this activity.
        backButton.setOnClickListener(new EnglishLyricsBackClickListener(this));
    }

    protected void onDestroy() {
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
