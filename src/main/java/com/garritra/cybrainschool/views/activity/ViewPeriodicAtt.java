/*
 * Shows periodic attendance through an AttendancePresenter that is given this activity as its view
 * and reports back through the UpdateUiViews methods. On create it builds two tabs, sets the
 * action bar title through the presenter and asks for the per-subject overall data. updateViews
 * tells the replies apart by class and either fills the subject list or opens a detail dialog.
 * showSubjectDetails and showMonthDetails store a dialog heading in detailHeading before
 * requesting details, so the heading is ready when the reply comes back.
 */
package com.garritra.cybrainschool.views.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttDetail;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttMnthDetailsBase;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttOverAllDetailsBase;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttSubjectData;
import com.garritra.cybrainschool.data.model.PeriodicAttModel.PeriodicAttoverallSubBase;
import com.garritra.cybrainschool.presenter.AttendancePresenter;
import com.garritra.cybrainschool.views.adapter.PeriodicAttDetailAdapter;
import com.garritra.cybrainschool.views.adapter.PeriodicSubjectAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.fragments.MonthlyPeriodicAtt;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Periodic attendance (menu "periodicattendance"): a "Subject Wise" tab with the overall periods of
 * each subject and a "Month Wise" tab (the MonthlyPeriodicAtt fragment). A subject or month row
 * opens its marked periods in a dialog.
 */
public class ViewPeriodicAtt extends BaseActivity implements UpdateUiViews {
    private TextView mActionBarTxt;
    private View subjectLayout, monthContainer;
    private RecyclerView subjectRecycler;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private AttendancePresenter presenter;
    /**
     * Shared by both detail requests and showDetailDialog; it holds the heading of the latest
     * request, so two overlapping requests would both show the later heading.
     */
    private String detailHeading = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_periodic_att);
        mActionBarTxt = findViewById(R.id.actionBarTxt);
        subjectLayout = findViewById(R.id.subject_layout);
        monthContainer = findViewById(R.id.month_container);
        subjectRecycler = findViewById(R.id.subject_recycler);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataText = findViewById(R.id.no_data_text);
        setLinearLayoutManager(subjectRecycler);

        TabLayout tabs = findViewById(R.id.periodic_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.subject_wise));
        tabs.addTab(tabs.newTab().setText(R.string.month_wise));
        // showTab runs only on a selection change and nothing calls it at create, so the starting
        // visibility of the two layouts comes from the layout file.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        presenter = new AttendancePresenter(this);
        presenter.setActionBar("PERIODIC ATTENDANCE");
        presenter.getPeriodicOverallData();
    }

    /** 0: subjects; 1: months, whose fragment is added the first time it is shown. */
    private void showTab(int position) {
        // Any position other than 0 or 1 would hide both layouts.
        subjectLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        monthContainer.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // Checking the container first means the month fragment is added once; later visits to the
        // month tab only change visibility and keep the fragment as it was.
        if (position == 1 && getSupportFragmentManager().findFragmentById(R.id.month_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.month_container, new MonthlyPeriodicAtt()).commit();
        }
    }

    public void showSubjectDetails(PeriodicAttSubjectData subject) {
        // The heading is stored before the request so that showDetailDialog can label the reply.
        detailHeading = subject.subjectName;
        presenter.getPeriodicOverallDetails(subject.subjectId, subject.toDate, subject.fromDate);
    }

    public void showMonthDetails(String monthId, String yearId, String title) {
        detailHeading = title;
        presenter.getPeriodicAttMnthDetails(monthId, yearId);
    }

    @Override
    public <T> void updateViews(T data, Context context) {
        if (data instanceof PeriodicAttoverallSubBase) {
            PeriodicAttoverallSubBase base = (PeriodicAttoverallSubBase) data;
            // A true status with null or empty data is handled like a failure and shows the
            // message, or no_data_found when the message is null.
            if (base.status && base.data != null && !base.data.isEmpty()) {
                subjectRecycler.setAdapter(new PeriodicSubjectAdapter(this, base.data));
                _utils.setDataVisible(subjectRecycler, noDataLayout);
            } else {
                _utils.setDataGone(subjectRecycler, noDataLayout, noDataText,
                        base.message != null ? base.message : getString(R.string.no_data_found));
            }
        } else if (data instanceof PeriodicAttOverAllDetailsBase) {
            PeriodicAttOverAllDetailsBase base = (PeriodicAttOverAllDetailsBase) data;
            // A false status passes null periods, so the dialog shows only the message; the
            // subject and month detail replies share this dialog.
            showDetailDialog(base.status ? base.data : null, base.message);
        } else if (data instanceof PeriodicAttMnthDetailsBase) {
            PeriodicAttMnthDetailsBase base = (PeriodicAttMnthDetailsBase) data;
            showDetailDialog(base.status ? base.data : null, base.message);
        }
    }

    /** The periods under detailHeading, or the reply's message when there are none. */
    private void showDetailDialog(List<PeriodicAttDetail> periods, String message) {
        // A new dialog is built for every detail reply.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_periodic_detail);
        ((TextView) dialog.findViewById(R.id.detail_heading)).setText(detailHeading);
        RecyclerView list = dialog.findViewById(R.id.detail_recycler);
        TextView empty = dialog.findViewById(R.id.detail_empty);
        if (periods != null && !periods.isEmpty()) {
            // The layout manager is set only when there are rows to show.
            setLinearLayoutManager(list);
            list.setAdapter(new PeriodicAttDetailAdapter(this, periods));
            empty.setVisibility(View.GONE);
        } else {
            // With no periods the list is hidden and the empty text shows the message, falling
            // back to no_data_found when the message is null.
            list.setVisibility(View.GONE);
            empty.setText(message != null ? message : getString(R.string.no_data_found));
        }
        dialog.show();
    }

    @Override
    public void error(String error_text, Context context) {
        // error_text is not shown; every error gives the same fixed connection message.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public void setActionBarData(String title) {
        mActionBarTxt.setText(title);
    }

    /**
     * This screen shows no footer, so the name is ignored.
     */
    @Override
    public void setFooterName(String name) {
    }
}
