/*
 * Shows a single page, given by the "webUrl" intent extra, in a WebView and keeps it there. The
 * WebViewClient lets server redirects load but answers any other navigation by reloading webUrl.
 * The close button ends the whole app process rather than just finishing this screen.
 */
package com.bridanix.activity

import android.content.Intent
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bridanix.R

class MaintainanceActivity : AppCompatActivity() {
    private lateinit var imgClose: ImageView
    private lateinit var launchIntent: Intent
    private lateinit var webUrl: String
    private lateinit var maintainenceView:WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        // The content frame is padded by the status and navigation bar sizes so the page is not
        // drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(content) { v: View?, insets: WindowInsetsCompat ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.statusBars()
            )
            content.setPadding(
                systemInsets.left, systemInsets.top,
                systemInsets.right, systemInsets.bottom
            )
            insets
        }
        setContentView(R.layout.activity_maintainence)

        launchIntent = getIntent()
        // The extra is required; onCreate throws if it is missing.
        webUrl = launchIntent.getStringExtra("webUrl")!!
        
        imgClose = findViewById(R.id.imgClose)
        maintainenceView = findViewById(R.id.maintainenceView)

        val webSettings = maintainenceView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.pluginState = WebSettings.PluginState.ON

        maintainenceView.webViewClient = object : WebViewClient() {
            // Server redirects of the page itself are followed; other navigations are handled below.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // On API 24 and above this overload runs. Redirects return false so WebView loads
                // them itself, and everything else falls through to the string overload.
                if (request != null && request.isRedirect) {
                    return false
                }
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }
            // Returning true tells WebView not to load the requested URL, and the reload of webUrl
            // replaces it, so a tapped link ends back on the same page.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Keep the maintenance page loaded instead of following links
                if (view != null) {
                    view.loadUrl(webUrl)
                }
                return true
            }
        }

        maintainenceView.loadUrl(webUrl)

        // Moves the task to the back first, then kills the process and also calls System.exit with
        // status 1.
        imgClose.setOnClickListener(View.OnClickListener {

            moveTaskToBack(true)
            Process.killProcess(Process.myPid())
            System.exit(1)
        })
    }
}
