/*
 * Shows an attachment whose URL arrives in the launching Intent, choosing a viewer from the URL's
 * ending and the optional "type" extra. Word files open in the WebView through the Google Docs
 * embedded viewer. PDF, PowerPoint and Excel files are downloaded with PRDownloader and handed to
 * another app through a FileProvider URI. Images are fetched into the ImageView, and anything else
 * loads directly in the WebView. The download, share and refresh views all route through onClick,
 * and buttonClicked records which of them led to a permission request so
 * onRequestPermissionsResult can resume that action once storage access is granted.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.MyWebViewClient;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.github.barteksc.pdfviewer.PDFView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

public class DocumentViewer extends BaseActivity {
    @BindView(R.id.wv_documentview)
    WebView webView;

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.refreshImage)
    ImageView refreshImage;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.btn_download)
    ImageView downloadBtn;

    @BindView(R.id.share_icon)
    ImageView shareIcon;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    int id = 1;

    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    /**
     * Value of the "type" extra. "receipt" sends URLs without a Word, PDF, PowerPoint or Excel
     * ending to the WebView, even image URLs, and makes the download button open a local copy
     * instead of downloading.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_viewer);
        ButterKnife.bind(this);


        setInit();

        // Without extras nothing is loaded and every viewer keeps its layout state.
        if (getIntent().getExtras() != null) {
            fileUrl = getIntent().getStringExtra("url");
            String filename = getIntent().getStringExtra("attach_name");
            type=getIntent().getStringExtra("type");
            System.out.println("file url is "+fileUrl);
            // A missing or empty "url" extra only shows a "No Attachment found." snackbar.
            if (fileUrl != null && !fileUrl.isEmpty()) {
                // The title prefers attach_name; otherwise it is the last path segment, so
                // ".../files/report.pdf" gives "report.pdf". A URL with no "/" and no name leaves
                // the title unset.
                if (filename != null && !filename.isEmpty()) {
                    mActionBarTxt.setText(filename);
                } else if(fileUrl.contains("/")){
                    String[] split =fileUrl.split("/");
                    filename=split[split.length-1];
                    mActionBarTxt.setText(filename);
                }
                // Endings are compared case-sensitively against the listed spellings only, and any
                // query string counts. So ".Pdf" or "a.pdf?x=1" matches none of them and ends up
                // in the WebView branch.
                if (fileUrl.endsWith(".docx") || fileUrl.endsWith(".DOCX") || fileUrl.endsWith(".doc") || fileUrl.endsWith(".DOC")) {
                    // The file URL is appended unencoded, so the remote viewer must be able to
                    // fetch the file itself from that address.
                    startWebView("https://docs.google.com/gview?embedded=true&url=" + fileUrl);
                } else if (fileUrl.endsWith(".pdf") || fileUrl.endsWith(".PDF")) {
                    // PDFs are not shown in pdfView here; downloadFile saves them and opens them
                    // in an external app.
                    downloadFile(this, fileUrl);
                } else if (fileUrl.endsWith(".ppt") || fileUrl.endsWith(".pptx") || fileUrl.endsWith(".xls") || fileUrl.endsWith(".xlsx")) {
                    downloadFile(DocumentViewer.this, fileUrl);
                } else if(type!=null && type.equals("receipt"))
                {
                    startWebView(fileUrl);
                }
                else if (fileUrl.endsWith(".jpeg") || fileUrl.endsWith(".JPEG") || fileUrl.endsWith(".png") || fileUrl.endsWith(".PNG")
                        || fileUrl.endsWith(".gif") || fileUrl.endsWith(".GIF") || fileUrl.endsWith(".JPG") || fileUrl.endsWith(".jpg")) {
                    startImageLoading(fileUrl);
                } else {
                    startWebView(fileUrl);
                }

            } else {
                common.showSneakBar(this, "No Attachment found.");
            }

        }

    }

    /**
     * Hides the WebView, shows the embedded PDFView and downloads the file into it. Reached from
     * onRequestPermissionsResult when a granted request was not started by download or share.
     */
    private void setPdfViewer(String attachment) {
        webView.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        downloadPdf(DocumentViewer.this, attachment);
    }

    /**
     * Hides the WebView and passes the parsed URI straight to PDFView, with no download step.
     */
    private void setReceiptPdf(String url)
    {
        webView.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        final Uri uri = Uri.parse(url);

        pdfView.fromUri(uri)
                .enableAnnotationRendering(true)
                .enableDoubletap(true)
                .enableSwipe(true)
                .load();

    }
    private String dirPath;

    /**
     * Saves url into the common root directory under its last path segment, then renders it in the
     * embedded PDFView. Only spaces are encoded for the request: "my file.pdf" is fetched as
     * "my%20file.pdf" but stored as "my file.pdf".
     */
    private void downloadPdf(final Context context, String url) {
        // Split from the unencoded URL, so the local file name keeps its spaces.
        final String[] split = url.split("/");

        String mainUrl = url;
        if (url.contains(" ")) {
            mainUrl = mainUrl.replaceAll(" ", "%20");
        }

        progress_bar.setVisibility(View.VISIBLE);

        PRDownloader.download(mainUrl, common.getRootDirPath(context), split[split.length - 1])
                .build()
                .setOnStartOrResumeListener(() -> progress_bar.setVisibility(View.VISIBLE))

                .setOnPauseListener(() -> Log.e("Pause", "Pause"))
                .setOnCancelListener(() -> Log.e("Cancel", "Cancel"))
                .setOnProgressListener(progress -> {
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {


                        // Must rebuild exactly the destination passed to download above.
                        // FileProvider.getUriForFile throws IllegalArgumentException if that
                        // directory is outside the provider's configured paths.
                        String filepath = common.getRootDirPath(context) + "/" + split[split.length - 1];
                        File file = new File(filepath);

                        Uri pdfUri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file);

                        pdfView.fromUri(pdfUri).enableAnnotationRendering(true).enableDoubletap(true).enableSwipe(true).load();

                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.e("Error", "Error");
                        progress_bar.setVisibility(View.GONE);
                        if (error.isConnectionError()) {
                            common.showSneakBar(context, context.getString(R.string.internet_issue));
                        } else {
                            common.showSneakBar(context, "Cannot preview this file.");
                        }
                    }

                });

    }

    /**
     * Must run after ButterKnife.bind, since it touches bound views. It also prepares PRDownloader
     * before onCreate can start a download.
     */
    private void setInit() {
        shareIcon.setVisibility(View.VISIBLE);
        dirPath=common.getRootDirPath(getApplicationContext());
        webView.setWebChromeClient(new MyWebViewClient(this));
        common.initalizePRDownloder(this);
    }

    private String fileUrl;
    // What startWebView last loaded (the online viewer for Word files); refresh loads it again.
    private String webUrl;
    /**
     * Set by onClick before a possible permission request. The empty default makes a later grant
     * open the embedded PDF viewer.
     */
    private String buttonClicked = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result with exactly two entries is handled. Index 0 is read as the read grant and
        // index 1 as the write grant, so this relies on the order the request listed them.
        if (requestCode == PERMISSION_ALL && grantResults.length == 2) {
            boolean readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (readExternalStorage && writeExternalStorage) {
                // Resumes the action that triggered the request, now that both grants are present.
                switch (buttonClicked) {
                    case "download":
                        downloadButtonClicked();
                        break;
                    case "share":
                        common.shareFiles(fileUrl, this, "");
                        break;
                    default:
                        setPdfViewer(fileUrl);
                }
            } else {
                // Acts on the first denied permission only, since each branch breaks out of the
                // loop.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                    boolean showRationale = true;
                    // Runtime rationale exists only from API 23. Below that, showRationale stays
                    // true and a denied storage permission is simply requested again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showRationale = shouldShowRequestPermissionRationale(permission);

                    }
                    // false means the system will no longer show the dialog, so the user is sent
                    // to app settings instead.
                    if (!showRationale) {
                        // user also CHECKED "never ask again"
                        common.showMsgOnUI("You are unable to view the document until you grant the permission. Please permit this permission", this);
                        goToAppSettingsClass(this);
                        break;
                    } else if (android.Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || android.Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.", this);
                        requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Needs a URL containing "/"; otherwise it reports no attachment. The local path is root
     * directory plus last segment, e.g. ".../r/123.pdf" gives "<root>/123.pdf".
     */
    private void downloadButtonClicked() {
        if (fileUrl != null && !fileUrl.isEmpty() && fileUrl.contains("/")) {
            String[] urlArray = fileUrl.split("/");
            String attachFileName = urlArray[urlArray.length - 1];
            String filePath = common.getRootDirPath(this) + "/" + attachFileName;
            // Receipts are not downloaded here. A success message is shown, then the file expected
            // at filePath is opened one second later.
            if(type!=null && type.equals("receipt"))
            {
                common.showSneakBar(this, "File downloaded successfully.");
                // Handler() binds to the calling thread's looper, here the main thread. The posted
                // runnable holds this activity for the 1000 ms delay.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    Intent openFileIntent = common.getOpenFileIntent(filePath, this);
                    try {
                        startActivity(openFileIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        common.showSneakBar(this, "Please install some application to view this file.");
                    }
                }, 1000);
            }
            else {
            // All other types go to the shared helper with mode "simple".
            common.downloadDocxImage(fileUrl, this, "simple");
        }}else {
            common.showMsgOnUI("No Attachment found.", this);
        }
    }

    /**
     * Download is not gated by permissions here; share is, and it re-runs through
     * onRequestPermissionsResult if permission is missing.
     */
    @OnClick({R.id.btn_download, R.id.refreshImage, R.id.share_icon})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_download:
                buttonClicked = "download";
                downloadButtonClicked();
                break;

            case R.id.share_icon:
                buttonClicked = "share";
                if (hasPermissions(this, PERMISSIONS)) {
                    common.shareFiles(fileUrl, this, "");
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
                break;
            case R.id.refreshImage:
                // Reloads whatever startWebView last recorded, whether the Docs viewer link or a
                // direct URL.
                startWebView(webUrl);
                break;

        }
    }


    /**
     * Records url for refresh and shows the refresh icon. JavaScript and DOM storage are enabled
     * for the page. Wide viewport with overview mode starts the page zoomed out to screen width.
     */
    private void startWebView(String url) {
        webUrl = url;
        refreshImage.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Enable zooming in web view
        webView.getSettings().setBuiltInZoomControls(true);

        webView.setWebViewClient(new WebViewClient());

        // Returning true after loadUrl keeps every followed link inside this WebView instead of
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url)
            {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }


        });


        webView.loadUrl(url);
    }

    /**
     * Hides the other viewers and refresh icon, since a reload only applies to web content.
     */
    private void startImageLoading(String url) {
        imageView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        pdfView.setVisibility(View.GONE);
        refreshImage.setVisibility(View.GONE);


        // loadImage fetches the bitmap with progress feedback. On completion, displayImage binds
        // the same URI into imageView using the cached options below.
        imageLoader.loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageLoader.displayImage(imageUri, imageView, profilePic());
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
                progress_bar.setVisibility(View.VISIBLE);
            }


        });

    }

    /**
     * Caches in memory and on disk, shows the loading drawable while fetching, and draws the
     * bitmap as-is.
     */
    public DisplayImageOptions profilePic() {

        return new DisplayImageOptions.Builder().cacheOnDisk(true).
                showImageOnLoading(R.drawable.loading).cacheInMemory(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Downloads like downloadPdf but opens the result in another app through ACTION_VIEW. The MIME
     * type comes from the URI's extension: ".../report.pdf" gives "pdf" and then
     * "application/pdf"; an unknown extension yields a null type.
     */
    @Override
    public void downloadFile(final Context context, String url) {
        final String[] split = url.split("/");
        String mainUrl = url;
        if (url.contains(" ")) {
            mainUrl = mainUrl.replaceAll(" ", "%20");
        }
        progress_bar.setVisibility(View.VISIBLE);
        PRDownloader.download(mainUrl, common.getRootDirPath(context), split[split.length - 1])
                .build()
                .setOnPauseListener(() -> Log.e("Pause", "Pause"))
                .setOnCancelListener(() -> Log.e("Cancel", "Cancel"))
                .setOnProgressListener(progress -> {
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        String filepath = common.getRootDirPath(context) + "/" + split[split.length - 1];
                        File file = new File(filepath);
                        Uri pdfUri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(pdfUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(pdfUri.toString())));

                        // NEW_TASK is needed if context is not an Activity. READ_URI permission
                        // lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // ActivityNotFoundException means no installed app handles this type, so
                        // only a toast is shown.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context,
                                    "No Application Available to View file",
                                    Toast.LENGTH_SHORT).show();
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.e("Error", "Error");
                        progress_bar.setVisibility(View.GONE);
                        if (error.isConnectionError()) {
                            common.showSneakBar(context, context.getString(R.string.internet_issue));
                        } else {
                            common.showSneakBar(context, "Cannot preview this file.");
                        }
                    }
                });
    }
}
