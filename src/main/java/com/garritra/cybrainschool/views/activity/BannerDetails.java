package com.garritra.cybrainschool.views.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.common.BaseActivity;

/**
 * Shows the home page's banner, or the page it links to, from the "url" extra ("Type" is
 * "BannerImg").
 */
public class BannerDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_details);

        WebView webView = findViewById(R.id.banner_web);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        String url = getIntent().getStringExtra("url");
        if (url != null)
            webView.loadUrl(url);
    }
}
