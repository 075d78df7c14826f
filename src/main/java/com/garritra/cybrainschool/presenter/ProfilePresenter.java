package com.garritra.cybrainschool.presenter;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.views.activity.ProfileActivity;

/**
 * Presenter of ProfileActivity: loads the student's profile (a ProfileListBase, which is a
 * LoginBase) into ProfileActivity.updateViews.
 */
public class ProfilePresenter extends ScreenPresenter {
    /** The helper is not needed here: DataManager reads the stored ids itself. */
    public ProfilePresenter(ProfileActivity activity, SharedPrefsHelper sharedPrefsHelper) {
        super(activity);
    }

    public void getProfileData(boolean loader) {
        AppController.getInstance().getDataManager().retrieveProfileData(this, loader ? context : null);
    }
}
