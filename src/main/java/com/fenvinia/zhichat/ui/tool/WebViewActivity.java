/*
 * Opens a page in a WebView. start passes the address as an Intent extra under EXTRA_URL and
 * onCreate loads that extra, so both must use the same key. If the screen is started any other
 * way, the extra is missing and getStringExtra gives null.
 */
package com.fenvinia.zhichat.ui.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.fenvinia.zhichat.R;
import com.fenvinia.zhichat.ui.base.BaseActivity;

/**
 * Shows the page at the address that start() is given.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
