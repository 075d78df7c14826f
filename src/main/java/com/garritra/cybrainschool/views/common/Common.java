/*
 * Holds app-wide Android helpers for toasts, snackbars, progress and alert dialogs, image pagers,
 * date pickers, keyboard checks, charts, file download and sharing, media capture paths, image
 * shrinking and logout cleanup. An instance keeps state between calls: the progress dialog, the
 * last alert dialog it built, and the notification builder and manager that the download callbacks
 * share. Most dialog builders return an unshown AlertDialog that the caller must show. Files are
 * downloaded through PRDownloader into the folder from getRootDirPath, which initalizePRDownloder
 * must have set up first. Sharing a missing file downloads it with the "share" tag, and the share
 * is then retried.
 */
package com.garritra.cybrainschool.views.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BitmapCompat;
import androidx.viewpager.widget.ViewPager;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.data.model.homeWorkModel.ImageAttachmentArr;
import com.garritra.cybrainschool.data.model.homeWorkModel.StudentAtachment;
import com.garritra.cybrainschool.views.activity.MediaPlayActivity;
import com.garritra.cybrainschool.views.adapter.AttachmentImagesArrAdapter;
import com.garritra.cybrainschool.views.adapter.ImagesAdapter;
import com.garritra.cybrainschool.views.adapter.StudentAttachSwapAdapter;
import com.garritra.cybrainschool.views.utils.MyAxisValueFormatter;
import com.garritra.cybrainschool.views.utils.SubjectXAxisFormatter;
import com.garritra.cybrainschool.views.view_interface.AlertDialogListener;
import com.garritra.cybrainschool.views.view_interface.DatePickerListener;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.appevents.AppEventsLogger;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Common {

    /**
     * Created when a download starts, then updated by the progress and completion callbacks of
     * that download.
     */
    private Notification.Builder mBuilder;
    /**
     * Set in the start callback. The progress callback uses it, so a progress event can only be
     * posted after the start event.
     */
    private NotificationManager mNotifyManager;
    /**
     * Fixed notification id, so every download from this instance updates one shared notification
     * slot.
     */
    private int id = 1;
    /**
     * Bytes in one binary megabyte (1,048,576), used by getBytesToMBInt.
     */
    private static final long MEGABYTE = 1024L * 1024L;
    /**
     * Holds the last dialog built by imagesAlertDialog, showAlertDialog, showSimpleDialog or the
     * attachment viewers. Their close and button listeners read this field at click time, so they
     * dismiss whichever dialog this instance built most recently.
     */
    private AlertDialog alertDialog;
    /**
     * Byte count of the last scaled bitmap from getBytes, kept for callers to read afterwards.
     */
    public int bmpSize;
    ArrayList<Integer> bmpListSize = new ArrayList<>();
    /**
     * Set by getBytes from the scaled bitmap's allocation size. KB is whole kilobytes held as a
     * float, and MB is derived from KB.
     */
    float fileSizeInKB;
    float fileSizeInMB;


    /**
     * Only one progress dialog is tracked per instance. A second showProgressDialog call replaces
     * the reference, so dismissDialog can then close only the newer one.
     */
    private Dialog progressDialog;

    /**
     * Builds and shows a transparent-background spinner dialog that the user can cancel by tapping
     * outside or pressing back. Any failure, such as a context without a window, is printed and
     * ignored.
     */
    public void showProgressDialog(Context context) {
        try {
            progressDialog = new Dialog(context, R.style.theme_Dialog);
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.setCancelable(true);
            // getWindow can be null before the dialog is attached, hence the guard before setting
            // the transparent background.
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a long, centered toast on the UI thread, so it may be called from download or network
     * threads. The context must be an Activity; any other context throws ClassCastException, which
     * is caught and printed, so no toast appears. A null context does nothing.
     */
    public void showMsgOnUI(final String msg, final Context _context) {
        if (_context != null) {
            try {
                ((Activity) _context).runOnUiThread(new Runnable() {
                    private Toast toast;

                    @Override
                    public void run() {
                        toast = Toast.makeText(_context, msg, Toast.LENGTH_LONG);
                        toast.show();
                        toast.setGravity(Gravity.CENTER, 0, 0);
                    }
                });
            } catch (Exception ea) {
                ea.printStackTrace();
            }
        }
    }

    /**
     * Reports true as soon as Wi-Fi, then mobile, then the active network reports connected.
     * Returns false only if all three checks fail or return null. It uses the application
     * instance, so it needs no caller context.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfoWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfoWifi != null) {
            if (netInfoWifi.isConnected())
                return true;
        }

        NetworkInfo netInfoMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfoMobile != null) {
            if (netInfoMobile.isConnected())
                return true;
        }

        // Fallback for network types other than Wi-Fi and mobile, such as Ethernet or VPN, which
        // the two typed lookups do not cover.
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        boolean isNetworkUp = false;
        if (activeNetwork != null) {
            if (activeNetwork.isConnected()) {
                isNetworkUp = true;
            }
        }

        if (isNetworkUp) {
            return true;
        }

        return false;
    }

    /**
     * Safe to call when no progress dialog was ever shown. The isShowing check skips dismissing a
     * dialog that is already closed.
     */
    public void dismissDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks one color per pie slice, in the fixed order present, absent, leave. A slice is taken
     * to exist only when its percent is nonzero. For example, with two entries, presPercent 0 and
     * the other two nonzero, the result is dark rust then rust. Sizes 0 or above 3, or two entries
     * that do not match a pair of nonzero percents, return an empty array.
     */
    private int[] getPieChartColors(Context context, ArrayList<PieEntry> yvalues, float presPercent, float absPercent, float leavePercent) {
        int[] colors = new int[0];
        if (yvalues.size() == 3) {
            colors = new int[]{
                    ContextCompat.getColor(context, R.color.parrot_green),
                    ContextCompat.getColor(context, R.color.dark_rust),
                    ContextCompat.getColor(context, R.color.rust),
            };

        } else if (yvalues.size() == 2) {

            // With two entries, the zero percent tells which slice is missing. The first matching
            // pair wins.
            if (presPercent != 0 && absPercent != 0) {


                colors = new int[]{
                        ContextCompat.getColor(context, R.color.parrot_green),
                        ContextCompat.getColor(context, R.color.dark_rust),
                };

            } else if (presPercent != 0 && leavePercent != 0) {


                colors = new int[]{
                        ContextCompat.getColor(context, R.color.parrot_green),
                        ContextCompat.getColor(context, R.color.rust),
                };

            } else if (absPercent != 0 && leavePercent != 0) {


                colors = new int[]{
                        ContextCompat.getColor(context, R.color.dark_rust),
                        ContextCompat.getColor(context, R.color.rust),
                };

            }

        } else if (yvalues.size() == 1) {
            if (presPercent != 0) {
                colors = new int[]{
                        ContextCompat.getColor(context, R.color.parrot_green),
                };
            } else if (absPercent != 0) {
                colors = new int[]{
                        ContextCompat.getColor(context, R.color.dark_rust),
                };

            } else if (leavePercent != 0) {
                colors = new int[]{
                        ContextCompat.getColor(context, R.color.rust),
                };

            }

        }
        return colors;
    }

    /**
     * Draws the attendance pie from the given entries, colored by getPieChartColors, so the entry
     * order must be present, absent, leave. Slice values are converted to percentages but not
     * drawn. Only black entry labels appear, with no legend, description or center hole.
     */
    public void setCommonPieChart(PieChart pieChart, ArrayList<PieEntry> yvalues, Context context, float presPercent, float absPercent, float leavePercent) {
        pieChart.setUsePercentValues(true);
        pieChart.setNoDataText("");
        pieChart.getLegend().setEnabled(false);//to hide legend
        pieChart.getDescription().setEnabled(false);//to hide description
        PieDataSet dataSet = new PieDataSet(yvalues, "");
        // Selected slices move out by only 3 dp. The value-line settings only matter if value
        // drawing is turned back on.
        dataSet.setSelectionShift(3f);
        dataSet.setColors(getPieChartColors(context, yvalues, presPercent, absPercent, leavePercent));
        dataSet.setValueLinePart1OffsetPercentage(70.f);
        dataSet.setValueLinePart1Length(.2f);
        dataSet.setValueLinePart2Length(.8f);
        dataSet.setValueLineVariableLength(true);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Zero decimal places for any value text. This is inert while setDrawValues(false) stays
        // in place.
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setDrawValues(false);
        pieChart.setEntryLabelColor(Color.BLACK);

        pieChart.setData(data);
        pieChart.setDrawHoleEnabled(false);
        // invalidate redraws at once, and animateX(0) runs an animation of zero length, so the
        // chart appears without visible motion.
        pieChart.invalidate();
        pieChart.animateX(0);
    }

    /**
     * Shows a long, purple snackbar with white, unpadded text on the Activity's content view. If
     * the context is not an Activity or the snackbar cannot be built, the exception is caught and
     * a short toast with the same text is shown instead. A null context shows nothing.
     */
    public void showSneakBar(Context context, String msg) {
        if (context != null) {
            try {
                Activity activity = (Activity) context;
                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                        msg, Snackbar.LENGTH_LONG);
                View sneakBarView = snackbar.getView();
                sneakBarView.setBackgroundColor(context.getResources().getColor(R.color.purpule));
                // snackbar_text is the Material Components id of the snackbar's message TextView.
                TextView textView = sneakBarView.findViewById(R.id.snackbar_text);
                textView.setPadding(0, 0, 0, 0);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            } catch (Exception e) {
                Toast.makeText(AppController.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Falls back to an application-level toast when there is no context to attach a snackbar to.
     */
    public void showError(Context context) {
        if (context == null) {
            Toast.makeText(AppController.getInstance(), "Something went wrong with your internet connection", Toast.LENGTH_LONG).show();
        } else {
            showSneakBar(context, "Something went wrong with your internet connection");
        }
    }

    /**
     * Returns an unshown, focusable dropdown whose list uses the given adapter. Choosing a row
     * first passes the row, the target EditText and the fromWhere tag to the listener, then
     * dismisses the popup. The caller must show it and choose its width and anchor.
     */
    public PopupWindow popupWindowSort(Context context, ArrayAdapter arrayAdapter, PopupWindowListener popupWindowListener, EditText editText, String fromWhere) {
        PopupWindow popupWindow = new PopupWindow(context);
        // The later setBackgroundDrawable call replaces this one, so the popup's final background
        // is transparent and the list's border drawable shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        ListView listView = new ListView(context);
        listView.setBackground(context.getResources().getDrawable(R.drawable.border_rectangle));
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindowListener.popUpDismiss(parent, view, position, editText, fromWhere);
                popupWindow.dismiss();

            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(listView);
        return popupWindow;

    }

    /**
     * Builds a full-screen pager over the gallery items, opened at the given position, and logs a
     * full-image analytics event with a fixed user id parameter. Close dismisses the dialog
     * through the shared field. Download hands the item on the current page to the callback. The
     * dialog is returned unshown.
     */
    public AlertDialog imagesAlertDialog(final Context context, final List<? extends GalleryData> galleryData, int postion, ImageLoader imageLoader, final DownloadButtonInterface downloadButtonInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.full_screen_dialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.images_popup_layout, null);
        builder.setView(view);
        Bundle params = new Bundle();
        params.putString(Constants.EVENT_USER_ID, "1234");
        AppEventsLogger.newLogger(context).logEvent(Constants.EVENT_FULL_IMAGE, params);

        ViewPager mViewPageritemImageId = view.findViewById(R.id.dialog_viewpager);
        ImageView mCloseButton = view.findViewById(R.id.close_image);
        ImageView downloadImage = view.findViewById(R.id.download_image);
        ImagesAdapter mAdapter = new ImagesAdapter(context, galleryData, imageLoader);
        mViewPageritemImageId.setAdapter(mAdapter);
        mViewPageritemImageId.setCurrentItem(postion);

        mCloseButton.setOnClickListener(v -> alertDialog.dismiss());
        downloadImage.setOnClickListener(v -> {
            int currentItem = mViewPageritemImageId.getCurrentItem();
            GalleryData data = galleryData.get(currentItem);
            downloadButtonInterface.onDownloadButtonClicked(data);
        });

        alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }


    /**
     * Downloads the URL into getRootDirPath, naming the file after the text after the last "/". A
     * notification tracks progress and, when done, opens the file on tap. With fromWhere "share",
     * a progress dialog runs during the download, and shareFiles is called again after completion.
     * Exceptions while setting up the request are printed and ignored.
     */
    public void downloadDocxImage(String url, final Context context, final String fromWhere) {

        String[] array = url.split("/");
        // Only spaces are encoded, and only for the request. The saved name keeps the raw last
        // segment: a URL ending in "/My Doc.pdf" is fetched as ".../My%20Doc.pdf" and saved as "My
        // Doc.pdf".
        String anotherUrl = url.contains(" ") ? url.replaceAll(" ", "%20") : url;
        try {
            PRDownloader.download(anotherUrl, getRootDirPath(context), array[array.length - 1])
                    .build()
                    .setOnStartOrResumeListener(() -> {
                        // The builder is created here, not per progress event, so the progress and
                        // completion callbacks update this same notification.
                        mBuilder = new Notification.Builder(context);
                        mBuilder.setContentTitle(array[array.length - 1])
                                .setContentText("Download in progress")
                                .setAutoCancel(true)
                                .setSmallIcon(R.drawable.csm_app_icon);

                        // From Android O a notification needs a channel. Creating the channel
                        // again with the same id has no effect, so this is repeated on each
                        // download start.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String CHANNEL_ID = context.getResources().getString(R.string.default_notification_channel_id);
                            CharSequence name = context.getResources().getString(R.string.app_name);
                            int importance = NotificationManager.IMPORTANCE_LOW;

                            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

                            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            mBuilder.setChannelId(CHANNEL_ID);
                            mNotifyManager.createNotificationChannel(mChannel);
                        } else {
                            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        }

                        showMsgOnUI("Downloading Started.....", context);
                        if (fromWhere.equals("share")) {
                            showProgressDialog(context);
                        }
                    })
                    .setOnPauseListener(() -> {
                        Log.e("Pause", "Pause");
                    })
                    .setOnCancelListener(() -> {
                        Log.e("Cancel", "Cancel");
                    })
                    .setOnProgressListener(progress -> {
                        // Both counts are truncated to whole megabytes. A 3.5 MB file reports a
                        // maximum of 3, and a file under 1 MB reports a maximum of 0, which shows
                        // no bar.
                        int bytesToMBInt = (int) getBytesToMBInt(progress.currentBytes);
                        int totlaBytesToMBInt = (int) getBytesToMBInt(progress.totalBytes);
                        mBuilder.setProgress(totlaBytesToMBInt, bytesToMBInt, false);
                        mNotifyManager.notify(id, mBuilder.build());
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Rebuilds the same path the download was saved to, so the
                            // notification tap opens the saved file.
                            String filePath = getRootDirPath(context) + "/" + array[array.length - 1];
                            Intent intent = getOpenFileIntent(filePath, context);
                            try {
                                PendingIntent pendingIntent;
                                // From Android S a PendingIntent must state its mutability; this
                                // one wraps an implicit intent, so it is immutable. Below S,
                                // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent
                                // with request code 0.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                                } else {
                                    pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                }
                                mBuilder.setContentIntent(pendingIntent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                showMsgOnUI("Please install some application to view this file.", context);
                            }

                            // Reuses the notification id, so the completion text replaces the
                            // progress notification instead of adding a second one.
                            mBuilder.setContentText("Download completed.");
                            // Removes the progress bar
                            mBuilder.setProgress(0, 0, false);
                            mNotifyManager.notify(id, mBuilder.build());

                            showMsgOnUI("Download Completed.", context);
                            // Waits one second, closes the progress dialog, then calls shareFiles
                            // with the encoded URL and an empty type. The file now exists, so it
                            // is sent with the application/pdf type.
                            if (fromWhere.equals("share")) {
                                Handler handler = new Handler();
                                handler.postDelayed(() -> {
                                    dismissDialog();
                                    shareFiles(anotherUrl, context, "");
                                }, 1000);
                            }

                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            Log.e("Error", "Error");
                            if (fromWhere.equals("share")) {
                                dismissDialog();
                            }
                            if (error.isConnectionError()) {
                                showMsgOnUI(context.getString(R.string.internet_issue), context);
                            }
                        }
                    });
        } catch (Exception ea) {
            ea.printStackTrace();
        }
    }

    /**
     * Shares the file saved under the URL's last path segment, if it exists. Otherwise it starts a
     * download tagged "share", which calls back here when done. Type "audio" or "video" sets a
     * wildcard MIME type, and anything else is sent as application/pdf. An empty or null URL, or
     * one with no "/", gives a "No Attachment found" toast.
     */
    public void shareFiles(String url, Context context, String type) {
        if (url != null && !url.isEmpty() && url.contains("/")) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            String[] array = url.split("/");
            String filePath = getRootDirPath(context) + "/" + array[array.length - 1];
            File file = new File(filePath);
            if (file.exists()) {
                if (type.equals("audio")) {
                    sendIntent.setType("audio/*");
                } else if (type.equals("video")) {
                    sendIntent.setType("video/*");
                } else {
                    sendIntent.setType("application/pdf");
                }
                // From Android M the file is sent as a FileProvider content URI under the app's
                // provider authority. Older versions pass a raw file URI.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), new File(filePath)));
                } else {
                    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                }
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
                context.startActivity(Intent.createChooser(sendIntent, "Share File"));
            } else {
                downloadDocxImage(url, context, "share");
            }
        } else {
            showMsgOnUI("No Attachment found.", context);
        }
    }


    // custom Alert Dialog
    public AlertDialog showAlertDialog(Context context, String txt, String yesBtn, String noBtn,
                                       final AlertDialogListener alertDialogListener, View dialogview) {

        // The builder uses the custom alertDialog style, and the caller-supplied view must contain
        // txt_change, btn_yes and btn_no.
        AlertDialog.Builder Dialog = new AlertDialog.Builder(context, R.style.alertDialog);
        Dialog.setView(dialogview);
        TextView mTxtChange = dialogview.findViewById(R.id.txt_change);
        Button mBtnYes = dialogview.findViewById(R.id.btn_yes);
        Button mBtnNo = dialogview.findViewById(R.id.btn_no);


        // Empty strings keep the text already set in the layout. A null string throws here, so
        // callers must pass "" instead.
        if (!txt.isEmpty()) {
            mTxtChange.setText(txt);
        }

        if (!yesBtn.isEmpty()) {
            mBtnYes.setText(yesBtn);
        }

        if (!noBtn.isEmpty()) {
            mBtnNo.setText(noBtn);
        }


        // Each button runs the listener first, then dismisses through the shared field, so the
        // listener runs while the dialog is still showing.
        mBtnYes.setOnClickListener(v -> {
            alertDialogListener.positiveBtnPressed();
            alertDialog.dismiss();
        });


        mBtnNo.setOnClickListener(v -> {
            alertDialogListener.negativeBtnPressed();
            alertDialog.dismiss();
        });


        alertDialog = Dialog.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }


    /**
     * Single-button form of showAlertDialog. It hides the divider and gives the yes button weight
     * 1 to fill the row. The view must contain txt_change, btn_yes and divide_two_btn, and its
     * btn_yes must sit in a LinearLayout, or the cast of its layout params fails.
     */
    public AlertDialog showSimpleDialog(Context context, String text, String yesBtn, final AlertDialogListener alertDialogListener, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.alertDialog);
        builder.setView(view);
        TextView txtchange = view.findViewById(R.id.txt_change);
        Button yesButton = view.findViewById(R.id.btn_yes);
        View divideView = view.findViewById(R.id.divide_two_btn);
        divideView.setVisibility(View.GONE);

        // The LayoutParams object is changed in place, so the new weight applies when the view is
        // next laid out. No setLayoutParams call is needed.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
        params.weight = 1.0f;


        if (!text.isEmpty()) {
            txtchange.setText(text);
        }
        if (!yesBtn.isEmpty()) {
            yesButton.setText(yesBtn);
        }
        yesButton.setOnClickListener(v -> {
            alertDialogListener.positiveBtnPressed();
            alertDialog.dismiss();
        });

        alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    public DatePickerDialog datePickerDialog(Context context, final DatePickerListener datePickerListener, final EditText mEdtStuPwd) {
        return datePickerDialog(context, datePickerListener, mEdtStuPwd, null);
    }

    /**
     * Opens at the given calendar's date, or today when it is null. The month passed to the
     * listener is zero-based, as DatePickerDialog reports it, so January is 0.
     */
    public DatePickerDialog datePickerDialog(Context context, final DatePickerListener datePickerListener, final EditText mEdtStuPwd, Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        return new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) -> {
            datePickerListener.onDateSetListener(datePicker, year, month, dayOfMonth, mEdtStuPwd);
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Flag 0 asks for the keyboard without the implicit-only or forced flags. The EditText should
     * already have focus for the request to take effect.
     */
    public void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Opens at today's date. When a date is picked, the listener writes it into passEdtText, focus
     * leaves the registration field, and focus moves to the mobile field.
     */
    public DatePickerDialog loginDatePicker(Context context, final DatePickerListener datePickerListener, final EditText regsEdittext, final EditText passEdtText, final EditText mobEdttext) {

        Calendar calendar = Calendar.getInstance();

        return new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) -> {
            datePickerListener.onDateSetListener(datePicker, year, month, dayOfMonth, passEdtText);
            regsEdittext.clearFocus();
            mobEdttext.requestFocus();


        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The context must be an Activity, because the window token of its decor view is used to close
     * the keyboard.
     */
    public void hideKeyBoared(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * Return the API Level (or SDK Level) which the Android device is
     * running. E.g. 16 for Android 4.1.
     *
     * @return The API level of the Android device
     */
    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application instance. That value is the same
     * across app restarts for one app-signing key, user and device.
     */
    public static String getDeviceId() {
        @SuppressLint("HardwareIds")
        String id = Settings.Secure.getString(AppController.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id;
    }

    /**
     * Takes a 1-based month, so 1 gives the first name in the locale's month list, for example
     * "January" in English. Values outside 1 to 12 go past the array's real month names, and 0
     * throws.
     */
    public String getMonth(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        return months[month - 1];
    }


    /**
     * Draws one colored bar per exam entry, with subject names as x-axis labels from
     * SubjectXAxisFormatter and a left axis from 0.1 up to maximumVal. The entries' x values
     * should match the positions in subjectsNames that the formatter looks up.
     */
    public void showExamBarChart(BarChart barChart, ArrayList<BarEntry> entries, String[] subjectsNames, float maximumVal) {

        setBarChartCommon(barChart);

        SubjectXAxisFormatter formatter = new SubjectXAxisFormatter(subjectsNames);

        final XAxis x = barChart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setLabelCount(entries.size(), false);
        x.setTextSize(8f);
        // A single bar gets extra space on the right and a label step of 1.5, so only its own
        // label is drawn. Several bars get a label step of 1, which gives one label per bar.
        if (entries.size() == 1) {
            x.setSpaceMax(1f);
            x.setGranularity(1.5f);
        } else {
            x.setSpaceMax(0.5f);
            x.setGranularity(1f);
        }

        x.setValueFormatter(formatter);


        MyAxisValueFormatter axisValueFormatter = new MyAxisValueFormatter();

        final YAxis left = barChart.getAxisLeft();
        // Asks for about five left-axis labels. false lets the chart round the step instead of
        // forcing exactly five.
        left.setLabelCount(5, false);
        left.setValueFormatter(axisValueFormatter);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setDrawGridLines(false);
        left.setTextSize(8f);
        left.setAxisMaximum(maximumVal);
        left.setAxisMinimum(0.1f);


        BarDataSet set = new BarDataSet(entries, "");
        set.setDrawIcons(false);
        set.setColors(ColorTemplate.COLORFUL_COLORS);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(8f);
        // A bar is 0.2 x-units wide, so with a step of 1 most of each slot is left as gap.
        barData.setBarWidth(0.2f);
        barChart.setData(barData);

    }

    /**
     * Must run before downloadDocxImage, because PRDownloader needs initializing. The database
     * option keeps download progress so that paused downloads can resume, and read and connect
     * timeouts are each 30 seconds.
     */
    public void initalizePRDownloder(Context activity) {
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build();
        PRDownloader.initialize(activity, config);
    }

    /**
     * Shared bar-chart setup: no description, legend or right axis, values drawn above the bars,
     * and no zoom. Removing the touch listener stops the chart's own tap and drag handling.
     * animateX runs for 10 ms.
     */
    private void setBarChartCommon(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHorizontalScrollBarEnabled(false);
        barChart.setPinchZoom(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setOnTouchListener(null);
        barChart.animateX(10);
    }

    /**
     * Returns the app-specific Downloads folder on external storage, plus "/CyberSchoolManager",
     * and creates the folder on first use. Downloads, shares and captured media all use this one
     * folder.
     */
    public String getRootDirPath(Context context) {
        File file = null;
        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/CyberSchoolManager");

        /**create folder if not exists*/
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Creating file uri to store image/video
     */
    public Uri getOutputMediaFileUri(int type, Context context) {
        // Type 1 gives an image path and type 2 a video path. From Android M the result is a
        // FileProvider content URI that can be given to a camera app. Earlier versions use a plain
        // file URI.
        Uri uri = null;
        File file = getOutputMediaFile(type, context);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * returning image / video
     */
    private File getOutputMediaFile(int type, Context context) {

        File mediaFile = null;

        // Names are fixed, so each capture overwrites the previous one. For images, any earlier
        // file at that path is deleted first, because getTempFile points to the same
        // "IMG_CSM.jpeg" path.
        if (type == 1) {
            // Create a media file name
            File tempFile = getTempFile(context);
            if (tempFile.exists()) {
                tempFile.delete();
            }
            mediaFile = new File(getRootDirPath(context) + File.separator
                    + "IMG_" + "CSM" + ".jpeg");
        } else if (type == 2) {
            mediaFile = new File(getRootDirPath(context) + File.separator + "VID_"
                    + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Builds the same path that getOutputMediaFile uses for type 1.
     */
    private File getTempFile(Context context) {
        return new File(getRootDirPath(context) + File.separator + "IMG_" + "CSM" + ".jpeg");
    }


    /**
     * The stream is decoded to a bitmap first, and then the remaining bytes are read and dropped,
     * so the buffer holds only the scaled JPEG. Input that does not decode gives a null bitmap
     * and fails at getWidth.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        byteBuffer.reset();


        // Each side is cut to one sixth, using integer division. A 3000x2400 photo becomes
        // 500x400, which is then saved as JPEG at quality 70. A side under 6 pixels becomes 0, and
        // createScaledBitmap rejects that.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();


        int scaleWidth = w / 6;
        int scaleHigh = h / 6;

        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHigh, true);
        scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteBuffer);

        // For a 500x400 ARGB_8888 bitmap, getByteCount is 500*400*4 = 800,000 bytes. This counts
        // raw pixels, not the size of the JPEG that is returned.
        bmpSize = scaleBitmap.getByteCount();

        int allocationByteCount = BitmapCompat.getAllocationByteCount(scaleBitmap);
        // The int division runs before the float store, so 800,000 bytes gives 781 KB, not 781.25.
        // MB then comes out as 781/1024, about 0.763.
        fileSizeInKB = allocationByteCount / 1024;
        fileSizeInMB = fileSizeInKB / 1024;
        System.out.print("---------------" + fileSizeInMB + "-bmp");
        System.out.print("---------------" + allocationByteCount + "-bmp");

        System.out.print("-----------scaleWidth----" + scaleWidth + "-bmp" + scaleHigh);

        return byteBuffer.toByteArray();

    }

    /**
     * Returns true if any one of three signals fires: the root view is more than 120 raw pixels
     * taller than this view, the input method is accepting text, or the visible window frame ends
     * more than 128 dp above the view's bottom.
     */
    public boolean isKeyboardShown(View rootView, Context context) {
        /* 128dp = 32dp * 4, minimum button height 32dp and generic 4 rows soft keyboard */
        final int softKeyboardHeight = 128;
        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
        final InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff2 = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff2 > softKeyboardHeight * dm.density;

        Log.d("ContentValues", "isKeyboardShown ? " + isKeyboardShown + ", heightDiff:" + heightDiff + ", density:" + dm.density
                + "root view height:" + rootView.getHeight() + ", rect:" + r);

        return heightDiff > 120 || im.isAcceptingText() || isKeyboardShown;
    }

    /**
     * Whole megabytes, rounded down: 1,572,864 bytes gives 1.
     */
    public long getBytesToMBInt(long bytes) {
        return bytes / MEGABYTE;
    }

    /**
     * Builds a view intent for a file in this app's storage, shared through FileProvider with read
     * permission. The MIME type comes from everything after the first dot in the name: "notes.pdf"
     * gives application/pdf. A name such as "a.b.pdf" passes "b.pdf", which MimeTypeMap does not
     * know, so the type is null.
     */
    public Intent getOpenFileIntent(String photoPath, Context context) {
        File file = new File(photoPath);
        Uri photoURI = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().indexOf(".") + 1));
        Intent intent = new Intent(Intent.ACTION_VIEW, photoURI);
        intent.setDataAndType(photoURI, mime);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets the intent start from a non-Activity context, such as the notification
        // PendingIntent built in downloadDocxImage.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Each call to getView builds a new black TextView, 15 sp, in the Montserrat font, instead of
     * reusing convertView. The row index is stored as its tag, so click handlers can read the
     * position back from the view.
     */
    public ArrayAdapter<String> sortAdapter(final Context context, String[] sortArray) {

        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, sortArray) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String item = getItem(position);
                TextView textView = new TextView(context);
                textView.setText(item);
                textView.setTag(position);
                textView.setTextSize(15);
                textView.setPadding(25, 25, 25, 25);
                textView.setTextColor(Color.BLACK);
                textView.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat));
                return textView;
            }
        };
    }


    /**
     * Reads the installed versionName from PackageManager, using the application instance when
     * context is null. If the package lookup fails, the exception is printed and "" is returned.
     */
    public String getBuildVersion(Context context) {
        String verionName = "";
        try {
            if (context == null) {
                context = AppController.getInstance();
            }
            PackageManager packageInfo = context.getPackageManager();
            PackageInfo packageInfo1 = packageInfo.getPackageInfo(context.getPackageName(), 0);
            verionName = packageInfo1.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verionName;

    }

    /**
     * Empties each listed table in turn through its DAO's deleteAll. These calls are not wrapped
     * in a transaction here, so an exception part-way leaves the later tables untouched.
     */
    public void deleteDatabase(AppDatabase db) {
        db.dashListDao().deleteAll();
        db.homeListDao().deleteAll();
        db.inboxDao().deleteAll();
        db.inboxSenderDao().deleteAll();
        db.notifyDao().deleteAll();
        db.homeworkDao().deleteAll();
        db.attendanceDao().deleteAll();
        db.attDetailDao().deleteAll();
        db.siblingDao().deleteAll();
        db.feeLedgerDao().deleteAll();
        db.dateSheetDao().deleteAll();
        db.timeTableDao().deleteAll();
        db.resultDao().deleteAll();
        db.leaveLogDao().deleteAll();
        db.examsDao().deleteAll();
        db.inboxDetailDao().deleteAll();
        db.workDetailDao().deleteAll();
        db.notifyDetailDao().deleteAll();
        db.reportDetailDao().deleteAll();
        db.allSubjectsDao().deleteAll();
        db.allTeachersDao().deleteAll();
        db.leaveListDao().deleteAll();
        db.profileListDao().deleteAll();
        db.reportCardDao().deleteAll();
        db.disciplineDao().deleteAll();
        db.disDetailDao().deleteAll();
        db.profileDao().deleteAll();

    }

    /**
     * Removes only the login, student, school, session and device-token keys. Any other saved
     * preferences stay in place.
     */
    public void deleteSharedPrefs(SharedPrefsHelper sharedPrefsHelper) {
        sharedPrefsHelper.deleteSavedData(Constants.USER_LOGIN_STATUS);
        sharedPrefsHelper.deleteSavedData(Constants.STUDENT_ID);
        sharedPrefsHelper.deleteSavedData(Constants.SCHOOL_ID);
        sharedPrefsHelper.deleteSavedData(Constants.STU_CONTACT_NO);
        sharedPrefsHelper.deleteSavedData(Constants.SCHOOL_NAME);
        sharedPrefsHelper.deleteSavedData(Constants.STU_ENROLL_NO);
        sharedPrefsHelper.deleteSavedData(Constants.LOGIN_KEY);
        sharedPrefsHelper.deleteSavedData(Constants.SESSION_SELECTED);
        sharedPrefsHelper.deleteSavedData(Constants.SESSION_NAME);
        sharedPrefsHelper.deleteSavedData(Constants.DEVICE_TOKEN);

    }


    /**
     * Shows a one-button message dialog. The yes button is made full width and labeled "OK", and
     * the divider and no button are hidden. showAlertDialog then receives empty button texts, so
     * the "OK" label is kept. Its listener does nothing, so pressing OK only dismisses.
     */
    public void showCustomAlertDialog(Context context, String text) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.custom_alert_dialog, null);
        }
        View lin_btns = view.findViewById(R.id.divide_two_btn);
        Button mBtnYes = view.findViewById(R.id.btn_yes);
        Button mBtnNo = view.findViewById(R.id.btn_no);
        mBtnYes.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBtnYes.setVisibility(View.VISIBLE);
        mBtnYes.setText("OK");
        lin_btns.setVisibility(View.GONE);
        mBtnNo.setVisibility(View.GONE);

        // A second instance builds the dialog, so the OK button dismisses through that instance's
        // field and this instance's current dialog is left alone.
        Common common = new Common();
        AlertDialog customDialog = common.showAlertDialog(context, text, "", "", new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {

            }

            @Override
            public void negativeBtnPressed() {

            }
        }, view);
        customDialog.show();
    }

    /**
     * Full-screen pager over homework attachments, opened at the given position. Download sends
     * the current page's item to the host BaseActivity, so the context must be a BaseActivity.
     * Play opens MediaPlayActivity for ".mp3" or ".mp4" paths. The dialog is returned unshown.
     */
    public AlertDialog AttachmentArrayImageAdapter(Context context, List<ImageAttachmentArr> listImages, int postion, ImageLoader imageLoader) {


        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.images_popup_layout, null);
        builder.setView(view);
        ViewPager mViewPageritemImageId = view.findViewById(R.id.dialog_viewpager);
        ImageView mCloseButton = view.findViewById(R.id.close_image);
        ImageView playBtn = view.findViewById(R.id.btn_play);
        ImageView downloadImage = view.findViewById(R.id.download_image);
        TextView attachmentName = view.findViewById(R.id.attachmentName);
        AttachmentImagesArrAdapter mAdapter = new AttachmentImagesArrAdapter(context, listImages, imageLoader);
        mViewPageritemImageId.setAdapter(mAdapter);
        mViewPageritemImageId.setCurrentItem(postion);

        mCloseButton.setOnClickListener(v -> alertDialog.dismiss());

        // The dialog is created before the download and play listeners are attached, but those
        // listeners read only the pager and list, not the shared field.
        alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadImage.setOnClickListener(v -> {
            int currentItem = mViewPageritemImageId.getCurrentItem();
            ImageAttachmentArr item = listImages.get(currentItem);
            if (item.attachmentpath.contains(".png") || item.attachmentpath.contains(".PNG") || item.attachmentpath.contains(".JPG") || item.attachmentpath.contains(".jpg") || item.attachmentpath.contains(".jpeg") || item.attachmentpath.contains(".JPEG")) {
                ((BaseActivity) context).downloadAttachmentaImage(item, (Activity) context);
            } else {
                ((BaseActivity) context).downloadAttachmentaImage(item, (Activity) context);
            }
        });

        playBtn.setOnClickListener(new View.OnClickListener() {
            // These values are read when the listener is created, then read again on each click.
            // The current page at click time is what counts.
            int position = mViewPageritemImageId.getCurrentItem();
            ImageAttachmentArr attachments = listImages.get(position);

            @Override
            public void onClick(View v) {
                position = mViewPageritemImageId.getCurrentItem();
                attachments = listImages.get(position);
                // The ".mp3" test comes first, so a path containing both ".mp3" and ".mp4" opens
                // as audio. Paths with neither do nothing.
                if (attachments.attachmentpath.contains(".mp3")) {
                    Intent intent = new Intent(context, MediaPlayActivity.class);
                    intent.putExtra("type", "mp3");
                    intent.putExtra("url", listImages.get(position).attachmentpath);
                    context.startActivity(intent);
                } else if (attachments.attachmentpath.contains(".mp4")) {
                    mCloseButton.setVisibility(View.GONE);
                    playBtn.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(context, MediaPlayActivity.class);
                    intent.putExtra("type", "mp4");
                    intent.putExtra("url", listImages.get(position).attachmentpath);
                    context.startActivity(intent);
                }
            }
        });
        return alertDialog;
    }


    /**
     * Full-screen pager over a student's own attachments, opened at the given position. Only the
     * close button stays active: the play and download buttons are hidden. The dialog is returned
     * unshown.
     */
    public AlertDialog StudentAttachImageAdapter(Context context, List<StudentAtachment> listImages, int postion, ImageLoader imageLoader) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.images_popup_layout, null);
        builder.setView(view);
        ViewPager mViewPageritemImageId = view.findViewById(R.id.dialog_viewpager);
        ImageView mCloseButton = view.findViewById(R.id.close_image);
        ImageView playBtn = view.findViewById(R.id.btn_play);
        ImageView downloadImage = view.findViewById(R.id.download_image);

        StudentAttachSwapAdapter mAdapter = new StudentAttachSwapAdapter(context, listImages, imageLoader);
        mViewPageritemImageId.setAdapter(mAdapter);
        mViewPageritemImageId.setCurrentItem(postion);

        mCloseButton.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playBtn.setVisibility(View.GONE);
        downloadImage.setVisibility(View.GONE);
        return alertDialog;
    }


    /**
     * Device model string as reported by the build, for example in device-info requests.
     */
    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Kept as a field and replaced on each showAlertForNotification call.
     */
    android.app.AlertDialog.Builder builder;

    /**
     * Shows a dialog that cannot be dismissed with back or outside taps, asking the user to enable
     * notifications. "Yes" opens the app's notification settings on Android O and later. Both
     * buttons cancel the dialog.
     */
    public void showAlertForNotification(Context context) {
        builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage("Enable notifications from this app to never miss a thing. Would you like to allow them?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent();
                        // EXTRA_APP_PACKAGE tells the settings screen which app's notification
                        // page to open.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            i.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        }
                        context.startActivity(i);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.setTitle("Notifications Alert");
        alert.show();
    }

    /**
     * Checks only on Android S and later. If notifications are turned off for the app, it shows
     * the enable prompt. On older versions nothing happens.
     */
    public void checkNotificationPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
            if (areNotificationsEnabled) {
                // Notifications are enabled for the current app
                System.out.println("Notification Enabled ");
            } else {
                // Notifications are disabled for the current app
                System.out.println("Notification Disabled ");
                showAlertForNotification(context);
            }
        }
    }

    //Profile Edit Alert Dialog
    public void showProfileAlertDialog(Context context, String text, String edText) {
        // Inflates the profile edit layout. It must contain divide_two_btn, input_txt, btn_yes and
        // btn_no.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.edit_profile_dialog, null);
        }
        View divide_two_btn = view.findViewById(R.id.divide_two_btn);
        EditText mInputTxt = view.findViewById(R.id.input_txt);
        Button mBtnYes = view.findViewById(R.id.btn_yes);
        Button mBtnNo = view.findViewById(R.id.btn_no);
        // showAlertDialog later sets its own listeners on these same buttons, which replace the
        // two set here. A press then runs that method's empty callbacks and dismisses the dialog
        // held by the second instance.
        mBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        mBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        Common common = new Common();
        AlertDialog customDialog = common.showAlertDialog(context, text, "", "", new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {

            }

            @Override
            public void negativeBtnPressed() {

            }
        }, view);
        customDialog.show();
    }


    /**
     * Fixed package id, returned without asking PackageManager.
     */
    public String getAppId() {
        return "com.garritra.cybrainschool";
    }

    /**
     * Fixed number, not read from the installed package, so it can differ from the real build.
     * getBuildVersion reads the installed versionName instead.
     */
    public int getVersionCode() {
        return 88;
    }

    public String getVersionName() {
        return "8.0";
    }


}
