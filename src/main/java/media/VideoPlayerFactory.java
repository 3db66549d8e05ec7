/*
 * Builds SystemPlayer, an AbstractPlayer for the doikki video player that drives an Android
 * MediaPlayer. SystemPlayer reports prepared, completion and error back through
 * mPlayerEventListener. initPlayer must run before the other methods, since it creates the
 * MediaPlayer they all use.
 */
package media;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Player factory of the ad videos; kind 0 plays through the platform MediaPlayer.
 */
public final class VideoPlayerFactory extends PlayerFactory<AbstractPlayer> {
    public final int kind;

    public VideoPlayerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        return new SystemPlayer(context);
    }

    static final class SystemPlayer extends AbstractPlayer {
        private final Context context;
        private MediaPlayer mediaPlayer;

        SystemPlayer(Context context) {
            // Keeping the application context means the player does not hold on to the caller's
            // context, such as an activity.
            this.context = context.getApplicationContext();
        }

        @Override
        public void initPlayer() {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
            mediaPlayer.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mPlayerEventListener.onError();
                return true;
            });
        }

        @Override
        public void setDataSource(String path, Map<String, String> headers) {
            // A bad path or unreadable source is reported as a player error instead of being
            // thrown.
            try {
                mediaPlayer.setDataSource(context, android.net.Uri.parse(path), headers);
            } catch (Exception e) {
                mPlayerEventListener.onError();
            }
        }

        @Override
        public void prepareAsync() {
            try {
                // MediaPlayer throws IllegalStateException when prepareAsync is called in a state
                // that does not allow it, for example after setDataSource failed; that also
                // becomes an error event.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                mPlayerEventListener.onError();
            }
        }

        @Override
        public void start() {
            mediaPlayer.start();
        }

        @Override
        public void pause() {
            mediaPlayer.pause();
        }

        @Override
        public void release() {
            mediaPlayer.release();
        }

        @Override
        public void setLooping(boolean isLooping) {
            mediaPlayer.setLooping(isLooping);
        }

        @Override
        public void setVolume(float left, float right) {
            mediaPlayer.setVolume(left, right);
        }
    }
}
