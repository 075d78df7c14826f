/*
 * Presenter for the main dashboard activity. It sends navigation, dashboard, unread-message and
 * logout requests to the app-wide data manager, passing itself as the ResponseCallback, and
 * forwards every result or error to the context cast as UpdateUiViews. It also fills the drawer
 * and gallery views with adapters and shows exit/logout, app-update and simple dialogs. It maps
 * module short names to activity launches, some of them started for a result so MainActivity is
 * told when they close. Logout clears shared preferences and the database before it opens the
 * login screen on a fresh task.
 */
package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AcademicCalender;
import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.activity.Announcement;
import com.garritra.cybrainschool.views.activity.AttendanceTabView;
import com.garritra.cybrainschool.views.activity.ChangePassword;
import com.garritra.cybrainschool.views.activity.DateTimeLeave;
import com.garritra.cybrainschool.views.activity.DisciplineScreen;
import com.garritra.cybrainschool.views.activity.FeeLedgerTabView;
import com.garritra.cybrainschool.views.activity.FeePayment;
import com.garritra.cybrainschool.views.activity.GalleryTabView;
import com.garritra.cybrainschool.views.activity.InboxActivity;
import com.garritra.cybrainschool.views.activity.LibraryBookSearch;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.activity.OnlineClasses;
import com.garritra.cybrainschool.views.activity.OnlineExam;
import com.garritra.cybrainschool.views.activity.PocketMoney;
import com.garritra.cybrainschool.views.activity.ProfileScreen;
import com.garritra.cybrainschool.views.activity.RequestLeave;
import com.garritra.cybrainschool.views.activity.ResultsActivity;
import com.garritra.cybrainschool.views.activity.TimeTableNewClass;
import com.garritra.cybrainschool.views.activity.ToppersActivity;
import com.garritra.cybrainschool.views.activity.TrackBusLoginForm;
import com.garritra.cybrainschool.views.activity.ViewPeriodicAtt;
import com.garritra.cybrainschool.views.activity.ViewSentQuery;
import com.garritra.cybrainschool.views.adapter.HomeImageAdapter;
import com.garritra.cybrainschool.views.adapter.NavDrawerListAdapter;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.AlertDialogListener;
import com.garritra.cybrainschool.views.view_interface.DashboardInterface;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DashboardPresenter implements DashboardInterface, ResponseCallback {
    private final Context context;
    private MainActivity dashboardActivity;
    private SharedPrefsHelper mSharedPrefHelper;
    private AppDatabase appDatabase;
    /**
     * Cached by showUpdateAlertDialog so repeated update prompts reuse one dialog instead of
     * stacking new ones.
     */
    private AlertDialog alertDialog;
    private Common common;
    private UpdateUiViews updateUiViews;

    public DashboardPresenter(Context context, MainActivity dashboardActivity,
                              SharedPrefsHelper mSharedPrefHelper, AppDatabase appDatabase) {
        this.context = context;
        this.appDatabase = appDatabase;
        this.dashboardActivity = dashboardActivity;
        this.mSharedPrefHelper = mSharedPrefHelper;
        // The context must also implement UpdateUiViews, or this cast throws ClassCastException,
        // so a presenter cannot be built for any other context.
        updateUiViews = (UpdateUiViews) context;
        common = new Common();
    }

    @Override
    public void getNavigationDetail(boolean isLoader) {
        // The flag only decides whether the data manager gets the context or null as its second
        // argument. The reply still comes back through success or failure.
        if (isLoader)
            AppController.getInstance().getDataManager().retrieveNavigationDetail(this, context);
        else
            AppController.getInstance().getDataManager().retrieveNavigationDetail(this, null);

    }

    @Override
    public <T> void success(T response, Context context) {
        // Every request this presenter sends (navigation, dashboard, unread messages, logout)
        // replies here with its own response type, so updateViews must tell them apart by the
        // runtime type of response.
        updateUiViews.updateViews(response, context);
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // String.valueOf uses Throwable.toString, so an IOException with message "timeout" arrives
        // as "java.io.IOException: timeout", and a null throwable arrives as "null".
        updateUiViews.error(String.valueOf(throwable), context);

    }

    public void setFooterName(String message) {
        updateUiViews.setFooterName(message);

    }

    @Override
    public void setNavigationAdapter(ArrayList<Menulist> menulistArrayList,
                                     ListView navdraweritemlist, ImageLoader mImageLoader) {
        NavDrawerListAdapter adapter = new NavDrawerListAdapter(context, menulistArrayList, mImageLoader);
        navdraweritemlist.setAdapter(adapter);

    }

    @Override
    public void addDummyData(ArrayList<Menulist> menulistArrayList, int position, String name) {
        Menulist menulist = new Menulist();
        menulist.menuname = name;
        menulist.menushortname = name.toLowerCase();
        menulistArrayList.add(position, menulist);
    }

    @Override
    public void showCustomAlertDialog(String headerText, final String typeName) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customAlertLayout = null;
        if (mInflater != null)
            customAlertLayout = mInflater.inflate(R.layout.custom_alert_dialog, null);
        common.showAlertDialog(context, headerText, "",
                "", new AlertDialogListener() {
                    @Override
                    public void positiveBtnPressed() {
                        if (typeName.equals("exit")) {
                            // ACTION_MAIN with CATEGORY_HOME brings up the launcher, and finishing
                            // the dashboard afterwards takes it off the back stack.
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            dashboardActivity.startActivity(startMain);
                            dashboardActivity.finish();
                        } else {
                            // This only sends the server logout. Clearing local data is done
                            // separately in setLogout.
                            AppController.getInstance().getDataManager()
                                    .getUserLogout(DashboardPresenter.this, context);
                        }

                    }

                    @Override
                    public void negativeBtnPressed() {

                    }
                }, customAlertLayout).show();
    }

    @Override
    public void retrieveBellNotices() {
        AppController.getInstance().getDataManager().getUnreadMessages(this, null);
    }

    @Override
    public void getHomeDetail(boolean loader) {
        if (loader)
            AppController.getInstance().getDataManager().retrieveDashboardDetail(this, context);
        else
            AppController.getInstance().getDataManager().retrieveDashboardDetail(this, null);
    }

    @Override
    public void showUpdateAlertDialog(String headerText, String positiveBtn, String negativeBtn) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customAlertLayout = null;
        if (mInflater != null)
            customAlertLayout = mInflater.inflate(R.layout.custom_alert_dialog, null);
        if (alertDialog == null) {
            alertDialog = common.showAlertDialog(context, headerText, positiveBtn,
                    negativeBtn, new AlertDialogListener() {
                        @Override
                        public void positiveBtnPressed() {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Opens the store listing for this app's own package name through
                            // ACTION_VIEW.
                            Uri data = Uri.parse("https://play.google.com/store/apps/details?id="
                                    + context.getPackageName());
                            intent.setData(data);
                            context.startActivity(intent);
                        }

                        @Override
                        public void negativeBtnPressed() {

                        }
                    }, customAlertLayout);
        }
        alertDialog.setCancelable(false);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    @Override
    public void setForceUpdater(String versionCode) {
        common.getBuildVersion(context);

    }

    @Override
    public void setImagesAdapterHome(RecyclerView galleryList, List<? extends GalleryData> listOfGallery,
                                     ImageLoader imageLoader) {
        // The adapter is handed the activity rather than the context field.
        HomeImageAdapter mImageAdapter = new HomeImageAdapter(dashboardActivity,
                listOfGallery, imageLoader);
        galleryList.setAdapter(mImageAdapter);
    }

    @Override
    public void setLogout() {
        common.deleteSharedPrefs(mSharedPrefHelper);
        common.deleteDatabase(appDatabase);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        dashboardActivity.startActivity(intent);
        dashboardActivity.finish();
    }

    public void setActionBar(String schoolName) {
        updateUiViews.setActionBarData(schoolName);
    }

    @Override
    public void showSimpleDialog(String headerText, String positiveBtn) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customAlertLayout = null;
        if (mInflater != null)
            customAlertLayout = mInflater.inflate(R.layout.custom_alert_dialog, null);
        AlertDialog updateDialog = common.showSimpleDialog(context, headerText, positiveBtn,
                new AlertDialogListener() {
                    @Override
                    public void positiveBtnPressed() {

                    }

                    @Override
                    public void negativeBtnPressed() {

                    }
                }, customAlertLayout);
        updateDialog.show();
    }

    /**
     * Matches exact, case-sensitive short names, so "OnlineExam" must keep its capitals while the
     * others are lowercase. An unknown name does nothing, and a null moduleName throws
     * NullPointerException because switch on a String calls hashCode.
     */
    public void gotActivitiesFromText(String moduleName) {
        Intent mIntent;
        switch (moduleName) {
            case "photogallery":
                // Two modules open the same gallery screen and differ only in the type extra:
                // "photogallery" passes "gallery" and "activities" passes "activity_pocket_money".
                goToAlbumActivity("gallery");
                break;
            case "requestforleave":
                mIntent = new Intent(context, RequestLeave.class);
                context.startActivity(mIntent);
                break;
            case "activities":
                goToAlbumActivity("activity_pocket_money");
                break;
            case "announcements":
                mIntent = new Intent(context, Announcement.class);
                mIntent.putExtra("from", "DashPresrenter");
                context.startActivity(mIntent);
                break;
            case "inbox":
                mIntent = new Intent(context, InboxActivity.class);
                // Started for a result with HOME_NOTICES_INBOX so MainActivity hears when the
                // inbox closes. Notifications and homework use the same request code through
                // goToNotficationWork, so the result handler cannot tell them apart by code alone.
                dashboardActivity.startActivityForResult(mIntent,
                        Constants.HOME_NOTICES_INBOX);
                break;
            case "notifications":
                goToNotficationWork("notify", "");
                break;
            case "holidays":
                // When projectType is "lms", the calendar opens inside FeePayment with type
                // "g_cal" instead of AcademicCalender.
                if (Constants.projectType.equals("lms")) {
                    mIntent = new Intent(context, FeePayment.class);
                    mIntent.putExtra("type", "g_cal");
                    context.startActivity(mIntent);
                } else {
                    mIntent = new Intent(context, AcademicCalender.class);
                    context.startActivity(mIntent);
                }
                break;
            case "datesheet":
                goToDateTimeActivity("date");
                break;
            case "OnlineExam":
                mIntent = new Intent(context, OnlineExam.class);
                context.startActivity(mIntent);
                break;
            case "myprofile":
                mIntent = new Intent(context, ProfileScreen.class);
                context.startActivity(mIntent);
                break;
            case "attendance":
                mIntent = new Intent(context, AttendanceTabView.class);
                context.startActivity(mIntent);
                break;
            case "homework":
                // The homework id constant travels in the extra named "date", while notifications
                // pass an empty string there.
                goToNotficationWork("work", Constants.WORK_ID);
                break;
            case "timetable":
                mIntent = new Intent(context, TimeTableNewClass.class);
                context.startActivity(mIntent);
                break;
            case "feepayment":
                // Opens only when a fee URL is stored. The default "" makes a missing key count as
                // empty, so the user sees the snackbar instead.
                if (!mSharedPrefHelper.get(Constants.FEE_PAY_URL, "").isEmpty())
                    goToFeeOrTrackBus("fee_payment");
                else
                    common.showSneakBar(context, "Nothing to Show.");
                break;
            case "feesledger":
                mIntent = new Intent(context, FeeLedgerTabView.class);
                context.startActivity(mIntent);
                break;
            case "changepassword":
                mIntent = new Intent(context, ChangePassword.class);
                context.startActivity(mIntent);
                break;
            case "results":
                mIntent = new Intent(context, ResultsActivity.class);
                context.startActivity(mIntent);
                break;
            // Both bus modules open FeePayment rather than a separate tracking screen and differ
            // only in the type extra.
            case "trackschoolbus":
                goToFeeOrTrackBus("trackBus_withlogin");
                break;
            case "trackyourbus":
                goToFeeOrTrackBus("track_bus");
                break;
            case "booksearch":
                mIntent = new Intent(context, LibraryBookSearch.class);
                context.startActivity(mIntent);
                break;
            case "discipline":
                mIntent = new Intent(context, DisciplineScreen.class);
                context.startActivity(mIntent);
                break;
            case "pocketmoney":
                mIntent = new Intent(context, PocketMoney.class);
                context.startActivity(mIntent);
                break;
            case "schooltoppers":
                mIntent = new Intent(context, ToppersActivity.class);
                context.startActivity(mIntent);
                break;
            case "onlineclasses":
                mIntent = new Intent(context, OnlineClasses.class);
                context.startActivity(mIntent);
                break;
            case "periodicattendance":
                mIntent = new Intent(context, ViewPeriodicAtt.class);
                context.startActivity(mIntent);
                break;
            case "enquirywithoulogin":
                mIntent = new Intent(context, ViewSentQuery.class);
                context.startActivity(mIntent);
                break;
            case "feepayment_onlylink":
                // Same stored-URL check as feepayment, but this route opens FeePayment in
                // "webview" mode and passes the URL with it.
                if (!mSharedPrefHelper.get(Constants.FEE_PAY_URL, "").isEmpty())
                    goToFeeOrTrackBusurl("webview");
                else
                    common.showSneakBar(context, "Nothing to Show.");
                break;
        }
    }

    /**
     * The second argument goes into the extra named "date", whatever it holds. Like the inbox, the
     * screen is started for a result with HOME_NOTICES_INBOX.
     */
    public void goToNotficationWork(String type, String data) {
        Intent mIntent = new Intent(context, NotifyHomeWork.class);
        mIntent.putExtra("type", type);
        mIntent.putExtra("date", data);
        dashboardActivity.startActivityForResult(mIntent,
                Constants.HOME_NOTICES_INBOX);
    }

    private void goToDateTimeActivity(String type) {
        Intent mIntent = new Intent(context, DateTimeLeave.class);
        mIntent.putExtra("type", type);
        context.startActivity(mIntent);
    }

    private void goToFeeOrTrackBus(String type) {
        Intent mIntent = new Intent(context, FeePayment.class);
        mIntent.putExtra("type", type);
        context.startActivity(mIntent);
    }

    private void goToFeeOrTrackBusurl(String type) {
        Intent mIntent = new Intent(context, FeePayment.class);
        mIntent.putExtra("type", type);
        // The fee URL is read again here and sent under the "youtube_url" extra key, which
        // FeePayment reads for its web view.
        mIntent.putExtra("youtube_url", mSharedPrefHelper.get(Constants.FEE_PAY_URL, ""));
        context.startActivity(mIntent);
    }

    private void goToTrackBus(String type) {
        Intent mIntent = new Intent(context, TrackBusLoginForm.class);
        mIntent.putExtra("type", type);
        context.startActivity(mIntent);
    }

    /**
     * Public so callers outside the switch can open the gallery with their own type value.
     */
    public void goToAlbumActivity(String type) {
        Intent mIntent = new Intent(context, GalleryTabView.class);
        mIntent.putExtra("type", type);
        context.startActivity(mIntent);
    }
}
