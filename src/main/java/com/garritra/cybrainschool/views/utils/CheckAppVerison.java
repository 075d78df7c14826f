/*
 * Asks the data manager for the latest version and shows an update dialog only when the reply's
 * status is true and its message differs from the installed build version. Update opens the store
 * page for this app's id, and Later just closes the dialog. A failure, a reply of another type or
 * a finishing activity ends without any dialog.
 */
package com.garritra.cybrainschool.views.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.AppVersionBaseModel;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

/**
 * Asks the school server whether a newer version of the app is out and, when it is (status true),
 * offers to open the app's store page when the server's version (its message) differs from the installed one.
 */
public class CheckAppVerison {

    public void checkAppUpdate(Activity activity) {
        AppController.getInstance().getDataManager().checkAppVersion(activity, new ResponseCallback() {
            @Override
            public <T> void success(T response, Context context) {
                // The reply can arrive after the activity began finishing, when a dialog could no
                // longer be shown on it.
                if (!(response instanceof AppVersionBaseModel) || activity.isFinishing()) {
                    return;
                }
                AppVersionBaseModel model = (AppVersionBaseModel) response;
                // A null status counts as no update; the message serves both as the compared
                // version and as the dialog text.
                if (model.status != null && model.status
                        && model.message != null && !model.message.equals(new Common().getBuildVersion(activity))) {
                    new AlertDialog.Builder(activity)
                            .setMessage(model.message)
                            .setPositiveButton("Update", (dialog, which) -> openStore(activity))
                            .setNegativeButton("Later", null)
                            .show();
                }
            }

            @Override
            public void failure(Throwable throwable, Context context) {
            }
        });
    }

    private void openStore(Activity activity) {
        String appId = new Common().getAppId();
        try {
            // Without an app for market: links this throws ActivityNotFoundException, which is
            // only logged.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
