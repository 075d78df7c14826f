/*
 * Builds a student home screen from a cached record first and then from fresh network responses,
 * and keeps the navigation drawer's menu in step with the same data. setSavedData and setMenuData
 * read Room records keyed by the stored enrollment number and render them at once, then request
 * fresh data. The responses arrive in success, which renders them and writes them back to the
 * database, so the next launch starts from the newest copy. A Timer posts through a main-thread
 * Handler to advance the banner pager every five seconds. On creation the stored date of birth is
 * compared with today's day and month to decide whether to show a birthday popup.
 */
package com.garritra.cybrainschool.views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.dashboardModel.Data;
import com.garritra.cybrainschool.data.model.dashboardModel.Flashbanner;
import com.garritra.cybrainschool.data.model.dashboardModel.HomeBase;
import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;
import com.garritra.cybrainschool.data.model.dashboardModel.Schoolinfo;
import com.garritra.cybrainschool.data.model.dashboardModel.SessionAll;
import com.garritra.cybrainschool.data.model.homeModel.Attendance;
import com.garritra.cybrainschool.data.model.homeModel.Attendance__1;
import com.garritra.cybrainschool.data.model.homeModel.HomeData;
import com.garritra.cybrainschool.data.model.homeModel.HomeModel;
import com.garritra.cybrainschool.data.model.homeModel.Homework;
import com.garritra.cybrainschool.data.model.homeModel.Inbox;
import com.garritra.cybrainschool.data.model.homeModel.Notices;
import com.garritra.cybrainschool.data.model.homeModel.Profile;
import com.garritra.cybrainschool.views.activity.AttendanceTabView;
import com.garritra.cybrainschool.views.activity.BannerDetails;
import com.garritra.cybrainschool.views.activity.DaywisePeriodicAtt;
import com.garritra.cybrainschool.views.activity.InboxActivity;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.garritra.cybrainschool.views.activity.ProfileScreen;
import com.garritra.cybrainschool.views.adapter.BannerImgAdapter;
import com.garritra.cybrainschool.views.adapter.NavDrawerListAdapter;
import com.garritra.cybrainschool.views.adapter.StatusAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Home extends BaseFragment implements ResponseCallback {

    /**
     * Date of the latest homework shown on the card; it is passed to the homework screen when the
     * card is tapped, and stays empty until a homework with a non-zero id is rendered.
     */
    public String dateVal = "";
    /**
     * Empty means the next setBannerData must build and attach a new pager adapter; "yes" means
     * one is attached and only needs notifying. Refresh and resume reset it to empty.
     */
    public String ISRESUME = "";

    @BindView(R.id.actionbar_layout)
    RelativeLayout actionbarLayout;
    @BindView(R.id.school_logo)
    ImageView schoolLogo;
    @BindView(R.id.school_name_txt)
    TextView schoolNameTxt;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    @BindView(R.id.flashimg)
    RelativeLayout flashimg;
    @BindView(R.id.text_school)
    TextView textSchool;
    @BindView(R.id.falsh_message)
    TextView falsh_message;

    //Profile
    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.txt_Name)
    TextView txtName;
    @BindView(R.id.txt_class)
    TextView txtClass;
    @BindView(R.id.txt_holiday)
    TextView txtHoliday;

    //Attendance
    @BindView(R.id.att_status)
    TextView attStatus;
    @BindView(R.id.att_home_image)
    ImageView att_home_image;
    @BindView(R.id.attandenceLayout)
    RelativeLayout attandenceLayout;

    //Homework
    @BindView(R.id.home_subject)
    TextView homeSubject;
    @BindView(R.id.hw_home_image)
    ImageView hw_home_image;
    @BindView(R.id.home_description)
    TextView homeDescription;
    @BindView(R.id.homewrok_date)
    TextView homeDate;
    @BindView(R.id.homeworklLayout)
    RelativeLayout homeworkLayout;

    //Notices
    @BindView(R.id.notify_title)
    TextView notifyTitle;
    @BindView(R.id.notificationLayout)
    RelativeLayout notifyLayout;
    @BindView(R.id.notify_date)
    TextView notifyDate;
    @BindView(R.id.notify_mesg)
    TextView notifyMsg;
    @BindView(R.id.notify_img)
    ImageView notify_img;

    //Inbox
    @BindView(R.id.inbox_subject)
    TextView inboxSubject;
    @BindView(R.id.messageLayout)
    RelativeLayout msgLayout;
    @BindView(R.id.inbox_date)
    TextView inboxDate;
    @BindView(R.id.inbox_message)
    TextView inboxMessg;
    @BindView(R.id.inbox_img)
    ImageView inbox_img;

    //Photo
    @BindView(R.id.photoLayout)
    LinearLayout photoLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.current_att)
    TextView currentAtt;
    @BindView(R.id.markedOn)
    TextView markedOn;
    @BindView(R.id.markedBy)
    TextView markedBy;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Host activity, cast in onCreate; setSidebarAdapter reads its listView, so the fragment must
     * be hosted by MainActivity.
     */
    MainActivity activity;
    AlertDialog alertDialog;


    @BindView(R.id.periodic_home_image)
    ImageView periodicImageView;

    // Periodic Attendance
    @BindView(R.id.periodic_att)
    RelativeLayout periodic_att;
    @BindView(R.id.status_rv)
    RecyclerView status_rv;
    StatusAdapter statusAdapter;

    @BindView(R.id.p_att_status)
    TextView p_attStatus;
    @BindView(R.id.p_current_att)
    TextView p_current_att;

    @BindView(R.id.c_pager)
    ViewPager c_pager;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    /**
     * Latest dashboard response, read by the holiday tap on the attendance status to show its
     * description.
     */
    private HomeModel homeModel;
    BannerImgAdapter bannerImgAdapter;

    /**
     * The banner timer waits 300 ms before the first slide, then advances every 5000 ms.
     */
    public Long DELAY_MS = Long.valueOf(300);
    public Long PERIOD_MS = Long.valueOf(5000);
    /**
     * Created in swipeBannerAuto for each new view and cancelled in onDestroyView.
     */
    Timer timer;

    private ArrayList<Menulist> sideBarData = new ArrayList<>();
    /**
     * Backing list for the banner pager; it is cleared and refilled on each render, and its size
     * sets where the auto-slide wraps.
     */
    private ArrayList<Flashbanner> bannerList = new ArrayList<>();
    private ArrayList<Attendance__1> pAttList = new ArrayList<>();
    private ArrayList<SessionAll> currentSessions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast at creation so later handlers can start activities and reach the drawer list
        // through the MainActivity type.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.home_screen_layout, container, false);
        ButterKnife.bind(this, view);
        // ButterKnife must bind before any field below is touched; every view field in this class
        // is null until this call.
        logBattleTheEvent(Constants.EVENT_HOME_SCREEN);

        // On Lollipop and later the action bar is pushed down by the status bar height so it does
        // not sit under the status bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    actionbarLayout.getLayoutParams();
            layoutParams.topMargin = getStatusBarHeight();

        }
        // The "lms" build swaps all five card icon backgrounds for the red round drawable; other
        // builds keep the layout's defaults.
        if (Constants.projectType.equals("lms")) {
            periodicImageView.setBackground(getResources().getDrawable(R.drawable.red_round_home));
            att_home_image.setBackground(getResources().getDrawable(R.drawable.red_round_home));
            hw_home_image.setBackground(getResources().getDrawable(R.drawable.red_round_home));
            inbox_img.setBackground(getResources().getDrawable(R.drawable.red_round_home));
            notify_img.setBackground(getResources().getDrawable(R.drawable.red_round_home));

        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts the slideshow at the first page and clears ISRESUME so
                // the next banner render builds a new adapter, then reloads both the dashboard and
                // the drawer menu.
                currentPage = 0;
                ISRESUME = "";
                AppController.getInstance().getDataManager().retrieveDashboardDetail(Home.this, null);
                AppController.getInstance().getDataManager().retrieveNavigationDetail(Home.this, null);

            }
        });

        // Linking the tab dots to the banner pager here, before any adapter is set, lets the dots
        // follow whatever adapter setBannerData attaches later.
        tab_layout.setupWithViewPager(c_pager, true);
        // setSavedData runs first because it fills appDatabase and sharedPrefsHelper when they are
        // null, and setMenuData and getCurrentDate both read them.
        setSavedData();
        setMenuData();
        swipeBannerAuto();
        getCurrentDate();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen fetches the dashboard again and resets the slideshow; on
        // first display this is a second dashboard request after the one setSavedData already
        // made.
        currentPage = 0;
        ISRESUME = "";
        AppController.getInstance().getDataManager().retrieveDashboardDetail(Home.this, null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView starts a new timer for the new view.
        timer.cancel();
    }

    @OnClick({R.id.profileLayout, R.id.view_profile_btn, R.id.attendance_btn, R.id.attandenceLayout, R.id.gallery_btn,
            R.id.photoLayout, R.id.homework_btn, R.id.homeworklLayout, R.id.inbox_btn, R.id.messageLayout,
            R.id.notify_btn, R.id.notificationLayout, R.id.dashboard_btn, R.id.menuImage, R.id.att_status,
            R.id.p_att_btn, R.id.periodic_att})
    public void onClick(View view) {
        // Each card and its button share one branch, so tapping either opens the same screen.
        switch (view.getId()) {
            case R.id.view_profile_btn:
            case R.id.profileLayout:
                startActivity(new Intent(getContext(), ProfileScreen.class));
                break;

            case R.id.attendance_btn:
            case R.id.attandenceLayout:
                startActivity(new Intent(getContext(), AttendanceTabView.class));
                break;

            case R.id.gallery_btn:
            case R.id.photoLayout:
                // The gallery is opened through the presenter, and nothing happens while
                // dashboardPresenter is null.
                if (dashboardPresenter != null) {
                    dashboardPresenter.goToAlbumActivity("gallery");
                }
                break;

            case R.id.notify_btn:
            case R.id.notificationLayout:
                goToNotficationWork("notify", "");
                break;

            case R.id.inbox_btn:
            case R.id.messageLayout:
                // The inbox is started from the fragment, so its result comes back to this
                // fragment with HOME_NOTICES_INBOX.
                startActivityForResult(new Intent(getContext(), InboxActivity.class), Constants.HOME_NOTICES_INBOX);
                break;

            case R.id.dashboard_btn:
                // Selecting the dashboard item on the bottom navigation switches tabs instead of
                // starting an activity.
                navigationView.setSelectedItemId(R.id.dashboard);
                break;

            case R.id.homework_btn:
            case R.id.homeworklLayout:
                try {
                    // The homework screen receives dateVal, which is empty until setHomeWorkData
                    // has rendered a homework.
                    goToNotficationWork("work", dateVal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.menuImage:
                if (openRelative != null && drawerLayout != null) {
                    // A negative X means the drawer panel is off-screen, so the tap opens it;
                    // otherwise the same tap closes it.
                    if (openRelative.getX() < 0) {
                        drawerLayout.openDrawer(openRelative);
                    } else {
                        drawerLayout.closeDrawer(openRelative);
                    }
                }
                break;

            case R.id.att_status:
                try {
                    // Only a "Holiday" status reacts to a tap, showing the holiday description
                    // with an "Okay" button; a missing nested field raises an exception that is
                    // caught and only logged.
                    if (homeModel != null)
                        if (homeModel.data.attendance.todaystatus.equalsIgnoreCase("Holiday") && dashboardPresenter != null) {
                            dashboardPresenter.showSimpleDialog(homeModel.data.attendance.desc, "Okay");
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.p_att_btn:
            case R.id.periodic_att:
                startActivity(new Intent(getContext(), DaywisePeriodicAtt.class));
                break;


        }
    }

    @Override
    public <T> void success(T data, Context context) {

        // One callback serves both requests, and the payload type picks the branch: HomeModel is
        // the dashboard content and HomeBase is the drawer menu.
        if (data instanceof HomeModel) {
            homeModel = (HomeModel) data;
            // A successful response stops the spinner, renders, and caches; the enrollment number
            // from the profile is stored afterwards for later keyed reads.
            if (homeModel.status) {
                swipeRefreshLayout.setRefreshing(false);
                saveHomeDataToDB(homeModel);
                sharedPrefsHelper.put(Constants.STU_ENROLL_NO, homeModel.data.profile.stuEnrollno);
            } else {
                swipeRefreshLayout.setRefreshing(false);
                common.showSneakBar(context, homeModel.message);
            }
        }

        if (data instanceof HomeBase) {
            HomeBase dashboardModel = (HomeBase) data;
            if (dashboardModel.status) {
                saveDashDataToDB(dashboardModel);
            } else {
                // A failed menu response still rebuilds the drawer from whatever sideBarData
                // already holds, which yields the single "demo" row when nothing was loaded.
                setSidebarAdapter();
            }
        }
    }

    public void saveDashDataToDB(HomeBase dashboardModel) {
        // The menu is shown before the record is tagged with the enrollment number and inserted,
        // so the drawer updates even if the insert fails.
        setWorkAfterMenus(dashboardModel.data);
        dashboardModel.data.enrollNo = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.dashListDao().insertMultipleRecord(dashboardModel.data);
    }

    public void setWorkAfterMenus(Data data) {
        // Rebuilds the drawer list from scratch, keeping only entries whose isShowInApp is exactly
        // "Y", compared case-sensitively; for example, flags "Y", "N" and "y" keep one item.
        sideBarData.clear();
        for (int i = 0; i < data.menulist.size(); i++) {
            if (data.menulist.get(i).isShowInApp.equals("Y")) {
                sideBarData.add(data.menulist.get(i));
            }
        }

        setSidebarAdapter();
    }

    public void setSidebarAdapter() {
        // An empty filtered list gets one entry named "demo", so the adapter always receives at
        // least one row.
        if (sideBarData.size() == 0) {
            Menulist menulist = new Menulist();
            menulist.menuname = "demo";
            menulist.menushortname = "demo";
            sideBarData.add(menulist);
        }
        setNavigationAdapter(sideBarData, activity.listView, imageLoader);
    }

    public void setNavigationAdapter(ArrayList<Menulist> sideBarData, ListView listView, ImageLoader imageLoader) {
        // A new adapter is created and attached on every call instead of updating the old one.
        NavDrawerListAdapter adapter = new NavDrawerListAdapter(getActivity(), sideBarData, imageLoader);
        listView.setAdapter(adapter);
    }

    @Override
    public void failure(Throwable t, Context context) {
        swipeRefreshLayout.setRefreshing(false);
        // Any request failure stops the refresh spinner and shows the throwable's text in a
        // snackbar.
        common.showSneakBar(context, t.toString());
    }

    private void setMenuData() {
        // Loads the cached menu record for the stored enrollment number; with no stored number the
        // key is the empty string.
        Data dashModel =
                appDatabase.dashListDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));

        // Online, the cached menu is shown at once and then refreshed from the network; offline,
        // the cache is shown, or only the "demo" row when there is none.
        if (common.isNetworkConnected()) {
            if (dashModel != null) {
                setWorkAfterMenus(dashModel);
            }
            AppController.getInstance().getDataManager().retrieveNavigationDetail(Home.this, null);

        } else {
            if (dashModel != null) {
                setWorkAfterMenus(dashModel);
            } else {
                setSidebarAdapter();
            }
        }
    }

    private void setSavedData() {
        // Fills the shared database and preferences from AppController when they are still null,
        // because both are read right below and by later setup calls.
        if (appDatabase == null) {
            appDatabase = AppController.getInstance().getAppDatabase();
        }
        if (sharedPrefsHelper == null) {
            sharedPrefsHelper = AppController.getInstance().getSharedHelper();
        }


        HomeData homeDataModel =
                appDatabase.homeListDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        // Cached content is rendered first so the screen is not blank, and a fresh fetch is
        // requested either way; its success callback renders over it.
        if (homeDataModel != null) {
            setDataInHome(homeDataModel);
            AppController.getInstance().getDataManager().retrieveDashboardDetail(Home.this, null);

        } else {
            AppController.getInstance().getDataManager().retrieveDashboardDetail(Home.this, null);
        }
    }

    private void setDataInHome(HomeData model) {
        // Both lists are cleared so a new render replaces, rather than appends to, the previous
        // banners and periods.
        bannerList.clear();
        pAttList.clear();

        // A "y" flag, compared case-insensitively, shows the periodic attendance card in place of
        // the daily one; the two are never visible together.
        if (model.showPeriodicAttendance.equalsIgnoreCase("y")) {
            periodic_att.setVisibility(View.VISIBLE);
            attandenceLayout.setVisibility(View.GONE);
            setPeriodicAttendanceData(model.attendanceList, model.isHoliday);

        } else {
            periodic_att.setVisibility(View.GONE);
            attandenceLayout.setVisibility(View.VISIBLE);

        }
        // With the flash message on, it takes the place of the school name in the header.
        if (model.showFlashMessage.equalsIgnoreCase("y")) {
            falsh_message.setSelected(true);
            schoolNameTxt.setVisibility(View.GONE);
            falsh_message.setVisibility(View.VISIBLE);
            falsh_message.setText(model.flashMessage);
        } else {
            schoolNameTxt.setVisibility(View.VISIBLE);
            falsh_message.setVisibility(View.GONE);
        }

        // Banners win over the single toolbar image; with no banners the toolbar image is shown
        // with a placeholder that depends on the project type, falling back to the default one.
        if (model.flashbanner.size() > 0) {

            bannerList.addAll(model.flashbanner);
            setBannerData(bannerList);
        } else {
            try {
                flashimg.setVisibility(View.GONE);
                toolbarImage.setVisibility(View.VISIBLE);
                if (Constants.projectType == "shivalik") {
                    Glide.with(getActivity()).load(model.schoolinfo.banner).placeholder(R.drawable.shivalik_banner)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(toolbarImage);
                } else if (Constants.projectType == "lms") {
                    Glide.with(getActivity()).load(model.schoolinfo.banner).placeholder(R.drawable.lms_banner)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(toolbarImage);
                } else if (Constants.projectType == "digitech") {
                    Glide.with(getActivity()).load(model.schoolinfo.banner).placeholder(R.drawable.digitech_app_icon)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(toolbarImage);
                } else if (Constants.projectType == "mradav") {
                    Glide.with(getActivity()).load(model.schoolinfo.banner).placeholder(R.drawable.mradav_logo)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(toolbarImage);
                } else {
                    Glide.with(getActivity()).load(model.schoolinfo.banner).placeholder(R.drawable.csm_default)
                            .transition(DrawableTransitionOptions.withCrossFade()).into(toolbarImage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each section fills its own card from its part of the model; some catch their own
        // exceptions, so a bad field in one card does not stop the later ones.
        setSchoolData(model.schoolinfo);
        setProfileData(model.profile);
        setAttendanceData(model.attendance);
        setHomeWorkData(model.homework);
        setInboxData(model.inbox);
        setNoticesData(model.notices);

        // The photo strip appears only when the gallery is non-empty and its first entry has
        // status true.
        if ((model.gallery.size() > 0) && (model.gallery.get(0).status)) {
            photoLayout.setVisibility(View.VISIBLE);
            dashboardPresenter.setImagesAdapterHome(recyclerView, model.gallery, imageLoader);
        } else {
            photoLayout.setVisibility(View.GONE);
        }
    }

    private void setPeriodicAttendanceData(List<Attendance__1> data, String ISHOLIDAY) {
        try {
            // Three states share one card: a non-empty period list shows a row per period, a "y"
            // holiday flag shows "Holiday" with a dark blue dot, and anything else shows "Not
            // Marked" with a purple dot.
            if (data != null && data.size() > 0) {
                p_attStatus.setVisibility(View.GONE);
                p_current_att.setVisibility(View.GONE);
                status_rv.setVisibility(View.VISIBLE);

                statusAdapter = new StatusAdapter(getActivity(), data, imageLoader);
                status_rv.setAdapter(statusAdapter);

            } else if (ISHOLIDAY != null && ISHOLIDAY.equalsIgnoreCase("y")) {
                p_attStatus.setVisibility(View.VISIBLE);
                p_current_att.setVisibility(View.VISIBLE);
                status_rv.setVisibility(View.GONE);
                // Holiday circle color change
                p_current_att.setText("Holiday");
                p_attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(),
                        R.drawable.dark_blue_round_circle), null, null, null);

            } else {
                p_attStatus.setVisibility(View.VISIBLE);
                p_current_att.setVisibility(View.VISIBLE);
                status_rv.setVisibility(View.GONE);
                // Not Marked circle color change
                p_current_att.setText("Not Marked");
                p_attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(),
                        R.drawable.pur_round_circle), null, null, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the banner pager and hides the static toolbar image; the adapter is created only when
     * ISRESUME is empty, and later calls just notify the existing one.
     */
    private void setBannerData(ArrayList<Flashbanner> bannerList) {
        flashimg.setVisibility(View.VISIBLE);
        toolbarImage.setVisibility(View.GONE);

        if (bannerList.size() > 0) {
            try {
                if (ISRESUME.equals("")) {
                    bannerImgAdapter = new BannerImgAdapter(getActivity(), imageLoader, bannerList);
                    c_pager.setAdapter(bannerImgAdapter);
                    ISRESUME = "yes";
                } else {
                    // This branch needs an adapter from an earlier call; if none exists the
                    // resulting exception is caught and logged.
                    bannerImgAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void setInboxData(Inbox model) {
        // The inbox card shows when status is null and hides for any non-null status.
        if (model.status == null) {
            msgLayout.setVisibility(View.VISIBLE);

            inboxSubject.setText(model.messageTitle);
            if (model.messageBody != null) {
                // The body is parsed as HTML so its markup is rendered instead of shown as tags; a
                // null body leaves the earlier text in place.
                inboxMessg.setText(Html.fromHtml(model.messageBody));
            }
            inboxDate.setText(model.displaydate);

        } else {
            msgLayout.setVisibility(View.GONE);
        }

    }

    private void setNoticesData(Notices model) {
        try {
            // An id of 0 means there is no notice, and only the "no notification" string is set in
            // the title.
            if (model.id == 0) {
                notifyTitle.setText(getActivity().getResources().getString(R.string.no_notification));
            } else {
                // Raw newlines are turned into <br/> because HTML parsing treats a newline as
                // ordinary whitespace, so line breaks would otherwise be lost.
                String heading = model.noticeHeading.replace("\n", "<br/>");
                notifyTitle.setText(Html.fromHtml(heading));
                if (model.noticeDetail != null) {
                    notifyMsg.setText(Html.fromHtml(model.noticeDetail));
                }
                notifyDate.setText(model.noticeDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setProfileData(Profile model) {
        try {
            // Name, class and photo are set before SectionId is parsed, so a non-numeric SectionId
            // only skips storing the section id, and the profile is still shown.
            txtName.setText(model.stuName.trim());
            txtClass.setText(model.stuClass);
            txtHoliday.setText(model.stuDay);

            Glide.with(getActivity()).load(model.stuPic).apply(RequestOptions.circleCropTransform()).override(750, 680)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(profileImage);
            sharedPrefsHelper.put(Constants.STU_SECTION_ID, Integer.parseInt(model.SectionId));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setHomeWorkData(Homework model) {
        try {
            // A homeId of 0 means no homework; otherwise the card is filled and its date is kept
            // in dateVal and Constants.WORK_ID for the homework screen.
            if (model.homeId == 0) {
                homeSubject.setText(getString(R.string.no_homework));
            } else {
                homeSubject.setText(model.subjectName);
                homeDescription.setText(Html.fromHtml(model.homeworkcontent));
                homeDate.setText(model.homeworkDate);
                dateVal = model.homeworkDate;
                Constants.WORK_ID = dateVal;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAttendanceData(Attendance model) {
        // The dot colour depends on the status, compared case-insensitively: purple for Not
        // Marked, green for Present, dark rust for Absent, dark blue for Holiday or Sunday, and
        // rust for Leave. An unknown status keeps whatever dot was already there.
        if (getActivity() != null) {

            if (model.todaystatus.equalsIgnoreCase("Not Marked")) {
                attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.pur_round_circle), null, null, null);

            } else if (model.todaystatus.equalsIgnoreCase("Present")) {
                attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.green_round_circle), null, null, null);

            } else if (model.todaystatus.equalsIgnoreCase("Absent")) {
                attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.dark_rust_round_circle), null, null, null);

            } else if (model.todaystatus.equalsIgnoreCase("Holiday") || model.todaystatus.equalsIgnoreCase("Sunday")) {
                attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.dark_blue_round_circle), null, null, null);

            } else if (model.todaystatus.equalsIgnoreCase("Leave")) {
                attStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.rust_round_circle), null, null, null);
            }
        }
        // The status text is set even when the fragment is detached and the dot colour was
        // skipped.
        attStatus.setText(model.todaystatus);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date dateobj = new Date();

        currentAtt.setVisibility(View.GONE);
        // The marked-on and marked-by lines are shown only for non-empty values, each with its
        // label prefix.
        if (!model.markedon.isEmpty()) {
            markedOn.setText("Marked on: " + model.markedon);
            markedOn.setVisibility(View.VISIBLE);
        } else {
            markedOn.setVisibility(View.GONE);
        }
        if (!model.markedby.isEmpty()) {
            markedBy.setText("Marked by: " + model.markedby);
            markedBy.setVisibility(View.VISIBLE);
        } else {
            markedBy.setVisibility(View.GONE);
        }
    }

    private void saveHomeDataToDB(HomeModel homeModel) {
        setDataInHome(homeModel.data);
        // The record is tagged with the enrollment number currently stored in preferences, and
        // that number is the key later reads use.
        homeModel.data.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.homeListDao().insertMultipleRecord(homeModel.data);

    }

    public void setSchoolData(Schoolinfo model) {

        try {
            // A null field below throws after the name and default listener are set; the exception
            // is caught, and the logo is left unloaded.
            schoolNameTxt.setText(model.schoolName);
            // The banner itself opens by default; a link type set below replaces this listener.
            toolbarImage.setOnClickListener(view -> {
                Intent intent = new Intent(activity, BannerDetails.class);
                intent.putExtra("Type", "BannerImg");
                intent.putExtra("url", model.banner);
                getActivity().startActivity(intent);
            });
            // The link type, compared case-insensitively, picks the tap action: "internal" passes
            // bannerLinkData to the presenter, "external" opens BannerDetails with bannerLinkData
            // as the url, and any other value keeps the banner image url.
            if (model.bannerLinkType.equalsIgnoreCase("internal")) {
                toolbarImage.setOnClickListener(view -> {
                    dashboardPresenter.gotActivitiesFromText(model.bannerLinkData);
                });
            } else if (model.bannerLinkType.equalsIgnoreCase("external")) {
                toolbarImage.setOnClickListener(view -> {
                    Intent intent = new Intent(getActivity(), BannerDetails.class);
                    intent.putExtra("Type", "BannerImg");
                    intent.putExtra("url", model.bannerLinkData);
                    getActivity().startActivity(intent);
                });
            } else {
                toolbarImage.setOnClickListener(view -> {
                    Intent intent = new Intent(activity, BannerDetails.class);
                    intent.putExtra("Type", "BannerImg");
                    intent.putExtra("url", model.banner);
                    getActivity().startActivity(intent);
                });
            }

            ImageSize targetSize = new ImageSize(200, 200);
            // The school logo is cropped to a circle and requested at 750 by 680 before being
            // placed in the header.
            Glide.with(getActivity()).load(model.schoollogo).apply(RequestOptions.circleCropTransform()).override(750, 680).transition(DrawableTransitionOptions.withCrossFade()).into(schoolLogo);
        } catch (Exception e) {
            System.out.println("Errorrrrrr" + e);
            e.printStackTrace();
        }
    }

    /**
     * Builds display options that cache on disk and in memory, show the profile icon while loading
     * and round corners with a radius of 100.
     */
    private DisplayImageOptions imgProfilePic() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.my_profile_user).displayer(new RoundedBitmapDisplayer(100))
                .build();
    }

    /**
     * Index of the next banner page to show, shared by the timer task, refresh and resume.
     */
    int currentPage = 0;

    // Setup auto slide
    private void swipeBannerAuto() {
        try {
            // auto start of viewpager
            timer = new Timer();

            // The Handler is created on the thread running onCreateView, which is the main thread,
            // so the timer's background thread can post page changes where views may be touched.
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                public void run() {
                    // Wraps to the first page after the last; for example, with 3 banners it shows
                    // pages 0, 1 and 2, then currentPage reaches 3 and is reset to 0. With no
                    // banners it stays at 0.
                    if (currentPage == bannerList.size()) {
                        currentPage = 0;
                    }
                    c_pager.setCurrentItem(currentPage++, true);
                }
            };


            timer.schedule(new TimerTask() { // task to be scheduled
                @Override
                public void run() {
                    // TimerTask runs off the main thread, so it only posts the Runnable and never
                    // touches the pager itself.
                    handler.post(Update);
                }
            }, DELAY_MS, PERIOD_MS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goToNotficationWork(String typeValue, String date) {
        // The activity is used both to build and to start the intent, so the result goes to the
        // activity, not to this fragment.
        Intent i = new Intent(activity, NotifyHomeWork.class);
        i.putExtra("type", typeValue);
        i.putExtra("date", date);
        activity.startActivityForResult(i, Constants.HOME_NOTICES_INBOX);
    }


    public void getCurrentDate() {
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        // Formats today as dd-MM-yyyy in the device locale, matching the format splitDate expects
        // for both arguments.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = df.format(currentTime);
        String dob = sharedPrefsHelper.get(Constants.STU_DOB, "");
        System.out.println("current date is ---" + formattedDate);
        System.out.println("student dob is ---------" + sharedPrefsHelper.get(Constants.STU_DOB, ""));

        splitDate(formattedDate, dob);
    }

    public void birthdayDialog() {
        // The dialog cannot be dismissed by back or by an outside tap; only the close button ends
        // it.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.birthday_popup);

        TextView birthday_text = dialog.findViewById(R.id.birthday_text);
        TextView stu_name = dialog.findViewById(R.id.stu_name);
        TextView school_name = dialog.findViewById(R.id.school_name);
        CheckBox dont_show_check = dialog.findViewById(R.id.check_view);
        stu_name.setText("Hi " + sharedPrefsHelper.get(Constants.STU_NAME, "") + ", ");
        school_name.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        birthday_text.setText("wishing you many many Happy Returns of The Day");

        Button closeButton = dialog.findViewById(R.id.closebtn);

        dont_show_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box stores "0", which stops splitDate from showing the popup;
                // unchecking stores "1", which allows it again.
                if (isChecked) {
                    sharedPrefsHelper.put(Constants.BIRTHDAY_CHECK, "0");

                } else {
                    sharedPrefsHelper.put(Constants.BIRTHDAY_CHECK, "1");
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        System.out.println("calling dialog 2-------------");
        dialog.show();
        System.out.println("calling dialog 3-------------");
    }

    public void splitDate(String date, String dob) {
        // Both arguments must have three dash-separated numeric parts in day-month-year order;
        // fewer parts or non-digits throw, and nothing here catches them.
        String[] parts = date.split("-");
        String dayText = parts[0];
        String monthText = parts[1];
        String yearText = parts[2];

        int day = Integer.parseInt(dayText);
        int monthNumber = Integer.parseInt(monthText);
        int year = Integer.parseInt(yearText);

        // current day and month, zero-padded to match the stored date of birth
        String month = monthNumber < 10 ? "0" + monthNumber : String.valueOf(monthNumber);
        String currentdate = (day < 10 ? "0" + day : String.valueOf(day)) + "-" + month;
        String[] dobParts = dob.split("-");
        String dobDayText = dobParts[0];
        String dobMonthText = dobParts[1];
        String dobYearText = dobParts[2];

        int dobDay = Integer.parseInt(dobDayText);
        int dobMonth = Integer.parseInt(dobMonthText);
        int dobYear = Integer.parseInt(dobYearText);

        // The date of birth keeps its own text as stored, so "07-11-..." gives "07-11" and matches
        // the example above, while an unpadded "7-11-..." gives "7-11" and does not.
        String dobstring = dobDayText + "-" + dobMonthText;
        System.out.println("Dates are-----" + currentdate + "-------" + dobstring);
        if (currentdate.equals(dobstring)) {
            // On a match the popup shows only when BIRTHDAY_CHECK reads "1"; the default empty
            // value and "0" both skip it.
            if (sharedPrefsHelper.get(Constants.BIRTHDAY_CHECK, "").equals("1")) {
                birthdayDialog();
            } else {
                System.out.println("Date are-----" + sharedPrefsHelper.get(Constants.BIRTHDAY_CHECK, ""));
            }
        }
    }

}
