/*
 * Asks the data manager for the school's contact details when the screen opens, passing a
 * FeedbackPresenter built on this activity. The presenter answers through updateViews or error.
 * Only a ContactUsBase answer is used: its message text goes into the single details TextView. An
 * error shows a fixed connection message.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ContactUsBase;
import com.garritra.cybrainschool.presenter.FeedbackPresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * The contact details that the school server sends.
 */
public class ContactUsActivity extends BaseActivity implements UpdateUiViews {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        AppController.getInstance().getDataManager().contactUs(new FeedbackPresenter(this), this);
    }

    @Override
    public <T> void updateViews(T response, Context context) {
        // Answers of any other type are ignored.
        if (response instanceof ContactUsBase) {
            ((TextView) findViewById(R.id.contact_details)).setText(((ContactUsBase) response).message);
        }
    }

    @Override
    public void error(String error_text, Context context) {
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    /**
     * This screen sets no action bar title or footer, so both callbacks do nothing.
     */
    @Override
    public void setActionBarData(String data) {
    }

    @Override
    public void setFooterName(String name) {
    }
}
