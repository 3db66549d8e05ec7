/*
 * Local alias for the reward ad wrapper type in this package.
 */
package app.reward

typealias RewardVideoData = reward.RewardAdWrapper
