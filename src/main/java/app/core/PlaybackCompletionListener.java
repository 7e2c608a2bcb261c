/*
 * When playback completes, restarts the same player so the track loops. If BgmPlayer reports
 * muted, it stops BgmPlayer instead.
 */
package app.core;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BgmPlayer instance = BgmPlayer.INSTANCE;
        if (BgmPlayer.isMuted()) {
            BgmPlayer.stop();
            return;
        }
        mediaPlayer.start();
    }
}
