/*
 * Inflates the web view layout, binds the webview field through ButterKnife and loads whatever
 * address the launching intent carries in its "URL" extra.
 */
package com.lanralix.dumbbellfitness;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanralix.dumbbellfitnesslite.R;

/**
 * Shows the page at the "URL" extra, such as the privacy policy.
 */
public class WebViewActivity extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // bind must come after setContentView so the field is found in the inflated layout;
        // loadUrl needs it set.
        ButterKnife.bind(this);
        webview.loadUrl(getIntent().getStringExtra("URL"));
    }
}
