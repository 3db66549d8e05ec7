/*
 * Shows a page in a WebView with JavaScript and DOM storage on, loading the URL passed in the
 * intent. The close button, the back button and the system back action all go through
 * AdWebViewClickListener. The back button's listener object is reused for the system callback, so
 * both act the same. The WebView is kept in a field so onDestroy can destroy it.
 */
package com.pelsavel.android.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import app.click.AdWebViewClickListener
import app.loading.WebPageChromeClient
import com.cskskj.khide.R

/**
 * Opens an ad's landing page (extra "url") in a WebView; back goes back in the page history first.
 */
class AdWebViewActivity : FragmentActivity() {

    companion object {
        @JvmField
        var REQUEST_CODE = 0

        @JvmField
        var initialCode = 0
    }

    @JvmField
    var webView: WebView? = null

    @JvmField
    var titleView: TextView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_web_view)
        titleView = findViewById(R.id.tv_title)!!
        findViewById<android.view.View>(R.id.iv_close)!!.setOnClickListener(AdWebViewClickListener(this, 0))
        val back = AdWebViewClickListener(this, 1)
        findViewById<android.view.View>(R.id.iv_back)!!.setOnClickListener(back)
        // Passing this activity as owner ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) { back.onClick(null) }

        val web = findViewById<WebView>(R.id.web_view)!!
        webView = web
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        web.webViewClient = WebViewClient()
        web.webChromeClient = WebPageChromeClient(this, 2)
        // Without the url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { web.loadUrl(it) }
    }

    /**
     * The WebView is destroyed before super.onDestroy, and the field is cleared so later reads see
     * null.
     */
    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
