/*
 * Shows one student activity: the parceled Activitylist from the launching intent fills the
 * heading, HTML content and date, and its id goes to a GalleryPresenter built around this activity
 * to fetch that activity's album. A GalleryBase handed to updateViews replaces the image list and
 * installs a new NewImageGallaryAdapter, while error shows a connection message instead. A
 * download tap stores the chosen GalleryData before calling downButtonClicked. That lets
 * onRequestPermissionsResult retry the same item once PERMISSIONS are granted, or show a message
 * and re-ask or open the app settings when they are denied.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.actSibModel.Activitylist;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.presenter.GalleryPresenter;
import com.garritra.cybrainschool.views.adapter.NewImageGallaryAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.utils.UlTagHandler;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;

import java.util.ArrayList;

public class ImageDetailActivity extends BaseActivity implements UpdateUiViews, DownloadButtonInterface {

    @BindView(R.id.imgRecycle)
    RecyclerView recyclerView;
    @BindView(R.id.txtHeading)
    TextView heading;
    @BindView(R.id.txt_foota)
    TextView mSchoolName;
    @BindView(R.id.action_bar_text)
    TextView mActionBarTxt;
    @BindView(R.id.txtContent)
    TextView content;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful album
     * response rather than replaced.
     */
    private ArrayList<GalleryData> galleryDataList = new ArrayList<>();
    @BindView(R.id.txtDate)
    TextView txtDate;
    /**
     * Item whose download was last requested, kept so the download can be restarted after the
     * permission dialog returns.
     */
    private GalleryData galleryData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gallary_detail);
        ButterKnife.bind(this);
        final GalleryPresenter presenter = new GalleryPresenter(this);
        presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        presenter.setActionBar("STUDENT ACTIVITY");
        // Without extras nothing is filled in and no album request is made, so heading, content
        // and date stay as the layout defines them.
        if (getIntent().getExtras() != null) {
            Activitylist dataActivity = getIntent().getParcelableExtra("data");
            // A null or empty title or content leaves the existing text untouched instead of
            // clearing it.
            if (dataActivity.title != null && !dataActivity.title.isEmpty()) {
                heading.setText(dataActivity.title);
            }
            if (dataActivity.content != null && !dataActivity.content.isEmpty()) {
                // Content is parsed as HTML with no image getter, and tags the parser does not
                // handle itself are passed to UlTagHandler.
                content.setText(Html.fromHtml(dataActivity.content, null, new UlTagHandler()));
            }
            logBattleTheEvent(Constants.EVENT_ACTIVITIES_DETAIL);
            // The numeric activity id is sent as a string; the album is requested only here, so
            // this activity does not repeat a failed request.
            presenter.getActivityAlbum(String.valueOf(dataActivity.activityId));
            txtDate.setText(dataActivity.createdon);
        }
    }

    @Override
    public void error(String text, Context context) {
        // The incoming text is ignored and the same generic connection message is always shown.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public <T> void updateViews(T data, Context context) {
        // Any exception while rebuilding the list is only printed, and the screen keeps whatever
        // adapter it already had.
        try {
            if (data instanceof GalleryBase) {
                GalleryBase galleryBase = (GalleryBase) data;
                // Responses with status false are ignored, so the list keeps its previous
                // contents.
                if (galleryBase.status) {
                    galleryDataList.clear();
                    galleryDataList.addAll(galleryBase.galleryData);
                    // A fresh adapter is built for each response rather than notifying the old one
                    // of the change.
                    NewImageGallaryAdapter galleryAdapter = new NewImageGallaryAdapter(context, galleryDataList, imageLoader);
                    recyclerView.setAdapter(galleryAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setActionBarData(String data) {
        mActionBarTxt.setText(data);
    }

    @Override
    public void setFooterName(String data) {
        mSchoolName.setText(data);
    }

    @Override
    public void onDownloadButtonClicked(GalleryData galleryData) {
        // Stored so the permission result callback can resume the download of this same item.
        ImageDetailActivity.this.galleryData = galleryData;
        downButtonClicked(galleryData, ImageDetailActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_ALL: {
                // The results follow the request as requestPermissionsSafely rewrote it (CAMERA
                // first) and are empty when the request is cancelled, so the grant is read back as
                // downButtonClicked checks it before the stored download resumes.
                boolean permissionsGranted = hasPermissions(this, PERMISSIONS);
                // When any permission is still missing, the denied entries are scanned and at most
                // one action is taken, because each acting branch breaks out of the loop.
                if (permissionsGranted) {
                    downButtonClicked(galleryData, ImageDetailActivity.this);
                } else {
                    for (int i = 0; i < permissions.length; i++) {
                        String permission = permissions[i];
                        // A granted permission has no rationale, so only denied ones are looked at.
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                        boolean showRationale = true;
                        // Below Android M there is no runtime rationale, so showRationale stays
                        // true and the settings branch is never taken there.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            showRationale = shouldShowRequestPermissionRationale(permission);
                        }
                        // No rationale on M and above means the user chose not to be asked again,
                        // so only the system settings screen can grant it now.
                        if (!showRationale) {
                            common.showMsgOnUI("You are unable to view the document until you grant the permission. Please permit this permission",
                                    ImageDetailActivity.this);
                            goToAppSettingsClass(ImageDetailActivity.this);
                            break;
                        } else if ((Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))) {
                            common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.",
                                    ImageDetailActivity.this);
                            requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, ImageDetailActivity.this);
                            break;
                        }
                    }
                }
            }
        }
    }
}
