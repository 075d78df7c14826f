/*
 * Shows a student's fee ledger in tabs, using the local database first and then the network.
 * onCreate binds the views, logs an event, creates a FeedbackPresenter with this activity as its
 * callback, and then calls setSavedData. If a stored record exists for the saved enrollment
 * number, it is shown at once and the presenter is asked for fresh data with false; otherwise the
 * request passes true. updateViews saves a successful response under that enrollment number and
 * rebuilds the pager.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.presenter.FeedbackPresenter;
import com.garritra.cybrainschool.views.adapter.ViewPagerAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.tabs.TabLayout;

public class FeeLedgerTabView extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.fee_viewpager)
    ViewPager viewPager;
    @BindView(R.id.txt_actionbar)
    TextView mActionBarTxt;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;

    private FeedbackPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_ledger_screen);
        // Must follow setContentView, because the bindings look up views in the layout just set.
        ButterKnife.bind(this);
        logBattleTheEvent(Constants.EVENT_FEE_LEDGER);
        presenter = new FeedbackPresenter(this);
        presenter.setActionBar("FEE LEDGER");
        setSavedData();
    }
    /**
     * Each call builds a new adapter for the given ledger, so a fresh response replaces the cached
     * tabs; the tab strip then takes its tabs from the pager.
     */
    private void setupViewPager(FeeLedgerBase response_datas) {
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager(),"fee_ledger",null,response_datas);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public <T> void updateViews(T response, Context context) {
        try {
            // A response of another type, or a null one reaching status, throws here and ends in
            // the no-data message below.
            FeeLedgerBase response_datas = ((FeeLedgerBase) response);
            // A response with status false is ignored without any message, and any cached tabs
            // stay on screen.
            if(response_datas.status){
                savefeeLedgerToDB(response_datas);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            common.showSneakBar(context,getString(R.string.no_data_found));
        }
    }
    @Override
    public void error(String error_text, Context context) {
        // error_text is not shown; the user always sees the same fixed message.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }
    @Override
    public void setActionBarData(String title) {
        mActionBarTxt.setText(title);
    }


    @Override
    public void setFooterName(String footerName) {
    }

    private void savefeeLedgerToDB(FeeLedgerBase response_data) {
        // Stamps the enrollment number onto the record so that setSavedData can find it by the
        // same key on the next launch; it is an empty string if none is stored.
        response_data.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO,"");
        appDatabase.feeLedgerDao().insertMultipleRecord(response_data);
        setupViewPager(response_data);
    }

    private void setSavedData() {
        FeeLedgerBase response_data = appDatabase.feeLedgerDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO,""));
        if(response_data != null){
            setupViewPager(response_data);
            // Cached data is already on screen here, so the request passes false; the else branch,
            // with nothing shown, passes true.
            presenter.getFeeLedgerData(false);
        } else {
            presenter.getFeeLedgerData(true);
        }
    }
}
