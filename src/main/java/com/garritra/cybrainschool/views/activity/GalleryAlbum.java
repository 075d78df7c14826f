/*
 * Shows one gallery album or one activity album as a two-column grid and lets the user download
 * items, asking for storage permissions when needed. onCreate reads the album id, name and type
 * from the launching intent and asks GalleryPresenter for the album. The presenter calls back into
 * updateViews with the response, and into setActionBarData and setFooterName for the header and
 * footer text. A download click stores the chosen item in galleryData, so
 * onRequestPermissionsResult can retry that item once access is granted.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.presenter.GalleryPresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class GalleryAlbum extends BaseActivity implements UpdateUiViews, DownloadButtonInterface
{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.school_name)
    TextView mSchoolName;

    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;

    @BindView(R.id.rlShare)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;

    @BindView(R.id.noDataLayout)
    LinearLayout noDataLayout;

    @BindView(R.id.float_btn)
    FloatingActionButton floatBtn;

    @BindView(R.id.noDataTxt)
    TextView noDataText;

    private GalleryPresenter presenter;

    /**
     * "gallery" selects the gallery request and the "Album" adapter label. Any other value selects
     * the activity request and the "Activity" label.
     */
    private String type;

    /**
     * Last item whose download was requested. It is read again when the permission result arrives.
     */
    private GalleryData galleryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_gallery_layout);
        ButterKnife.bind(this);
        floatBtn.setVisibility(View.GONE);
        presenter = new GalleryPresenter(this);
        // The footer shows the stored school name, or an empty string when none is saved.
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // With no extras nothing is requested, so the grid stays empty.
        if (getIntent().getExtras() != null) {
            // A missing album_id becomes 0 and is still sent to the presenter as "0".
            int albumid  = getIntent().getIntExtra("album_id",0);
            String albumName  = getIntent().getStringExtra("album_name");
            type  = getIntent().getStringExtra("type");
            // The name replaces the header, upper-cased, only when it is present and non-empty.
            if (albumName != null && !albumName.isEmpty())
                presenter.setActionBar(albumName.toUpperCase());
            if(type.equals("gallery")) {
                logBattleTheEvent(Constants.EVENT_PHOTO_GALLERY_DETAIL);
                presenter.getGalleryAlbum(String.valueOf(albumid));
            }else{
                logBattleTheEvent(Constants.EVENT_ACTIVITIES_DETAIL);
                presenter.getActivityAlbum(String.valueOf(albumid));
            }
        }
    }

    /**
     * Collects items across responses and is never cleared. Each successful response adds to what
     * earlier ones delivered, and the adapter is rebuilt over the whole list.
     */
    private ArrayList<GalleryData> galleryDataList = new ArrayList<>();
    @Override
    public <T> void updateViews(T response, Context context) {
        try {
            // The cast expects the presenter to deliver a GalleryBase. A response of another type,
            // or any failure further down, ends in the catch and shows the generic no-data text.
            GalleryBase base = (GalleryBase) response;
            if (base.status) {
                galleryDataList.addAll(base.galleryData);
                if(type.equals("gallery"))
                    presenter.setRecycleradapter(recyclerView, galleryDataList, imageLoader,"Album");
                else
                    presenter.setRecycleradapter(recyclerView, galleryDataList, imageLoader,"Activity");
                // A successful response that leaves the list empty shows the server's message in
                // the no-data layout instead of an empty grid.
                if (galleryDataList.size() == 0)
                    _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
                else
                    _utils.setDataVisible(recyclerView,noDataLayout);
            }else {
                // A false status hides the grid and shows the server's message, whatever the list
                // already holds.
                _utils.setDataGone(recyclerView,noDataLayout,noDataText,base.message);
            }
        }catch (Exception e){
            e.printStackTrace();
            _utils.setDataGone(recyclerView,noDataLayout,noDataText,getString(R.string.no_data_found));
        }
    }

    @Override
    public void setActionBarData(String title) {
        mActionBarTxt.setText(title);
    }

    @Override
    public void setFooterName(String name) {
        mSchoolName.setText(name);
    }


    @Override
    public void error(String error_text,Context context) {
        // error_text is not shown. The user always sees the same connection message.
        common.showSneakBar(GalleryAlbum.this,"There may be some connection problem please try again.");
    }

    @Override
    public void onDownloadButtonClicked(GalleryData galleryData) {
        this.galleryData = galleryData;
        downButtonClicked(galleryData,this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PERMISSION_ALL){
            // The results follow the request as requestPermissionsSafely rewrote it and are empty
            // when it is cancelled, so the grant is read back as downButtonClicked checks it.
            boolean permissionsGranted = hasPermissions(this, PERMISSIONS);
            if(permissionsGranted){
                downButtonClicked(galleryData,this);
            }else {
                // Walks the denied permissions in request order. When no rationale may be shown,
                // which is always the case before API 23 and also applies after the user chose not
                // to be asked again, the user is sent to the app settings. When a rationale may be
                // shown for a storage permission, the request is repeated. Either case ends the
                // loop, so at most one message appears. A denied permission of another kind that
                // allows a rationale is passed over.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                    boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? shouldShowRequestPermissionRationale(permission)
                            : false;
                    if (!showRationale) {
                        common.showMsgOnUI("You are unable to view the document until you grant the permission. Please permit this permission",this);
                        goToAppSettingsClass(this);
                        break;
                    } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                            || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.",this);
                        // Asks again for the whole PERMISSIONS set with the same code, so the
                        // answer comes back through this method.
                        requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL,this);
                        break;
                    }
                }
            }
        }
    }
}
