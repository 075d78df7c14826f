/*
 * Supplies a two-page pager where position 0 builds a PhotoGallery and any other position builds
 * an Activities fragment, and getPageTitle labels the pages to match. Each newly built fragment
 * gets the adapter's presenter assigned before it is returned.
 */
package com.garritra.cybrainschool.views.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garritra.cybrainschool.presenter.GalleryPresenter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.fragments.Activities;
import com.garritra.cybrainschool.views.fragments.PhotoGallery;

/**
 * GalleryTabView's two tabs: photo albums, then school activities. Each page gets the tab view's
 * presenter.
 */
public class GalleryPagerAdapter extends FragmentPagerAdapter {
    private final GalleryPresenter presenter;

    public GalleryPagerAdapter(FragmentManager fm, GalleryPresenter presenter, String name) {
        super(fm);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet, so the presenter is set here on each newly created page.
        BaseFragment fragment = position == 0 ? new PhotoGallery() : new Activities();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Photo Gallery" : "Activities";
    }
}
