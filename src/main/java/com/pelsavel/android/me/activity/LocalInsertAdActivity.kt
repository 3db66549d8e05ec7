/*
 * Shows a local interstitial ad whose content arrives as an InsertBean in the "insertBean" intent
 * extra, inflating the bean's own layout into a template container and then choosing a looping
 * video mode or an image mode. onCreate reads the bean, binds the views, fills the template, and
 * wires clicks to LocalInsertAdClickListener or AdClickHandler with small integer codes. The
 * companion fields are process-wide: adManager is filled asynchronously from
 * LocalManager.awaitAdResult, and finish() forwards pendingAd to it, so that hand-off happens only
 * if both are set when the activity closes. Lifecycle callbacks pause, resume and release the
 * player only in video mode.
 */
package com.pelsavel.android.me.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.Ad
import app.ads2.AdCallback
import app.ads2.AdClickHandler
import com.allen.library.shape.ShapeButton
import com.bumptech.glide.Glide
import com.cskskj.khide.R
import com.pelsavel.android.me.repository.model.InsertBean
import kotlinx.coroutines.launch
import app.click.LocalInsertAdClickListener
import media.VideoPlayerFactory
import app.registry.DispatchFunction
import xyz.doikki.videoplayer.player.VideoView

class LocalInsertAdActivity : FragmentActivity() {

    companion object {
        @JvmField
        var pendingAd: Ad? = null

        @JvmField
        var adManager: AdCallback? = null
    }

    lateinit var videoView: VideoView
    lateinit var btnMute: ImageView
    lateinit var btnClose: ImageView
    lateinit var btnFeedback: TextView
    lateinit var btnSkip: TextView
    lateinit var topImage: ImageView
    lateinit var videoContainer: ViewGroup
    lateinit var templateLayout: FrameLayout
    lateinit var insertBean: InsertBean

    // 关闭Activity时的动画也取消。
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
        // This runs on every finish, including the early one in onCreate, and delivers nothing
        // unless both pendingAd and adManager are non-null.
        pendingAd?.let { adManager?.onAdLoaded(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_insert)

        val bean = IntentCompat.getParcelableExtra(
            intent,
            "insertBean",
            InsertBean::class.java
        )
        // Without a bean there is nothing to render, so the activity closes before any view or
        // lateinit field is assigned.
        if (bean == null) {
            finish()
            return
        }
        insertBean = bean

        // 拦截返回键
        onBackPressedDispatcher.addCallback {
        }
        // The !! turns an id missing from activity_local_insert into an immediate crash instead of
        // a later null access.
        topImage = findViewById(R.id.top_image)!!
        videoContainer = findViewById(R.id.video_container)!!
        videoView = findViewById(R.id.video_view)!!
        btnMute = findViewById(R.id.btn_mute)!!
        btnFeedback = findViewById(R.id.btn_feedback)!!
        btnSkip = findViewById(R.id.btn_skip)!!
        templateLayout = findViewById(R.id.layout_template)!!
        btnClose = findViewById(R.id.icon_close)!!

        // The coroutine is bound to this activity's lifecycle; until it completes, adManager keeps
        // whatever an earlier instance left there, or null.
        lifecycleScope.launch {
            adManager = LocalManager.awaitAdResult(this@LocalInsertAdActivity)
        }

        // 1. 加载布局并填充数据
        setupTemplate(insertBean)
        if (insertBean.isVideo()) {
            videoContainer.isVisible = true
            btnClose.isVisible = false // 视频模式用 Skip，隐藏普通关闭按钮
            setupVideoPlayer(insertBean.videoUrl)
            // Skip, feedback and mute share one listener class and are told apart only by the
            // integer passed in.
            btnSkip.setOnClickListener(LocalInsertAdClickListener(this, 0))
            btnFeedback.setOnClickListener(LocalInsertAdClickListener(this, 1))
            btnMute.setOnClickListener(LocalInsertAdClickListener(this, 2))
        } else {
            // 图片模式
            videoContainer.isVisible = false
            btnClose.isVisible = true
            btnClose.setOnClickListener(LocalInsertAdClickListener(this, 3))
        }
    }

