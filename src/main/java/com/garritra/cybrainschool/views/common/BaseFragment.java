package com.garritra.cybrainschool.views.common;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.presenter.DashboardPresenter;
import com.garritra.cybrainschool.presenter.GalleryPresenter;
import com.garritra.cybrainschool.views.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shared base of the app's fragments. The helper fields are set in onCreate; the main screen's
 * pager hands the drawer, its panel, the bottom bar and the dashboard presenter to the fragments
 * it shows, and they stay null elsewhere.
 */
public class BaseFragment extends Fragment {

    public SharedPrefsHelper sharedPrefsHelper;
    public AppDatabase appDatabase;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public Common common;
    public Utils _utils;

    public DashboardPresenter dashboardPresenter;
    /** Sorts the gallery fragments' items; GalleryPagerAdapter hands its own. */
    public GalleryPresenter presenter;
    public RelativeLayout openRelative;
    public DrawerLayout drawerLayout;
    public BottomNavigationView navigationView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        common = new Common();
        _utils = new Utils(getContext());
        sharedPrefsHelper = AppController.getInstance().getSharedHelper();
        appDatabase = AppController.getInstance().getAppDatabase();
        if (presenter == null)
            presenter = new GalleryPresenter(getActivity());
    }

    /** Every screen that shows the app's fragments is a BaseActivity. */
    private BaseActivity host() {
        return (BaseActivity) requireActivity();
    }

    public void logBattleTheEvent(String eventName) {
        host().logBattleTheEvent(eventName);
    }

    /**
     * Turns the screen's back icon into the menu icon that opens the drawer.
     */
    public void setMenuIcon(ImageView imageView) {
        imageView.setImageResource(R.mipmap.menu_icon);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        imageView.setPadding(padding, padding, padding, padding);
    }

    public int getStatusBarHeight() {
        return host().getStatusBarHeight();
    }

    public void saveLoginData(Message loginBase) {
        host().saveLoginData(loginBase);
    }
}
