/*
 * Supplies the main screen's pager with a new fragment for each page position and injects the
 * shared screen objects into it. FragmentPagerAdapter calls getItem only when it needs a fragment
 * it does not already hold. getCount fixes the number of pages at four. The presenter, drawer,
 * panel and bottom bar are passed in once at construction and handed to every fragment created
 * here.
 */
package com.garritra.cybrainschool.views.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garritra.cybrainschool.presenter.DashboardPresenter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.fragments.ActivitiesNew;
import com.garritra.cybrainschool.views.fragments.AllBellNotices;
import com.garritra.cybrainschool.views.fragments.Home;
import com.garritra.cybrainschool.views.fragments.SwitchUser;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's four pages, in the order of the bottom bar: home, dashboard (school
 * activities), announcement (switch student) and notifications (unread bell items). Each page gets
 * the drawer, its panel, the bottom bar and the dashboard presenter.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final DashboardPresenter presenter;
    private final DrawerLayout drawerLayout;
    private final RelativeLayout openRelative;
    private final BottomNavigationView navigationView;

    public MainPagerAdapter(DashboardPresenter presenter, DrawerLayout drawerLayout, RelativeLayout openRelative,
                            FragmentManager fm, BottomNavigationView navigationView) {
        super(fm);
        this.presenter = presenter;
        this.drawerLayout = drawerLayout;
        this.openRelative = openRelative;
        this.navigationView = navigationView;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // Positions 0 to 2 pick fixed pages, and any other position, including 3, falls through to
        // AllBellNotices.
        if (position == 0)
            fragment = new Home();
        else if (position == 1)
            fragment = new ActivitiesNew();
        else if (position == 2)
            fragment = new SwitchUser();
        else
            fragment = new AllBellNotices();
        // These fields are assigned before the fragment is returned, so they are already set when
        // the pager attaches the fragment and its lifecycle methods run.
        fragment.dashboardPresenter = presenter;
        fragment.drawerLayout = drawerLayout;
        fragment.openRelative = openRelative;
        fragment.navigationView = navigationView;
        return fragment;
    }

    @Override
    public int getCount() {
        // This count must stay in step with the branches in getItem. Raising it without adding a
        // branch would show AllBellNotices again at the added positions.
        return 4;
    }
}
