// Stand-in for DKPlayer (xyz.doikki.videoplayer): not served by any registry; only the members this app calls.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view that plays one url through the player its factory makes. State changes go to the listener:
 * STATE_PREPARED, STATE_PLAYING, STATE_PAUSED, STATE_PLAYBACK_COMPLETED, STATE_ERROR.
 */
public class VideoView extends FrameLayout implements AbstractPlayer.PlayerEventListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private PlayerFactory<? extends AbstractPlayer> playerFactory;
    private AbstractPlayer player;
    private OnStateChangeListener listener;
    private String url;
    private boolean looping;
    private boolean mute;
    private int state = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerFactory(PlayerFactory<? extends AbstractPlayer> playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(View controller) {
        removeAllViews();
        if (controller != null) {
            addView(controller);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) {
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike DKPlayer's VideoView, which reports STATE_PREPARING before it prepares, this stub
     * sends no state change until the player calls onPrepared.
     */
    public void start() {
        if (player != null || playerFactory == null || url == null) {
            return;
        }
        player = playerFactory.createPlayer(getContext());
        player.setPlayerEventListener(this);
        player.initPlayer();
        player.setDataSource(url, null);
        player.setLooping(looping);
        setMute(mute);
        player.prepareAsync();
    }

    public void pause() {
        if (player != null && state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (player != null && state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void onPrepared() {
        setState(STATE_PREPARED);
        player.start();
        setState(STATE_PLAYING);
    }

    @Override
    public void onCompletion() {
        setState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setState(STATE_ERROR);
    }

    /**
     * This stub tells the listener only through onPlayStateChanged. onPlayerStateChanged never
     * fires, unlike DKPlayer, which uses it to report screen-mode changes.
     */
    private void setState(int state) {
        this.state = state;
        if (listener != null) {
            listener.onPlayStateChanged(state);
        }
    }

    public interface OnStateChangeListener {
        default void onPlayerStateChanged(int playerState) {
        }

        default void onPlayStateChanged(int playState) {
        }
    }
}
