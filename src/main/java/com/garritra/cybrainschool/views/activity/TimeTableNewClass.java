/*
 * Shows the section's time table. On create it sets up a linear list and asks the data manager for
 * the time table, passing this activity as both context and callback. The reply arrives in
 * success, which fills the list through TimeTableAdapter when the reply has a true status and a
 * non-empty data list. Otherwise it hides the list and shows the reply's message in the empty
 * text. A failed call only shows the internet_issue string through common.showSneakBar.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.timetable.NewTimeTableBase;
import com.garritra.cybrainschool.views.adapter.TimeTableAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

/**
 * The time table of the student's section (menu "timetable"), one row per period.
 */
public class TimeTableNewClass extends BaseActivity implements ResponseCallback {

    private RecyclerView list;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_new);
        logBattleTheEvent(Constants.EVENT_TIME_TABLE);
        list = findViewById(R.id.time_table_list);
        empty = findViewById(R.id.time_table_empty);
        setLinearLayoutManager(list);
        AppController.getInstance().getDataManager().retrieveNewTimeTableData(this, this);
    }

    @Override
    public <T> void success(T response, Context context) {
        NewTimeTableBase base = (NewTimeTableBase) response;
        // A true status with a null or empty data list still takes the else branch, so the message
        // is shown instead of an empty list.
        if (base.status && base.data != null && !base.data.isEmpty()) {
            list.setAdapter(new TimeTableAdapter(this, base.data));
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText(base.message);
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
