/*
 * Lists the class toppers as plain text rows. On create it requests them from the data manager
 * with the stored session id and class. success turns each returned topper into one line built
 * from the topper_row string: rank, name, class, section and percentage. The list always gets a
 * new adapter, even when no rows were built, and the empty text is shown only in that case.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.toppersModel.ToppersBase;
import com.garritra.cybrainschool.data.model.toppersModel.TopperData;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The toppers of the student's class in the current session (menu "schooltoppers").
 */
public class ToppersActivity extends BaseActivity implements ResponseCallback {

    private ListView list;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toppers);
        list = findViewById(R.id.toppers_list);
        empty = findViewById(R.id.toppers_empty);
        // The session id defaults to 0 and the class to an empty string when nothing is stored;
        // the id is sent as a string, so 12 becomes "12".
        AppController.getInstance().getDataManager().getToppersData(this, this,
                String.valueOf(sharedPrefsHelper.get(Constants.SESSION_ID, 0)),
                sharedPrefsHelper.get(Constants.STU_CLASS, ""));
    }

    @Override
    public <T> void success(T response, Context context) {
        ToppersBase base = (ToppersBase) response;
        List<String> rows = new ArrayList<>();
        // A false status or null data leaves rows empty, which later makes the empty text visible.
        if (base.status && base.data != null) {
            for (TopperData topper : base.data) {
                rows.add(getString(R.string.topper_row, topper.rank, topper.stu_name,
                        topper.stu_class, topper.stu_section, topper.percentage));
            }
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // The message is set whether or not the empty text is visible, so it is only seen when
        // rows is empty.
        empty.setText(base.message);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
