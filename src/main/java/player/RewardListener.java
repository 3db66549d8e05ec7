package player;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Play-state listener of the local reward video.
 */
public interface RewardListener extends VideoView.OnStateChangeListener {
}
