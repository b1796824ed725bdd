package utils;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The one player of the white-noise tracks, shared by every screen. A track loops until paused.
 */
public final class MusicPlayer {
    private static MusicPlayer instance;

    private final ExoPlayer player;
    private boolean playing;

    private MusicPlayer(Context context) {
        player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
    }

    public static synchronized MusicPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayer(context);
        }
        return instance;
    }

    public void setUri(Uri uri) {
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    public void play() {
        playing = true;
        player.play();
    }

    public void pause() {
        playing = false;
        player.pause();
    }

    /**
     * True from play until pause, as the screen means it: the player itself only reports playing
     * once the track is loaded.
     */
    public boolean isPlaying() {
        return playing;
    }

    public ExoPlayer getPlayer() {
        return player;
    }
}
