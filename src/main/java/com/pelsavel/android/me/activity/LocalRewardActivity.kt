/*
 * Plays a reward video described by intent extras and blocks back navigation while a
 * CountDownViewModel holds the requested countdown seconds. The close icon and the countdown row
 * start hidden. Player state changes go to LocalRewardCallback, and the close icon goes to
 * ClickListener. A bottom image, when given, opens the jump target through DetailClickHandler.
 * Without a video URL the activity reports progress -2 to AdHolder.callback and closes, and the
 * lifecycle callbacks pause, resume and release the player.
 */
package com.pelsavel.android.me.activity

import adstate.AdHolder
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.listener.DetailClickHandler
import com.cskskj.khide.R
import com.pelsavel.android.me.core.reward.CountDownViewModel
import kotlinx.coroutines.launch
import app.listeners.ClickListener
import app.click.LocalRewardCallback
import app.dialog.LoggerRegistry
import media.VideoPlayerFactory
import com.bumptech.glide.Glide
import window.WindowSetup
import xyz.doikki.videoplayer.player.VideoView

class LocalRewardActivity : FragmentActivity() {

    companion object {
        @JvmField
        var initialCode = 0
    }

    lateinit var videoView: VideoView
    lateinit var countDownContainer: ViewGroup
    lateinit var rewardTimeText: TextView
    lateinit var bottomImageView: ImageView
    lateinit var imageClose: ImageView
    /**
     * The explicit JvmName makes Java callers see getCountDownViewModel instead of getViewModel.
     */
    @get:JvmName("getCountDownViewModel") val viewModel: CountDownViewModel by viewModels()

    // 关闭Activity时的动画也取消。
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.prepare(this)
        setContentView(R.layout.activity_local_reward)

        // Views are bound before the URL check, so onPause, onResume and onDestroy can use
        // videoView even on the finish path.
        videoView = findViewById(R.id.videoView)!!
        countDownContainer = findViewById(R.id.ll)!!
        rewardTimeText = findViewById(R.id.tv_reward_time)!!
        bottomImageView = findViewById(R.id.iv_bottom)!!
        imageClose = findViewById(R.id.iv_close)!!


        val videoUrl = intent.getStringExtra("videoUrl")
        if (!videoUrl.isNullOrEmpty()) {
            // When an extra is absent, the defaults are looping on, sound on and a 10-second
            // countdown.
            val isLoop = intent.getBooleanExtra("loop_player", true)
            val isMute = intent.getBooleanExtra("is_mute", false)
            val countDownTime = intent.getIntExtra("countdown_time", 10)
            val jumpType = intent.getStringExtra("jumpType")
            val jumpUrl = intent.getStringExtra("jumpUrl")
            val imageUrl = intent.getStringExtra("imageUrl")

            //设置播放器数据
            try {
                videoView.setPlayerFactory(VideoPlayerFactory(0))
                videoView.setUrl(videoUrl)
                videoView.setLooping(isLoop)
                videoView.setMute(isMute)
                videoView.start()
            } catch (e: Exception) {
                val logger = LoggerRegistry.logger
                logger.tag("CJAdSdk.AdLoad.Reward")
                logger.e(e, "Local Reward Play error.", arrayOf<Any>())

            }


            //-------------------------隐藏控制条---------------------
            countDownContainer.isVisible = false
            // The close icon starts hidden even though its click listener is attached right away.
            imageClose.isVisible = false
            imageClose.setOnClickListener(ClickListener(this, 2))
            videoView.setOnStateChangeListener(
                LocalRewardCallback(
                    this
                )
            )

            if (!imageUrl.isNullOrEmpty()) {
                // The picture loads one second after setup, but its click handler is attached at
                // once, so a tap can land before the image appears.
                bottomImageView.postDelayed({ Glide.with(bottomImageView).load(imageUrl).into(bottomImageView) }, 1000)

                bottomImageView.setOnClickListener(DetailClickHandler(2, this, jumpType, jumpUrl))
            }

            //-----------------启动倒计时----------------------------
            // 拦截返回键
            onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    // An empty handler in an enabled callback consumes every back press, so back
                    // does nothing here.
                    override fun handleOnBackPressed() {
                    }
                }
            )


            // The ViewModel survives configuration changes, yet these values are reseeded on every
            // onCreate, e.g. back to 10 when the extra is absent.
            viewModel.countDown.value = countDownTime
            viewModel.counting = true
        } else {
            AdHolder.callback?.onProgress(-2)
            finish()
        }
        // The observer is launched on both paths, including right after finish(); lifecycleScope
        // cancels it once the activity is destroyed.
        lifecycleScope.launch {
            observeCountdown(this@LocalRewardActivity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // videoView is always bound in onCreate before any branch, so release can run even after
        // the early finish.
        videoView.release()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

}
