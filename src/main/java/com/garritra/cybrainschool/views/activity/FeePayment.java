package com.garritra.cybrainschool.views.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.common.MyWebViewClient;

/**
 * A web page in the app, chosen by the "type" extra: "fee_payment" (the fee payment URL saved at
 * login), "webview" and "video" (the URL in the "youtube_url" extra: the fee payment link or a
 * YouTube video), "track_bus" and "trackBus_withlogin" (the bus tracking links saved at login),
 * "g_cal" and "facebook" (the school's site saved at login).
 */
public class FeePayment extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_payment);
        webView = findViewById(R.id.fee_webview);
        TextView title = findViewById(R.id.fee_page_title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links the page opens stay in this view; full-screen video is laid over the screen.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new MyWebViewClient(this));

        String type = String.valueOf(getIntent().getStringExtra("type"));
        String url;
        switch (type) {
            case "fee_payment":
                title.setText(R.string.fee_payment);
                url = sharedPrefsHelper.get(Constants.FEE_PAY_URL, "");
                break;
            case "webview":
                title.setText(R.string.fee_payment);
                url = getIntent().getStringExtra("youtube_url");
                break;
            case "video":
                title.setText(R.string.fee_video);
                url = getIntent().getStringExtra("youtube_url");
                break;
            case "track_bus":
                title.setText(R.string.fee_track_bus);
                url = sharedPrefsHelper.get(Constants.GPS_ANDROID_LINK, "");
                break;
            case "trackBus_withlogin":
                title.setText(R.string.fee_track_bus);
                url = sharedPrefsHelper.get(Constants.GPS_WEBVIEW_LINK, "");
                break;
            case "g_cal":
                title.setText(R.string.fee_calendar);
                url = sharedPrefsHelper.get(Constants.SCHOOL_URL, "");
                break;
            case "facebook":
                title.setText(R.string.att_facebook);
                url = sharedPrefsHelper.get(Constants.SCHOOL_URL, "");
                break;
            default:
                url = null;
                break;
        }
        if (url == null || url.isEmpty()) {
            webView.setVisibility(View.GONE);
            common.showSneakBar(this, "Nothing to Show.");
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
