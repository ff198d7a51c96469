package data;

import android.content.Context;
import android.media.MediaPlayer;

import main.R;

/**
 * The background music and the coin sound. MediaPlayer.create gives null where a sound can't be
 * played; then nothing plays.
 */
public class Sounds {

    /** The background music's player; the menu stops it when sound is turned off. */
    public static MediaPlayer mpm;

    /** Plays the background music from its start, looping. */
    public static void playmusic(Context context) {
        if (mpm != null) mpm.release();
        mpm = MediaPlayer.create(context, R.raw.music);
        if (mpm != null) {
            mpm.setLooping(true);
            mpm.start();
        }
    }

    /** Plays the coin sound once, while sound is on. */
    public static void playcoinssound(Context context) {
        if (!Prefs.getsound(context)) return;
        MediaPlayer mp = MediaPlayer.create(context, R.raw.coins);
        if (mp != null) {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            mp.start();
        }
    }
}