    private fun setupTemplate(bean: InsertBean) {

        // 1. 加载布局并填充数据
        val layoutRes = bean.layoutRes
        // Inflating with a null parent drops the root's layout params, so the view takes
        // FrameLayout defaults when it is added below.
        val adView = LayoutInflater.from(this).inflate(layoutRes, null)

        // 2. 获取通用 View 引用 (按需查找)
        val btnDownload = adView.findViewById<ShapeButton?>(R.id.button_link)
        val tvAppName = adView.findViewById<TextView?>(R.id.adn_logo)
        val tvDesc = adView.findViewById<TextView?>(R.id.ad_content)
        val tvTitle = adView.findViewById<TextView?>(R.id.ad_title)
        val ivIcon = adView.findViewById<ImageView?>(R.id.image_ad_logo)

        // Every template view is optional, and empty bean text leaves whatever the layout already
        // shows.
        if (tvTitle != null) {
            if (!bean.title.isNullOrEmpty()) tvTitle.text = bean.title
        }
        if (tvDesc != null) {
            if (!bean.intro.isNullOrEmpty()) tvDesc.text = bean.intro
        }
        // 下载按钮
        btnDownload?.let { btn ->
            if (!bean.buttonText.isNullOrEmpty()) btn.text = bean.buttonText
            // A colour without a leading # gets one, e.g. "FF0000" becomes "#FF0000"; an
            // unparsable string yields null through runCatching, and the button keeps its layout
            // colour.
            bean.buttonTextColor?.let { runCatching { Color.parseColor(if (it.startsWith("#")) it else "#$it") }.getOrNull() }?.let { btn.setTextColor(it) }
            // DispatchFunction receives the button's attribute data before shapeBuilder
            // re-initialises the button from that same data, so anything it writes there is seen
            // by init.
            DispatchFunction(bean, 4).invoke(btn.attributeSetData)
            btn.shapeBuilder?.init(btn, btn.attributeSetData)

            btn.setOnClickListener(AdClickHandler(5, bean, this))

        }
        // 广告平台角标
        val platformIcon = when (bean.adPlatform) {
            "1" -> R.drawable.ic_adn_csj
            "3" -> R.drawable.ic_adn_gdt
            "5" -> R.drawable.ic_adn_baidu
            "7" -> R.drawable.ic_adn_ks
            else -> -1
        }

        // Only four adPlatform codes map to a badge; any other value, including null, hides the
        // label.
        if (platformIcon != -1) {
            tvAppName?.isVisible = true
            // The badge goes on the start edge, so it switches sides in right-to-left layouts.
            tvAppName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                platformIcon,
                0,
                0,
                0
            )
        } else {
            tvAppName?.isVisible = false
        }

        // 有Url显示，没有Url隐藏
        if (!bean.logoUrl.isNullOrEmpty()) {
            ivIcon?.isVisible = true
            ivIcon?.let {
                // Glide ties the request to the ImageView and crops the logo to a circle.
                Glide.with(it).load(bean.logoUrl).circleCrop().into(it)
            }
        } else {
            ivIcon?.isVisible = false
        }

        // 3. 注入到模版容器
        templateLayout.addView(adView)
    }


    /**
     * A null URL skips playback entirely, while the container stays visible from onCreate.
     */
    private fun setupVideoPlayer(videoUrl: String?) {
        videoUrl?.let { url ->
            videoView.setPlayerFactory(VideoPlayerFactory(0))
            videoView.setUrl(url)
            // With a null controller, only the overlay buttons act on playback.
            videoView.setVideoController(null) // 无控制条

            videoView.setLooping(true)
            videoView.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers the early finish in onCreate, after which onDestroy still
        // runs with insertBean unset.
        if (::insertBean.isInitialized && insertBean.isVideo()) {
            videoView.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player follows the activity's visibility; image mode has no player to pause or
        // resume.
        if (insertBean.isVideo())
            videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (insertBean.isVideo())
            videoView.resume()
    }
}
