/*
 * Loads the album list into a grid when the view is created, and again whenever a sort choice is
 * picked. Both loads go through the data manager with this fragment as the callback: the first
 * with an empty sort, later ones with "date" or "name". success replaces the contents of the
 * single galleryData list and sets a fresh adapter, or shows the no-data view with the server's
 * message; failure only passes the error text to showSneakBar. A grid tap sends the tapped album's
 * id and name to GalleryAlbum.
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

import butterknife.ButterKnife;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.GalleryAlbum;
import com.garritra.cybrainschool.views.adapter.PhotoGalleryAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;

/**
 * Grid of the school's photo albums. The server sorts them by the order picked in the sort field
 * ("date" newest first or "name"); a tap opens the album in GalleryAlbum.
 */
public class PhotoGallery extends BaseFragment implements ResponseCallback, PopupWindowListener, AdapterView.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, which needs them non-private; they are null
     * before that call.
     */
    GridView mGridView;
    EditText mEdtSortBy;
    LinearLayout noDataLayout;
    TextView noDataText;

    private final ArrayList<GalleryData> galleryData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        // Binding must come before the listener is set, since binding is what fills mGridView.
        ButterKnife.bind(this, view);
        mGridView.setOnItemClickListener(this);
        logBattleTheEvent(Constants.EVENT_PHOTO_GALLERY);
        AppController.getInstance().getDataManager().retrieveAlbumsData(this, getActivity(), "");
        return view;
    }

    void edtSortClicked() {
        String[] array = {"Date", "Alphabetically"};
        PopupWindow popupWindow = common.popupWindowSort(getContext(), common.sortAdapter(getContext(), array), this, mEdtSortBy, "gallery");
        // The dropdown is made as wide as the sort field it opens under.
        popupWindow.setWidth(mEdtSortBy.getWidth());
        popupWindow.showAsDropDown(mEdtSortBy);
    }

    @Override
    public void popUpDismiss(AdapterView<?> parent, View view, int position, EditText editText, String type) {
        String listItem = (String) parent.getItemAtPosition(position);
        editText.setText(listItem);
        // Example: "Date" sends "date"; "Alphabetically", or any other label, sends "name".
        AppController.getInstance().getDataManager().retrieveAlbumsData(this, getActivity(), listItem.equals("Date") ? "date" : "name");
    }

    @Override
    public <T> void success(T t, Context context) {
        try {
            // A reply of another type throws here and ends in the catch, which shows the no-data
            // text.
            GalleryBase base = (GalleryBase) t;
            if (base.status) {
                // Clearing first keeps only the latest reply's albums. A null album list makes
                // addAll throw, which the catch turns into the no-data view.
                galleryData.clear();
                galleryData.addAll(base.galleryData);
                mGridView.setAdapter(new PhotoGalleryAdapter(getContext(), galleryData, imageLoader, "Album"));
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
        common.showSneakBar(getContext(), error.toString());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GalleryData data = (GalleryData) parent.getItemAtPosition(position);
        Intent intent = new Intent(getContext(), GalleryAlbum.class);
        intent.putExtra("type", "gallery");
        // Narrowed to int, so it is stored as an int extra and must be read back with the int
        // getter.
        intent.putExtra("album_id", (int) data.albumId);
        intent.putExtra("album_name", data.albumName);
        startActivity(intent);
    }
}
