/*
 * Shows the school's activity albums in a grid that the user can reorder by date or by name. Each
 * time the page becomes visible it requests the activity data with itself as the ResponseCallback.
 * success fills two lists from the same response and attaches a PhotoGalleryAdapter over
 * galleryData. Picking a row in the sort popup calls popUpDismiss, which rebuilds the adapter from
 * one of the lists, and tapping a cell opens GalleryAlbum for that activity.
 */
package com.garritra.cybrainschool.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.GalleryAlbum;
import com.garritra.cybrainschool.views.adapter.PhotoGalleryAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;

public class Activities extends BaseFragment implements ResponseCallback, PopupWindowListener, AdapterView.OnItemClickListener {

    @BindView(R.id.edt_sort_by)
    EditText mEdtSortBy;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_txt)
    TextView noDataText;

    private PhotoGalleryAdapter photoGalleryAdapter;
    /**
     * galleryData is sorted in place by name, so dateGalleryData keeps its own copy of the
     * response in server order as the input for the date sort; success clears and refills both
     * together.
     */
    private ArrayList<GalleryData> galleryData = new ArrayList<>(), dateGalleryData = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetching here means the data is requested again every time this page becomes visible,
        // not only once; sharedPrefsHelper is taken from AppController first if it is still null.
        if (isVisibleToUser) {
            if (sharedPrefsHelper == null)
                sharedPrefsHelper = AppController.getInstance().getSharedHelper();

            AppController.getInstance().getDataManager().retrieveActivityData(this, getActivity(), "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_photo_gallery, container, false);
        ButterKnife.bind(this, view);

        mGridView.setOnItemClickListener(this);
        logBattleTheEvent(Constants.EVENT_ACTIVITIES);
        return view;
    }

    @Override
    public void popUpDismiss(AdapterView<?> parent, View view, int position, EditText editText, String type) {
        String listItem = (String) parent.getItemAtPosition(position);
        editText.setText(listItem);

        // The popup offers only "Date" and "Alphabetically", so any other row takes the name sort;
        // the match is exact and case-sensitive.
        if (listItem.equals("Date")) {
            ArrayList<GalleryData> dateData = presenter.sortToDate(dateGalleryData, "activity_pocket_money");
            photoGalleryAdapter = new PhotoGalleryAdapter(getContext(), dateData, imageLoader,  "Activity");
        } else {
            // Lower-casing makes the order case-insensitive: for "banana" and "Apple" the keys are
            // "banana" and "apple", so Apple comes first. Each item needs a non-null activitylist
            // and activityName here.
            Collections.sort(galleryData, (first, second) ->
                    first.activitylist.activityName.toLowerCase().compareTo(second.activitylist.activityName.toLowerCase()));
            photoGalleryAdapter = new PhotoGalleryAdapter(getContext(), galleryData, imageLoader,  "Activity");
        }
        // A new adapter is set instead of notifying the old one, because the date branch shows a
        // different list object.
        mGridView.setAdapter(photoGalleryAdapter);
    }

    @OnClick(R.id.edt_sort_by)
    void edtSortClicked() {
        String[] array = {"Date", "Alphabetically"};
        PopupWindow popupWindow = new Common().popupWindowSort(getContext(), new Common().sortAdapter(getContext(), array), this, mEdtSortBy, "activity_pocket_money");
        // Matching the field's measured width lines the dropdown up under it; the width is known
        // because the field has been laid out by the time it can be clicked.
        popupWindow.setWidth(mEdtSortBy.getWidth());
        popupWindow.showAsDropDown(mEdtSortBy);
    }


    @Override
    public <T> void success(T t, Context context) {
        try {
            // A response that is not a GalleryBase, or that has a null list, throws inside the try
            // and ends in the no-data state with R.string.no_data_found.
            GalleryBase base = (GalleryBase) t;
            if (base.status) {
                galleryData.clear(); dateGalleryData.clear();
                galleryData.addAll(base.galleryData);
                dateGalleryData.addAll(base.galleryData);

                photoGalleryAdapter = new PhotoGalleryAdapter(getContext(), galleryData, imageLoader,  "Activity");
                mGridView.setAdapter(photoGalleryAdapter);

                if (galleryData.size() == 0)
                    _utils.setDataGone(mGridView, noDataLayout, noDataText, base.message);
                else
                    _utils.setDataVisible(mGridView, noDataLayout);
            } else
                _utils.setDataGone(mGridView, noDataLayout, noDataText, base.message);
        } catch (Exception ex){
            ex.printStackTrace();
            _utils.setDataGone(mGridView, noDataLayout, noDataText, getString(R.string.no_data_found));
        }
    }

    @Override
    public void failure(Throwable error, Context context) {
        common.showSneakBar(getContext(), error.toString());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GalleryData data = (GalleryData) parent.getItemAtPosition(position);
        Intent intent = new Intent(getContext(), GalleryAlbum.class);
        intent.putExtra("type", "activity_pocket_money");
        intent.putExtra("album_id", data.activitylist.activityId);
        intent.putExtra("album_name", data.activitylist.activityName);
        // getContext() returns null once the fragment is detached, and then the intent is built
        // but not started.
        if (getContext() != null)
            getContext().startActivity(intent);
    }
}
