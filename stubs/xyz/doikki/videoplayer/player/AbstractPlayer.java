// Stand-in for DKPlayer (xyz.doikki.videoplayer): not served by any registry; only the members this app calls.
package xyz.doikki.videoplayer.player;

import java.util.Map;

/**
 * The engine a VideoView plays through; a PlayerFactory makes one per view.
 */
public abstract class AbstractPlayer {
    protected PlayerEventListener mPlayerEventListener;

    public abstract void initPlayer();

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract void setLooping(boolean isLooping);

    public abstract void setVolume(float left, float right);

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.mPlayerEventListener = listener;
    }

    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onPrepared();
    }
}
