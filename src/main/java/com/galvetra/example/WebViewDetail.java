/*
 * Reads the title and url extras of the starting intent under the Constant keys, so the screen
 * that starts it must use the same keys.
 */
package com.galvetra.example;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the article page at the url extra, with the title extra on the toolbar.
 */
public class WebViewDetail extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_detail);
        setSupportActionBar(findViewById(R.id.toolbar));
        // setSupportActionBar has already run, so the action bar exists here.
        getSupportActionBar().setTitle(getIntent().getStringExtra(Constant.title));
        webView = findViewById(R.id.webview);
        // Links on the page open here too, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Constant.url));
    }
}
