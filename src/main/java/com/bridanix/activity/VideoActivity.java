package com.bridanix.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bridanix.R;

public class VideoActivity extends AppCompatActivity {

	private WebView myWebView;
	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		final View rootView = findViewById(android.R.id.content);

		ViewCompat.setOnApplyWindowInsetsListener(rootView,(v, insets) -> {
			Insets systemInsets = insets.getInsets(
					WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.statusBars());
			v.setPadding(systemInsets.left, systemInsets.top,
					systemInsets.right, systemInsets.bottom);
			return insets;
		});

		setContentView(R.layout.activity_video_display);

		String path;
		bundle = this.getIntent().getExtras();

		path = bundle.getString("path");

		myWebView = (WebView) this.findViewById(R.id.videoview);

		if (isWebUrl(path)) {

			loadUrlInWebView(path);
		} else {

			loadUrlInWebView(("http:" + path));
		}
	}

	private boolean isWebUrl(String url) {

		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	private void loadUrlInWebView(String url) {

		WebSettings webSettings = myWebView.getSettings();
		webSettings.setAllowFileAccess(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		myWebView.setWebViewClient(new MyWebViewClient());
		myWebView.loadUrl(url);
	}

	private class MyWebViewClient extends WebViewClient {

		// This method is called when every url is loading.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (isWebUrl(url)) {
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			// The progress bar is hidden after each finished page, including pages reached through
			// links.
			findViewById(R.id.progressBar).setVisibility(View.GONE);
			myWebView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

			Toast.makeText(VideoActivity.this.getBaseContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
		}
	}
}
