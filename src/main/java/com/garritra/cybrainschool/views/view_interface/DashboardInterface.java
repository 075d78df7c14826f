/*
 * Declares the dashboard presenter's operations as signatures only, leaving call order and
 * threading to implementations. The ListView, RecyclerView and ImageLoader to fill are passed in
 * as arguments rather than held by the interface.
 */
package com.garritra.cybrainschool.views.view_interface;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * What the dashboard presenter does for the main screen and its fragments.
 */
public interface DashboardInterface {
    void getNavigationDetail(boolean isLoader);

    void setNavigationAdapter(ArrayList<Menulist> menulistArrayList, ListView navdraweritemlist, ImageLoader mImageLoader);

    void addDummyData(ArrayList<Menulist> menulistArrayList, int position, String name);

    void showCustomAlertDialog(String headerText, String typeName);

    void retrieveBellNotices();

    void getHomeDetail(boolean loader);

    void showUpdateAlertDialog(String headerText, String positiveBtn, String negativeBtn);

    void setForceUpdater(String versionCode);

    /**
     * The wildcard accepts a list of any GalleryData subtype without copying it into a new list.
     */
    void setImagesAdapterHome(RecyclerView galleryList, List<? extends GalleryData> listOfGallery, ImageLoader imageLoader);

    void setLogout();

    void showSimpleDialog(String headerText, String positiveBtn);
}
