package com.garritra.cybrainschool.presenter;

import android.content.Context;

import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * What the screens' presenters share: replies go to the screen's updateViews (failures to its
 * error), and so do the title and the footer. The screen (the context) is cast to UpdateUiViews
 * only when one of these arrives, so the gallery fragments may hold a GalleryPresenter on any host
 * for sortToDate alone.
 */
abstract class ScreenPresenter implements ResponseCallback {
    final Context context;

    ScreenPresenter(Context context) {
        this.context = context;
    }

    private UpdateUiViews screen() {
        return (UpdateUiViews) context;
    }

    @Override
    public <T> void success(T response, Context context) {
        screen().updateViews(response, context);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        screen().error(String.valueOf(throwable), context);
    }

    public void setActionBar(String name) {
        screen().setActionBarData(name);
    }

    public void setFooterName(String name) {
        screen().setFooterName(name);
    }
}
