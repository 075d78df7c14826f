package com.garritra.cybrainschool.presenter;

import android.app.Activity;
import android.content.Context;

import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * Forwards replies to its activity's UpdateUiViews. The activity itself is handed on as the
 * context, because requests made without a progress dialog come back with a null one.
 */
public class BellNoticePresenter implements ResponseCallback {
    private final Activity activity;
    private final UpdateUiViews updateUiViews;

    public BellNoticePresenter(Activity activity) {
        this.activity = activity;
        updateUiViews = (UpdateUiViews) activity;
    }

    @Override
    public <T> void success(T response, Context context) {
        updateUiViews.updateViews(response, activity);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        updateUiViews.error(String.valueOf(throwable), activity);
    }
}
