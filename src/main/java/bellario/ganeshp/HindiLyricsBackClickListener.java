/*
 * Closes the hindilyrics screen when its back button is tapped, and finish shows whatever screen
 * lies below it.
 */
package bellario.ganeshp;

import android.view.View;

/**
 * The Hindi lyrics screen's back button: closes the screen.
 */
class HindiLyricsBackClickListener implements View.OnClickListener {
    final hindilyrics lyrics;

    HindiLyricsBackClickListener(hindilyrics lyricsScreen) {
        this.lyrics = lyricsScreen;
    }

    @Override
    public void onClick(View v) {
        this.lyrics.finish();
    }
}
