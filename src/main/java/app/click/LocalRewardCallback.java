/*
 * Wraps the reward activity as a RewardListener. This class adds no listener methods itself and
 * only keeps the activity reference.
 */
package app.click;

import com.pelsavel.android.me.activity.LocalRewardActivity;

import player.RewardListener;

public final class LocalRewardCallback implements RewardListener {
    public final LocalRewardActivity activity;

    public LocalRewardCallback(LocalRewardActivity localRewardActivity) {
        this.activity = localRewardActivity;
    }
}
