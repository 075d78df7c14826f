package com.garritra.cybrainschool.presenter;

import android.content.Context;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.views.activity.ProfileActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

/**
 * Presenter of ProfileActivity: loads the student's profile (a ProfileListBase, which is a
 * LoginBase) into ProfileActivity.updateViews.
 */
public class ProfilePresenter implements ResponseCallback {
    private final ProfileActivity activity;
    private final UpdateUiViews updateUiViews;

    /** The helper is not needed here: DataManager reads the stored ids itself. */
    public ProfilePresenter(ProfileActivity activity, SharedPrefsHelper sharedPrefsHelper) {
        this.activity = activity;
        updateUiViews = activity;
    }

    @Override
    public <T> void success(T response, Context context) {
        updateUiViews.updateViews(response, context);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        updateUiViews.error(String.valueOf(throwable), context);
    }

    public void setActionBar(String name) {
        updateUiViews.setActionBarData(name);
    }

    public void setFooterName(String name) {
        updateUiViews.setFooterName(name);
    }

    public void getProfileData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveProfileData(this, loader ? activity : null);
    }
}
