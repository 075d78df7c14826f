/*
 * Fills the about_app_version text with the version_label resource, whose placeholder takes the
 * build version that Common reads for this context; nothing else on the screen is set in code.
 */
package com.garritra.cybrainschool.views.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.common.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.about_app_version)).setText(getString(R.string.version_label, common.getBuildVersion(this)));
    }
}
