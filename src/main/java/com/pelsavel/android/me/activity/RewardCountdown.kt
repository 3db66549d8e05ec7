package com.pelsavel.android.me.activity

import app.click.RewardCountdownCoroutine
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows each countdown value of the reward screen until the screen goes.
 */
@Suppress("UNCHECKED_CAST")
suspend fun observeCountdown(activity: LocalRewardActivity) {
    activity.viewModel.countDownState.collectLatest(
        RewardCountdownCoroutine(activity, null) as suspend (Int) -> Unit
    )
}
