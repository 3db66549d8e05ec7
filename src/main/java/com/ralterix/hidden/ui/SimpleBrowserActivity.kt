package com.ralterix.hidden.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.addCallback
import app.loading.WebPageChromeClient
import app.registry.DispatchFunction
import app.view.onClick
import com.ralterix.hidden.databinding.ActivitySimpleBrowserBinding

/**
 * Shows the page of the "url" extra in a WebView, titled by the "title" extra (agreements,
 * policies, data lists).
 */
class SimpleBrowserActivity : BaseActivity() {

    lateinit var binding: ActivitySimpleBrowserBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = intent.getStringExtra("title") ?: ""
        binding.backAny.onClick { DispatchFunction(this, 24).invoke(it) }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebPageChromeClient(this, 3)
        // Back walks the page history first and leaves the screen only from the first page.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        if (this::binding.isInitialized) binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val MODE = 0

        @JvmStatic
        fun openUrl(context: Context, url: String, title: String?) {
            val intent = Intent(context, SimpleBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Moves the progress bar to progress out of max; the bar hides once the page is fully
         * loaded. show 0 hides it at once.
         */
        @JvmStatic
        fun updateProgress(activity: SimpleBrowserActivity, show: Int, progress: Int, max: Int) {
            val bar = activity.binding.progressBar
            bar.max = max
            bar.progress = progress
            bar.visibility = if (show != 0 && progress < max) View.VISIBLE else View.GONE
        }
    }
}
