/*
 * Hosts a tabbed gallery built on a ViewPager. In the "lms" project type the tab strip is hidden,
 * and the intent's type extra chooses between a plain Gallery title and a Facebook entry button.
 * onCreate decides which title, tab strip and button are shown. setupViewPager then attaches a
 * GalleryPagerAdapter whose pages share one GalleryPresenter. Every UpdateUiViews callback except
 * error is empty, so a response routed to this activity shows nothing, and only a failure reaches
 * the user.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.presenter.GalleryPresenter;
import com.garritra.cybrainschool.views.adapter.GalleryPagerAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.tabs.TabLayout;

public class GalleryTabView extends BaseActivity implements UpdateUiViews {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;

    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    @BindView(R.id.fbBtn)
    Button fbBtn;
    @BindView(R.id.tab_layout1)
    LinearLayout tabLayout1;
    /**
     * Null when the intent carries no "type" extra. Both onCreate and setupViewPager check for
     * null before comparing.
     */
    String type="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_ledger_screen);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");

        // Under "lms", a null or "gallery" type hides both the Facebook button and the tab strip,
        // and any other type shows only the button with a Facebook title. Outside "lms" the tab
        // strip is shown and the button hidden.
        if (Constants.projectType.equals("lms")) {
            if (type == null || type.equals("gallery")) {
                mActionBarTxt.setText("Gallery");
                fbBtn.setVisibility(View.GONE);
                tabLayout1.setVisibility(View.GONE);
            } else {
                fbBtn.setVisibility(View.VISIBLE);
                tabLayout1.setVisibility(View.GONE);
                mActionBarTxt.setText("Facebook");
            }
        }else {
            fbBtn.setVisibility(View.GONE);
            tabLayout1.setVisibility(View.VISIBLE);
            mActionBarTxt.setText(getString(R.string.GALLERY));
        }

        // The listener is set in every case, but it can fire only where the button was made
        // visible. Finishing after the launch takes this screen off the back stack, so Back from
        // FeePayment does not return here.
        fbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getApplicationContext(),FeePayment.class);
                in.putExtra("type","facebook");
                startActivity(in);
                finish();
            }

        });
        logBattleTheEvent(Constants.EVENT_PHOTO_GALLERY);
        setupViewPager();
    }

    private void setupViewPager() {
        GalleryPresenter presenter = new GalleryPresenter(GalleryTabView.this);
        if(type!=null) {
            // "activity_pocket_money" is the only type passed on to the adapter, and it opens on
            // the second page, index 1. Every other type, and an absent one, passes an empty name
            // and starts on the first page.
            if (type.equals("activity_pocket_money")) {

                setViewPagerAdapter(type, presenter);
                viewPager.setCurrentItem(1);
            } else {

                setViewPagerAdapter("",presenter);


            }
        }else {
            setViewPagerAdapter("",presenter);

        }
        // Called after the adapter is set, so the tab strip is filled from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);


    }

    private void setViewPagerAdapter(String name, GalleryPresenter presenter) {
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(getSupportFragmentManager(), presenter,name);
        viewPager.setAdapter(adapter);
    }


    @Override
    public <T> void updateViews(T response, Context context) {

    }

    @Override
    public void setActionBarData(String title) {

    }

    @Override
    public void setFooterName(String name) {

    }

    @Override
    public void error(String error_text,Context context) {
        // error_text is ignored and a fixed connection message is shown instead.
        common.showSneakBar(GalleryTabView.this,"There may be some connection problem please try again.");
    }
}
