/*
 * Loads the announcement types first and turns each into a tab tagged with its type id; tab
 * selection then drives the document request. Both replies come to success and are told apart by
 * their type. Document replies replace the contents of the one list the adapter was built on, so
 * that list is changed in place and the adapter notified rather than swapped. A tapped document is
 * routed by its file extension to a PDF download, an image view or a generic viewer.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.AnnouncementModel.AnnouncementDocument;
import com.garritra.cybrainschool.data.model.AnnouncementModel.AnnouncementListBase;
import com.garritra.cybrainschool.data.model.AnnouncementModel.AnnouncementType;
import com.garritra.cybrainschool.data.model.AnnouncementModel.AnnouncementTypeBase;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The school's announcement documents: one tab per announcement type, listing that type's
 * documents. A PDF is downloaded to the app's folder and opened in ImageViewActivity, an image is
 * shown there directly, anything else goes to DocumentViewer. Opened from a push ("from" = "FBM"),
 * back returns to the main screen.
 */
public class Announcement extends BaseActivity implements ResponseCallback, TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    private ListView listView;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    /**
     * Kept non-null so the equals check in onBackPressed needs no null guard.
     */
    private String from = "";
    private final List<AnnouncementDocument> documents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        tabLayout = findViewById(R.id.announcement_tabs);
        listView = findViewById(R.id.announcement_list);
        noDataLayout = findViewById(R.id.announcement_no_data);
        noDataText = findViewById(R.id.announcement_no_data_text);
        findViewById(R.id.announcement_back).setOnClickListener(v -> onBackPressed());
        if (getIntent().getStringExtra("from") != null)
            from = getIntent().getStringExtra("from");

        // The adapter is built on the documents field itself. The two-line row shows the title in
        // text1 and the upload date in text2, replacing what ArrayAdapter would have written from
        // toString.
        listView.setAdapter(new ArrayAdapter<AnnouncementDocument>(this, android.R.layout.simple_list_item_2, android.R.id.text1, documents) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                AnnouncementDocument document = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(document.title);
                ((TextView) view.findViewById(android.R.id.text2)).setText(document.uploadDate);
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> openDocument(documents.get(position)));
        // The listener is attached before the types are requested, so selecting the first added
        // tab already triggers a document load.
        tabLayout.addOnTabSelectedListener(this);
        AppController.getInstance().getDataManager().getAnnlouncementType(this, this);
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof AnnouncementTypeBase) {
            AnnouncementTypeBase base = (AnnouncementTypeBase) response;
            if (base.status && base.typeData != null && !base.typeData.isEmpty()) {
                // The first tab added is selected at once, which loads its documents.
                for (AnnouncementType type : base.typeData)
                    tabLayout.addTab(tabLayout.newTab().setText(type.uploadType).setTag(type.uploadTypeId));
            } else {
                // No types, a failed status or a null list all show the empty state with the
                // server's message.
                showDocuments(new ArrayList<>(), base.message);
            }
        } else if (response instanceof AnnouncementListBase) {
            AnnouncementListBase base = (AnnouncementListBase) response;
            // A failed reply or a null document list is shown as empty, not as the previous tab's
            // documents.
            showDocuments(base.status && base.documents != null ? base.documents : new ArrayList<>(), base.message);
        }
    }

    private void showDocuments(List<AnnouncementDocument> list, String message) {
        documents.clear();
        documents.addAll(list);
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        // A null or empty message falls back to the no_data_found string.
        if (documents.isEmpty())
            _utils.setDataGone(listView, noDataLayout, noDataText,
                    message != null && !message.isEmpty() ? message : getString(R.string.no_data_found));
        else
            _utils.setDataVisible(listView, noDataLayout);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag set on each tab holds uploadTypeId; String.valueOf turns a missing tag into the
        // text "null" instead of throwing.
        AppController.getInstance().getDataManager().getAnnlouncementList(String.valueOf(tab.getTag()), this, this);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does not reload it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void openDocument(AnnouncementDocument document) {
        String url = document.filePath;
        if (url == null || !url.contains("/")) {
            common.showSneakBar(this, "No Attachment found.");
            return;
        }
        String lower = url.toLowerCase();
        // The extension test runs on a lowercased copy, so ".PDF" and ".pdf" both download. For
        // example, "docs/Notice.JPEG" lowercases to "docs/notice.jpeg", matches the image pattern
        // and goes to ImageViewActivity, while ".webp" or ".docx" goes to DocumentViewer.
        if (lower.endsWith(".pdf")) {
            downloadAndView(url);
        } else if (lower.matches(".*\\.(png|jpe?g|gif)$")) {
            startActivity(new Intent(this, ImageViewActivity.class).putExtra("type", "image").putExtra("url", url));
        } else {
            startActivity(new Intent(this, DocumentViewer.class).putExtra("url", url).putExtra("attach_name", document.title));
        }
    }

    /** Downloads the PDF to the app's folder, where ImageViewActivity opens it. */
    private void downloadAndView(String url) {
        // The file is saved under the last path segment, for example "Fee Notice.pdf" from
        // "docs/Fee Notice.pdf". Only the download URL gets its spaces encoded as %20; the saved
        // name keeps them.
        String[] split = url.split("/");
        common.showProgressDialog(this);
        PRDownloader.download(url.replaceAll(" ", "%20"), common.getRootDirPath(this), split[split.length - 1])
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        common.dismissDialog();
                        // ImageViewActivity gets the unencoded url, not the path of the saved
                        // file.
                        startActivity(new Intent(Announcement.this, ImageViewActivity.class).putExtra("type", "pdf").putExtra("url", url));
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        common.dismissDialog();
                        // A connection error shows the internet_issue text; any other download
                        // error shows a preview message.
                        common.showSneakBar(Announcement.this, error.isConnectionError()
                                ? getString(R.string.internet_issue) : "Cannot preview this file.");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (from.equals("FBM"))
            backToHome();
        else
            super.onBackPressed();
    }
}
