package com.garritra.cybrainschool.views.adapter;

import android.app.Activity;
import android.content.Intent;

import com.garritra.cybrainschool.views.activity.BaseDetailClass;

/**
 * How the homework, notice and inbox rows open their item in BaseDetailClass.
 */
final class DetailScreen {
    private DetailScreen() {
    }

    /** type is BaseDetailClass's "type"; read is whether the item was read already. */
    static void openFromList(Activity activity, String type, int id, boolean read, int requestCode) {
        Intent intent = new Intent(activity, BaseDetailClass.class);
        intent.putExtra("type", type);
        intent.putExtra("from", "list");
        intent.putExtra("id", id);
        intent.putExtra("status", read);
        activity.startActivityForResult(intent, requestCode);
    }
}
