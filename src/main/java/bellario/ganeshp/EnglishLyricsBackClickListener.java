/*
 * Closes the englishlyrics screen when its back button is tapped, and finish shows whatever screen
 * lies below it.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * The English lyrics screen's back button: closes the screen.
 */
class EnglishLyricsBackClickListener implements View.OnClickListener {
    final englishlyrics lyrics;

    EnglishLyricsBackClickListener(englishlyrics lyricsScreen) {
        this.lyrics = lyricsScreen;
    }

    @Override
    public void onClick(View v) {
        this.lyrics.finish();
    }
}
