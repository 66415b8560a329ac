/*
 * Opens each lyrics screen the way the main screen does: it clicks the open button and builds the
 * activity from the intent that click started. It then checks the first line against the app's
 * strings and that the screen's back button finishes it.
 */
package bellario.ganeshp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/**
 * The English and Hindi lyrics screens, opened from their pages of the main screen's pager.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest {

    @Test
    public void theEnglishPageOpensTheEnglishLinesAndBackClosesThem() {
        // This class does not extend MainScreenTest, so it calls that class's static builder
        // directly.
        MainActivity main = MainScreenTest.mainScreen();
        main.findViewById(R.id.open_english).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        englishlyrics lyrics = Robolectric.buildActivity(englishlyrics.class, opened).setup().get();
        assertEquals(main.getString(R.string.t1), lyrics.lyricLine1.getText().toString());
        assertEquals(main.getString(R.string.meaning_english), lyrics.meaningEnglish.getText().toString());

        lyrics.backButton.performClick();
        assertTrue(lyrics.isFinishing());
    }

    @Test
    public void theHindiPageOpensTheHindiLinesInTheLakshmiFont() {
        MainActivity main = MainScreenTest.mainScreen();
        main.findViewById(R.id.open_hindi).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        hindilyrics lyrics = Robolectric.buildActivity(hindilyrics.class, opened).setup().get();
        assertEquals(main.getString(R.string.th1), lyrics.lyricLine1.getText().toString());
        // The typeface shadow keeps the asset path the font was created from, so the font is
        // identified by that path.
        ShadowTypeface font = Shadow.extract(lyrics.lyricLine1.getTypeface());
        assertEquals("fonts/Lakshmi.ttf", font.getFontDescription().getFamilyName());

        lyrics.backButton.performClick();
        assertTrue(lyrics.isFinishing());
    }
}
