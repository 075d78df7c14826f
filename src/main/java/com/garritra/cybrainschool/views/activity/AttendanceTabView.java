/*
 * Shows the student's overall attendance as tabs in a ViewPager. onCreate binds the views and
 * creates AttendancePresenter. Through setSavedData it then builds the pager from the row cached
 * under the student's enrollment number, before asking the presenter for fresh data. The presenter
 * answers through updateViews, which stores a successful OverallAttBase under the enrollment
 * number and rebuilds the pager from it. For the "lms" project type, fbBtn is hidden and
 * tabLayout1 is shown.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;
import com.garritra.cybrainschool.presenter.AttendancePresenter;
import com.garritra.cybrainschool.views.adapter.ViewPagerAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.tabs.TabLayout;

public class AttendanceTabView extends BaseActivity implements UpdateUiViews {

    @BindView(R.id.tabLayOut)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.actionBarTxt)
    TextView mActionBarTxt;

    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;


    private AttendancePresenter presenter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_ledger_screen);
        ButterKnife.bind(this);
        // The presenter must exist before setSavedData, which calls it.
        presenter = new AttendancePresenter(this);

        presenter.setActionBar("ATTENDANCE");
        logBattleTheEvent(Constants.EVENT_ATTENDANCE);

        // tabLayout1 and fbBtn are declared further down, but ButterKnife.bind above has already
        // filled them.
        if(Constants.projectType.equals("lms")){
            fbBtn.setVisibility(View.GONE);
            tabLayout1.setVisibility(View.VISIBLE);
        }

        setSavedData();
    }

    @BindView(R.id.tab_layout1)
    LinearLayout tabLayout1;



    @BindView(R.id.fbBtn)
    Button fbBtn;


    private void setupViewPager(OverallAttBase overallAttBase) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), "attendance", overallAttBase,null);
        viewPager.setAdapter(adapter);
        // The tabs are taken from the adapter, so this call follows setAdapter; it runs again each
        // time new data arrives.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void error(String error_text, Context mContext) {
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public <T> void updateViews(T data, Context mContext) {
        try {
            // Any other result type, or a false status, leaves the screen unchanged and shows no
            // message.
            if (data instanceof OverallAttBase) {
                OverallAttBase overallAttBase = (OverallAttBase) data;
                if (overallAttBase.status) {
                    saveAttandanceDataToDB(overallAttBase);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            common.showSneakBar(mContext, getString(R.string.no_data_found));
        }
    }

    @Override
    public void setActionBarData(String title) {
        mActionBarTxt.setText(title);
    }

    @Override
    public void setFooterName(String text) {

    }

    private void saveAttandanceDataToDB(OverallAttBase overallAttBase) {
        // The enrollment number is the row's key, and setSavedData reads the row back with the
        // same value.
        overallAttBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.attendanceDao().insertMultipleRecord(overallAttBase);
        setupViewPager(overallAttBase);
    }

    private void setSavedData() {
        OverallAttBase overallAttBase = appDatabase.attendanceDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (overallAttBase != null) {
            setupViewPager(overallAttBase);
            // The boolean passed is true only when no cached row exists.
            presenter.getAttendanceData(false);
        } else {
            presenter.getAttendanceData(true);
        }
    }
}
