package app.ad.reward

// The reward wrappers under the names the reward load coroutines use.
typealias RewardAd = reward.RewardAdWrapper
typealias LocalRewardAd = reward.RewardLocalWrapper
