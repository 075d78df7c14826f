/*
 * Base activity that screens extend to get shared helpers, preference storage, permission handling
 * and file downloads. onCreate styles the window, builds Common and Utils, takes the database and
 * preference helper from the AppController singleton, creates the event logger and sets up the
 * shared image loader once. Download entry points pick a URL into the image field and check
 * permissions. They then either open a file already in Common's root directory through the
 * FileProvider, or fetch it with PRDownloader. In downloadFile, the start callback stores the
 * notification builder and manager in fields that the completion and error callbacks read back.
 */
package com.garritra.cybrainschool.views.common;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.data.model.dashboardModel.Schoolinfo;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.data.model.homeWorkModel.ImageAttachmentArr;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.utils.Utils;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.facebook.appevents.AppEventsLogger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses must call super.onCreate before using common, _utils, appDatabase, sharedPrefsHelper
 * or logger, because those fields stay null until onCreate assigns them.
 */
public class BaseActivity extends AppCompatActivity {

    public AppDatabase appDatabase;
    public Utils _utils;
    public SharedPrefsHelper sharedPrefsHelper;
    public Common common;
    /**
     * Request code kept distinct from PICK_FROM_CAMERA and SELECT_PICTURE, which are 1 and 2.
     */
    public Integer CUSTOM_IMAGE_CODE = 520;
    public AppEventsLogger logger;
    /**
     * One process-wide loader instance shared by every activity; onCreate configures it only if no
     * earlier activity has.
     */
    public ImageLoader imageLoader = ImageLoader.getInstance();
    public final int PICK_FROM_CAMERA = 1;
    public final int SELECT_PICTURE = 2;
    public String picturePath = "";
    public String filePath = "";
    /**
     * Shares the value 1 with PICK_FROM_CAMERA. Permission results and activity results arrive
     * through different callbacks, so the two codes do not collide.
     */
    public final int PERMISSION_ALL = 1;
    /**
     * Built once when the class loads, from the external storage root plus "/PDF"; saveImage
     * writes its PNG here.
     */
    public static final String FOLDER = Environment.getExternalStorageDirectory() + "/PDF";
    /**
     * Default set that downButtonClicked passes to hasPermissions and requestPermissionsSafely. On
     * SDK 33 and later, requestPermissionsSafely replaces the two storage entries with media
     * permissions before asking.
     */
    public String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    private ActivityResultLauncher<String[]> requestPermissions;
    /**
     * Holds the URL chosen by the last call to downButtonClicked or downloadAttachmentaImage; an
     * empty string means no usable field was found.
     */
    public String image = "";

    private int id_2 = 1;
    long downloadID;
    Notification notification;
    NotificationManager notificationManager;
    Notification.Builder notificationBuilder;
    /**
     * Fixed id, so each download started by downloadFile replaces the previous download's
     * notification, and onError cancels it by the same id.
     */
    Integer notificationID = 100;
    /**
     * Used only by silentDownloadFile, which keeps its notification objects apart from the ones
     * downloadFile shares across its callbacks.
     */
    private Notification.Builder mBuilder;
    private NotificationManager mNotifyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass calls setContentView, so the gradient is the window background
        // from the first frame.
        setStatusBarGradiant();
        common = new Common();
        _utils = new Utils(this);
        // The database and preference helper come from the application singleton, so every
        // activity shares the same instances.
        appDatabase = AppController.getInstance().getAppDatabase();
        sharedPrefsHelper = AppController.getInstance().getSharedHelper();
        logger = AppEventsLogger.newLogger(this);

