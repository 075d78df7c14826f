/*
 * Lists the activity albums in a RecyclerView through a NewGallaryAdapter and lets the user
 * reorder them by date or by name. setUserVisibleHint starts the data request whenever the page
 * becomes visible, and the response arrives in success or failure on this fragment. success copies
 * the items into two lists, one kept in server order for date sorting and one sorted in place by
 * name. The sort popup reports its choice back through popUpDismiss, which swaps in a new adapter
 * over the chosen ordering. onItemClick builds a GalleryAlbum intent for a tapped item.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.GalleryAlbum;
import com.garritra.cybrainschool.views.adapter.NewGallaryAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;

public class ActivitiesNew extends BaseFragment implements ResponseCallback, PopupWindowListener, AdapterView.OnItemClickListener {

    @BindView(R.id.edt_sort_by)
    EditText mEdtSortBy;
    @BindView(R.id.recycl_view)
    RecyclerView mGridView;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_txt)
    TextView noDataText;

    private NewGallaryAdapter photoGalleryAdapter;
    /**
     * dateGalleryData is never re-sorted here, so the date sort always starts from the order the
     * response delivered; galleryData changes order each time the name sort runs.
     */
    private ArrayList<GalleryData> galleryData = new ArrayList<>(), dateGalleryData = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This refetch runs on every swipe back to the page; sharedPrefsHelper is filled from
        // AppController when it is still null, before the request.
        if (isVisibleToUser) {
            if (sharedPrefsHelper == null)
                sharedPrefsHelper = AppController.getInstance().getSharedHelper();

            AppController.getInstance().getDataManager().retrieveActivityData(this, getActivity(), "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_new_gallary, container, false);
        ButterKnife.bind(this, view);

        logBattleTheEvent(Constants.EVENT_ACTIVITIES);
        return view;
    }

    @Override
    public void popUpDismiss(AdapterView<?> parent, View view, int position, EditText editText, String type) {
        String listItem = (String) parent.getItemAtPosition(position);
        editText.setText(listItem);

        // Only the exact string "Date" selects the date branch; every other popup row, here
        // "Alphabetically", falls through to the name sort.
        if (listItem.equals("Date")) {
            ArrayList<GalleryData> dateData = presenter.sortToDate(dateGalleryData, "activity_pocket_money");
            photoGalleryAdapter = new NewGallaryAdapter(getContext(), dateData, imageLoader, "Activity");
        } else {
            // Comparing lower-cased names ignores case: "Zoo" against "art" compares "zoo" with
            // "art", so "art" sorts first. An item with a null activitylist or activityName makes
            // the comparison throw.
            Collections.sort(galleryData, (first, second) ->
                    first.activitylist.activityName.toLowerCase().compareTo(second.activitylist.activityName.toLowerCase()));
            photoGalleryAdapter = new NewGallaryAdapter(getContext(), galleryData, imageLoader, "Activity");
        }
        // The adapter is replaced rather than notified, since the two branches show different list
        // objects.
        mGridView.setAdapter(photoGalleryAdapter);
    }

    @OnClick(R.id.edt_sort_by)
    void edtSortClicked() {
        String[] array = {"Date", "Alphabetically"};
        // The "activity_pocket_money" type string is the same one passed to the date sort and to
        // the GalleryAlbum intent.
        PopupWindow popupWindow = new Common().popupWindowSort(getContext(), new Common().sortAdapter(getContext(), array), this, mEdtSortBy, "activity_pocket_money");
        popupWindow.setWidth(mEdtSortBy.getWidth());
        popupWindow.showAsDropDown(mEdtSortBy);
    }


    @Override
    public <T> void success(T t, Context context) {
        try {
            // A cast failure or a null list in the response is caught below and shown as
            // R.string.no_data_found.
            GalleryBase base = (GalleryBase) t;
            if (base.status) {
                galleryData.clear();
                dateGalleryData.clear();
                galleryData.addAll(base.galleryData);
                dateGalleryData.addAll(base.galleryData);

                photoGalleryAdapter = new NewGallaryAdapter(getContext(), galleryData, imageLoader, "Activity");
                mGridView.setAdapter(photoGalleryAdapter);

                // A successful response with no items still ends in the no-data state, showing the
                // server's message.
                if (galleryData.size() == 0)
                    _utils.setDataGone(mGridView, noDataLayout, noDataText, base.message);
                else
                    _utils.setDataVisible(mGridView, noDataLayout);
            } else
                _utils.setDataGone(mGridView, noDataLayout, noDataText, base.message);
        } catch (Exception ex) {
            ex.printStackTrace();
            _utils.setDataGone(mGridView, noDataLayout, noDataText, getString(R.string.no_data_found));
        }
    }

    @Override
    public void failure(Throwable error, Context context) {
        // Only a snackbar with the error text is shown; the list keeps whatever it last displayed.
        common.showSneakBar(getContext(), error.toString());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GalleryData data = (GalleryData) parent.getItemAtPosition(position);
        Intent intent = new Intent(getContext(), GalleryAlbum.class);
        intent.putExtra("type", "activity_pocket_money");
        intent.putExtra("album_id", data.activitylist.activityId);
        intent.putExtra("album_name", data.activitylist.activityName);
        // The intent is started only when a Context is still available.
        if (getContext() != null)
            getContext().startActivity(intent);
    }
}