        // The guard makes the first activity created configure the loader with defaults; later
        // activities reuse that setup.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    // True when a denied permission in the result can still be asked for (the system still shows
    // its dialog); after "don't ask again" a new request is answered at once.
    public boolean canAskAgain(String[] permissions, int[] grantResults) {
        // permissions[i] pairs with grantResults[i], as delivered to onRequestPermissionsResult.
        // Example: {CAMERA, READ_MEDIA_IMAGES} with {GRANTED, DENIED}, where rationale is still
        // shown for READ_MEDIA_IMAGES, returns true. Empty arrays, as from a cancelled request,
        // return false.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                return true;
            }
        }
        return false;
    }

    // Handle permissions using ActivityCompat
    public void requestPermissionsSafely(String[] permissions, int requestCode, Activity context) {
        System.out.println("SDK version is " + Build.VERSION.SDK_INT);
        // SDK 34 and later. The list copy is needed because Arrays.asList gives a fixed-size list,
        // whose add and remove would throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
            // Each add is guarded by contains, so the request never lists a permission twice when
            // the caller already included it.
            if (!permissionList.contains("android.permission.POST_NOTIFICATIONS")) {
                permissionList.add("android.permission.POST_NOTIFICATIONS");
            }
            // On these levels the two storage permissions are replaced by the media permissions
            // added below. Worked through for PERMISSIONS: [CAMERA, READ, WRITE, INTERNET] becomes
            // [CAMERA, INTERNET, POST_NOTIFICATIONS, READ_MEDIA_IMAGES, ACCESS_MEDIA_LOCATION,
            // READ_MEDIA_VISUAL_USER_SELECTED].
            permissionList.remove("android.permission.READ_EXTERNAL_STORAGE");
            permissionList.remove("android.permission.WRITE_EXTERNAL_STORAGE");
            if (!permissionList.contains("android.permission.READ_MEDIA_IMAGES")) {
                permissionList.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (!permissionList.contains("android.permission.ACCESS_MEDIA_LOCATION")) {
                permissionList.add("android.permission.ACCESS_MEDIA_LOCATION");
            }
            if (!permissionList.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                permissionList.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
            // The result goes to the given context's onRequestPermissionsResult with this
            // requestCode, which is not necessarily this activity.
            ActivityCompat.requestPermissions(context, permissionList.toArray(new String[0]), requestCode);
        } else {
            // SDK 33 uses the same rewrite without the two extra media entries, so PERMISSIONS
            // becomes [CAMERA, INTERNET, POST_NOTIFICATIONS, READ_MEDIA_IMAGES].
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
                if (!permissionList.contains("android.permission.POST_NOTIFICATIONS")) {
                    permissionList.add("android.permission.POST_NOTIFICATIONS");
                }
                permissionList.remove("android.permission.READ_EXTERNAL_STORAGE");
                permissionList.remove("android.permission.WRITE_EXTERNAL_STORAGE");
                if (!permissionList.contains("android.permission.READ_MEDIA_IMAGES")) {
                    permissionList.add("android.permission.READ_MEDIA_IMAGES");
                }
                ActivityCompat.requestPermissions(context, permissionList.toArray(new String[0]), requestCode);
            } else {
                // Below SDK 33 the caller's array is requested unchanged.
                ActivityCompat.requestPermissions(context, permissions, requestCode);
            }
        }

    }

    // Check if permissions are granted
    public boolean hasPermissions(Context context, String... permissions) {
        // On SDK 32 and below every permission in the array must be granted. Above 32 only
        // READ_MEDIA_IMAGES is checked, whatever array was passed. On 32 and below, a null context
        // or array also falls through to that READ_MEDIA_IMAGES check.
        if (context != null && permissions != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else if (ActivityCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Caches in memory and on disk, shows the given drawable while loading and displays the bitmap
     * unshaped.
     */
    public DisplayImageOptions profilePic(int cachedImage) {
        return new DisplayImageOptions.Builder().cacheOnDisk(true).showImageOnLoading(cachedImage).cacheInMemory(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    public DisplayImageOptions roundProfilePic() {
        // RoundedBitmapDisplayer takes a corner radius in pixels; 100 rounds small avatars to near
        // circles, with my_profile_user shown while loading.
        return new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).showImageOnLoading(R.drawable.my_profile_user).displayer(new RoundedBitmapDisplayer(100)).build();
    }

    public void setLinearLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The single View parameter lets layouts bind this as an android:onClick handler.
     */
    public void backBtnPressed(View v) {
        finish();
    }

    public void homePressed(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity becomes its only
        // activity and Back then leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Same navigation as homePressed, for calls from code rather than from a layout click.
     */
    public void backToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void logoPressed(View v) {
        logBattleTheEvent(Constants.EVENT_BOTTOM_LINK);
        // Reads the URL stored by saveSchoolData, or "" when none has been saved. If no activity
        // can handle the resulting intent, the exception is printed and nothing opens.
        String url = sharedPrefsHelper.get(Constants.SCHOOL_URL, "");
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void logBattleTheEvent(String eventName) {
        Bundle params = new Bundle();
        // The student id is sent as a string, so before login the stored default gives "0".
        params.putString("UserID", String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0)));
        params.putString("Type", Constants.projectType);
        logger.logEvent(eventName, params);
    }

    /**
     * stuId, stuSchoolid, stuSectionId and sessionId are unboxed with intValue, and stuName is
     * trimmed, so all five must be non-null or this throws NullPointerException partway through
     * the writes.
     */
    public void saveLoginData(Message loginBase) {
        sharedPrefsHelper.put(Constants.LOGIN_STUDENT_ID, loginBase.stuId.intValue());
        // The student id and, below, the session id are each written under two keys. Later writes
        // to one key leave the other holding the value from login.
        sharedPrefsHelper.put(Constants.STUDENT_ID, loginBase.stuId.intValue());
        sharedPrefsHelper.put(Constants.SCHOOL_ID, loginBase.stuSchoolid.intValue());
        sharedPrefsHelper.put(Constants.STU_PIC, loginBase.stuPic);
        sharedPrefsHelper.put(Constants.STU_NAME, loginBase.stuName.trim());
        sharedPrefsHelper.put(Constants.STU_ENROLL_NO, loginBase.stuEnrollno);
        sharedPrefsHelper.put(Constants.STU_CONTACT_NO, loginBase.stuContactno);
        sharedPrefsHelper.put(Constants.STU_CLASS, loginBase.stuClass);
        sharedPrefsHelper.put(Constants.STU_SECTION, loginBase.stuSection);
        sharedPrefsHelper.put(Constants.STU_SECTION_ID, loginBase.stuSectionId.intValue());
        sharedPrefsHelper.put(Constants.DB_TYPE, loginBase.dbtype);
        // Marks the user as logged in; the remaining keys are written whether or not earlier ones
        // succeeded.
        sharedPrefsHelper.put(Constants.USER_LOGIN_STATUS, true);
        // String.valueOf keeps this a string key; a null roll number is stored as the text "null".
        sharedPrefsHelper.put(Constants.STU_ROLL_NO, String.valueOf(loginBase.stuRollno));
        sharedPrefsHelper.put(Constants.STU_DOB, loginBase.stuDob);
        sharedPrefsHelper.put(Constants.LOGIN_KEY, loginBase.loginKey);
        sharedPrefsHelper.put(Constants.LOGIN_SESSION_ID, loginBase.sessionId.intValue());
        sharedPrefsHelper.put(Constants.SESSION_ID, loginBase.sessionId.intValue());
        // Reset to "1" on every login.
        sharedPrefsHelper.put(Constants.BIRTHDAY_CHECK, "1");
    }

    /**
     * Values are stored as received. SCHOOL_URL is the one logoPressed opens.
     */
    public void saveSchoolData(Schoolinfo schoolBase) {
        sharedPrefsHelper.put(Constants.SCHOOL_LOGO, schoolBase.schoollogo);
        sharedPrefsHelper.put(Constants.SCHOOL_NAME, schoolBase.schoolName);
        sharedPrefsHelper.put(Constants.SCHOOL_BANNER, schoolBase.banner);
        sharedPrefsHelper.put(Constants.SCHOOL_URL, schoolBase.schoolUrl);
        sharedPrefsHelper.put(Constants.FEE_PAY_URL, schoolBase.feepayurl);
        sharedPrefsHelper.put(Constants.GPS_WEBVIEW_LINK, schoolBase.gpswebviewloginlink);
        sharedPrefsHelper.put(Constants.GPS_ANDROID_LINK, schoolBase.gpsandroidviewloginlink);
    }

    /**
     * Pushes the view below the status bar. The view's parent must be a LinearLayout, or the cast
     * throws. Example: status bar 72 px with top 16 gives a top margin of 88. A null view is
     * skipped.
     */
    public void setStatusBarHeight(ImageView v, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusHeight = getStatusBarHeight();
            if (v != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                // The params object is changed in place, and the new margins apply at the view's
                // next layout pass.
                params.setMargins(left, statusHeight + top, right, bottom);
            }
        }
    }


    /**
     * Same as the ImageView overload, for containers, with the same LinearLayout parent
     * requirement.
     */
    public void setStatusBarHeight(ViewGroup v, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusHeight = getStatusBarHeight();
            if (v != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                params.setMargins(left, statusHeight + top, right, bottom);
            }
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is not found, the id
        // is 0 and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // Returns pixels, ready to add to the margin values above.
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public void setStatusBarGradiant() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background;
            // Constants.projectType selects the gradient: "lms" gets its own drawable, and every
            // other value gets the common one.
            if (Constants.projectType.equals("lms")) {
                background = getResources().getDrawable(R.drawable.lms_gradiet_color);
            } else {
                background = getResources().getDrawable(R.drawable.gradient_color_comb);
            }
            // The system-bar flag plus a transparent status bar color lets the window background
            // gradient show through behind the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Opens this app's page in system settings, where the user can grant permissions that
     * canAskAgain reports can no longer be requested.
     */
    public void goToAppSettingsClass(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fields are tried in a fixed order: filePath, imagelink, image, studentimage. The first
     * non-empty one wins. If none is set, the image field is cleared and the error is shown.
     */
    public void downButtonClicked(GalleryData galleryItem, final Activity context) {
        if (galleryItem.filePath != null && !galleryItem.filePath.isEmpty()) {
            image = galleryItem.filePath;

        } else if (galleryItem.imagelink != null && !galleryItem.imagelink.isEmpty()) {
            image = galleryItem.imagelink;

        } else if (galleryItem.image != null && !galleryItem.image.isEmpty()) {
            image = galleryItem.image;

        } else if (galleryItem.studentimage != null && !galleryItem.studentimage.isEmpty()) {
            image = galleryItem.studentimage;
        } else {
            image = "";
        }
        if (image != null && !image.isEmpty()) {
            if (image.contains("/")) {
                // Takes the last path segment, so a URL ending ".../gallery/photo.jpg" yields
                // "photo.jpg".
                String[] filenameArray = image.split("/");
                String extension = filenameArray[filenameArray.length - 1];
                String path = common.getRootDirPath(this);
                // On SDK 33 and later, hasPermissions checks only READ_MEDIA_IMAGES, so the
                // download can start with CAMERA denied. When the check fails, only the request is
                // made, and the user must tap again after granting.
                if (hasPermissions(context, PERMISSIONS)) {
                    common.downloadDocxImage(image, context, "simple");
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, context);
                }
            } else {
                // A value with no "/" is treated as not being a URL and is rejected with the same
                // message as an empty one.
                common.showMsgOnUI("Image cannot be download. There may be server problem.", this);
            }
        } else {
            common.showMsgOnUI("Image cannot be download. There may be server problem.", this);
        }

    }


    public void downloadFile(final Context context, String fileUrl) {
        // Files are keyed by name alone: any URL whose last segment matches a file already in the
        // root directory opens that file instead of downloading.
        String[] filenameArray = fileUrl.split("/");
        String fileName = filenameArray[filenameArray.length - 1];
        String filePath = common.getRootDirPath(context) + "/" + fileName;

        File file = new File(filePath);
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file);
            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            // The MIME type comes from the URI's extension; an unknown extension gives a null
            // type, leaving the choice of viewer to the system.
            pdfOpenintent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())));
            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the viewer app open the FileProvider content URI.
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(pdfOpenintent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No Application Available to View file", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The name is split off before spaces are encoded, so "files/My Notes.pdf" is saved as
            // "My Notes.pdf" but fetched as "files/My%20Notes.pdf".
            String[] filenameArray1 = fileUrl.split("/");
            // The progress dialog is dismissed in both onDownloadComplete and onError.
            common.showProgressDialog(this);

            if (fileUrl.contains(" ")) {
                fileUrl = fileUrl.replaceAll(" ", "%20");
            }

            System.out.println("Fileurl is***" + fileUrl);
            PRDownloader.download(fileUrl, common.getRootDirPath(context), filenameArray1[filenameArray1.length - 1]).build()
                    .setOnStartOrResumeListener(() -> {
                        String downloadPath = common.getRootDirPath(context) + "/" + filenameArray1[filenameArray1.length - 1];
                        File downloadFile = new File(downloadPath);
                        Uri uri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), downloadFile);
                        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                        pdfOpenintent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())));
                        pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        PendingIntent Fpintent;
                        // PendingIntents need an explicit mutability flag from SDK 31 (S); this
                        // one is immutable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            Fpintent = PendingIntent.getActivity(context, 0, pdfOpenintent, PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            Fpintent = PendingIntent.getActivity(context, 0, pdfOpenintent, PendingIntent.FLAG_IMMUTABLE);
                        }
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        notificationBuilder = new Notification.Builder(getApplicationContext());
                        // Ongoing keeps it in the tray during the download. The progress listener
                        // below is empty, so the bar stays at 0 of 100 until completion sets it
                        // full.
                        notificationBuilder.setOngoing(true)
                                .setContentTitle(filenameArray1[filenameArray1.length - 1])
                                .setContentText("Download in progress")
                                .setAutoCancel(true)
                                .setContentIntent(Fpintent)
                                .setSmallIcon(R.drawable.csm_app_icon).setProgress(100, 0, false);
                        // From Android O, a notification must name a channel to be shown. Creating
                        // a channel whose id already exists does not reset the settings the user
                        // chose.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id); // The id of the channel.
                            CharSequence name = context.getResources().getString(R.string.app_name);// The user-visible name of the channel.
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                            notificationBuilder.setChannelId(CHANNEL_ID);
                            notificationManager.createNotificationChannel(mChannel);
                        } else {
                            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                        }
                        notification = notificationBuilder.build();
                        notificationManager.notify(notificationID, notification);
                        common.showMsgOnUI("Downloading Started.....", context);
                    }).setOnPauseListener(() -> Log.e("Pause", "Pause")).setOnCancelListener(() -> Log.e("Cancel", "Cancel"))
                    .setOnProgressListener(progress -> {
                    }).start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Reuses the builder and manager stored by the start callback, turns
                            // the bar full and clears ongoing so the user can dismiss it.
                            notificationBuilder.setContentText("Download completed.");
                            notificationBuilder.setProgress(100, 100, false).setOngoing(false);
                            notification = notificationBuilder.build();
                            notificationManager.notify(notificationID, notification);

                            String filePath = common.getRootDirPath(context) + "/" + filenameArray1[filenameArray1.length - 1];
                            File file = new File(filePath);
                            Uri uri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file);
                            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                            pdfOpenintent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())));
                            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // Opens the downloaded file right away; the notification's content
                                // intent opens the same URI later.
                                startActivity(pdfOpenintent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "No Application Available to View file", Toast.LENGTH_SHORT).show();
                            }
                            common.dismissDialog();
                            common.showMsgOnUI("Download Completed !!", context);
                        }

                        @Override
                        public void onError(Error error) {
                            // Cancels the notification posted at start. Connection errors get the
                            // internet message and all other errors the generic one.
                            Log.e("Error", error.toString());
                            common.dismissDialog();
                            notificationManager.cancel(notificationID);
                            if (error.isConnectionError()) {
                                common.showSneakBar(context, context.getString(R.string.internet_issue));
                            } else {
                                common.showSneakBar(context, "No application available in your phone to open this file.");
                            }
                        }
                    });
        }
    }


    /**
     * If attachmentpath is empty, the image field is cleared and the error is shown. The
     * context must be a BaseActivity, or the cast below throws ClassCastException.
     */
    public void downloadAttachmentaImage(ImageAttachmentArr attachDataData, final Activity context) {
        if (attachDataData.attachmentpath != null && !attachDataData.attachmentpath.isEmpty()) {

            image = attachDataData.attachmentpath;
        } else {
            image = "";
        }
        if (image != null && !image.isEmpty()) {
            // No permission check is made here, unlike downButtonClicked; the URL goes straight to
            // downloadFile on the given activity.
            if (image.contains("/")) {
                ((BaseActivity) context).downloadFile(context, image);
            } else {
                common.showMsgOnUI("Image cannot be download. There may be server problem.", this);
            }
        } else {
            common.showMsgOnUI("Image cannot be download. There may be server problem.", this);
        }

    }


    /**
     * Renders the first page of a pdf and saves it as an image
     *
     * @param pdfUri
     * @param imageView
     */
    public void generateImageFromPdf(Uri pdfUri, ImageView imageView) {

        PdfiumCore pdfiumCore = new PdfiumCore(this);

        try {

            PdfDocument pdfDocument = null;
            // Opens the URI read-only through the content resolver, so both file and content URIs
            // work.
            pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(pdfUri, "r"));
            // The page must be opened before its size can be read or it can be rendered.
            pdfiumCore.openPage(pdfDocument, 0);

            // Page size in PDF points is used directly as the bitmap size in pixels, so a 595 by
            // 842 point page gives a 595 by 842 bitmap.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);

            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Renders from the origin across the full bitmap at the same size, so no scaling
            // occurs.
            pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, width, height);
            saveImage(bmp);

            pdfiumCore.closeDocument(pdfDocument);
        } catch (Exception e) {
        }

    }


    private void saveImage(Bitmap bmp) {
        FileOutputStream out = null;
        try {
            File folder = new File(FOLDER);
            // mkdirs creates any missing parent folders of FOLDER as well.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Fixed name, so each call overwrites the previous "PDF.png".
            File file = new File(folder, "PDF" + ".png");
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
        } finally {
            // The stream is closed in finally, so it is released even if compress throws; close
            // errors are dropped.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }
        }
    }


    public void silentDownloadFile(final Context context, String fileUrl, String extension) {
        // Uses the same name-only lookup as downloadFile: an existing file with this name opens
        // without a download.
        String[] filenameArray = fileUrl.split("/");
        String fileName = filenameArray[filenameArray.length - 1];
        String filePath = common.getRootDirPath(context) + "/" + fileName;

        File file = new File(filePath);
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file);
            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())));
            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(pdfOpenintent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No Application Available to View file", Toast.LENGTH_SHORT).show();
            }
        } else {
            // As in downloadFile, the name is taken before spaces become %20, so the saved file
            // keeps its spaces.
            String[] filenameArray1 = fileUrl.split("/");
            common.showProgressDialog(this);

            if (fileUrl.contains(" ")) {
                fileUrl = fileUrl.replaceAll(" ", "%20");
            }

            System.out.println("Fileurl is***" + fileUrl);
            PRDownloader.download(fileUrl, common.getRootDirPath(context), filenameArray1[filenameArray1.length - 1]).build()
                    .setOnStartOrResumeListener(() -> {
                        // Builds this download's notification in mBuilder and mNotifyManager,
                        // apart from the fields downloadFile shares.
                        mBuilder = new Notification.Builder(context);
                        mBuilder.setContentTitle(filenameArray1[filenameArray1.length - 1])
                                .setContentText("Loading...")
                                .setAutoCancel(true)
                                .setSmallIcon(R.drawable.csm_app_icon);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id); // The id of the channel.
                            CharSequence name = context.getResources().getString(R.string.app_name);// The user-visible name of the channel.
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                            mNotifyManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                            mBuilder.setChannelId(CHANNEL_ID);
                            mNotifyManager.createNotificationChannel(mChannel);
                        } else {
                            mNotifyManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                        }
                        common.showMsgOnUI("Loading.....", context);
                    }).setOnPauseListener(() -> Log.e("Pause", "Pause")).setOnCancelListener(() -> Log.e("Cancel", "Cancel"))
                    .setOnProgressListener(progress -> {
                    }).start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Rebuilds the content URI from the saved name and opens it; the
                            // completion and error paths touch no notification, so only the dialog
                            // and messages report the outcome.
                            String filePath = common.getRootDirPath(context) + "/" + filenameArray1[filenameArray1.length - 1];
                            File file = new File(filePath);
                            Uri uri = FileProvider.getUriForFile(context, getString(R.string.file_provider_authority), file);
                            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                            pdfOpenintent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString())));
                            pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(pdfOpenintent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "No Application Available to View file", Toast.LENGTH_SHORT).show();
                            }
                            common.dismissDialog();
                        }

                        @Override
                        public void onError(Error error) {
                            // Logs fixed text only; the error object is used just to choose which
                            // message to show.
                            Log.e("Error", "Error");
                            common.dismissDialog();
                            if (error.isConnectionError()) {
                                common.showSneakBar(context, context.getString(R.string.internet_issue));
                            } else {
                                common.showSneakBar(context, "No application available in your phone to open this file.");
                            }
                        }
                    });
        }
    }
}
