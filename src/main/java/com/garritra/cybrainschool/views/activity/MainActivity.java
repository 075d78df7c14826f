/*
 * The school app's main screen: four pager pages kept in step with a bottom navigation bar, a side
 * drawer of menu entries, a student header and a session picker. Results arrive from
 * DashboardPresenter through updateViews and are dispatched on their runtime type. Dashboard data
 * is saved to the local database and passed through setWorkAfterMenus, which refills the drawer
 * and session lists and writes the current student and session into shared preferences. Switching
 * student, from the server or the session popup, wipes the local database, reloads the header and
 * saved dashboard, and installs a fresh pager adapter so every page reloads for that student.
 */
package com.garritra.cybrainschool.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;
import com.garritra.cybrainschool.data.model.bellNoticeModel.BellNotices;
import com.garritra.cybrainschool.data.model.dashboardModel.Data;
import com.garritra.cybrainschool.data.model.dashboardModel.HomeBase;
import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;
import com.garritra.cybrainschool.data.model.dashboardModel.SessionAll;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.presenter.DashboardPresenter;
import com.garritra.cybrainschool.views.adapter.MainPagerAdapter;
import com.garritra.cybrainschool.views.adapter.SessionListAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.BottomNavigationViewHelper;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.fragments.Home;
import com.garritra.cybrainschool.views.utils.CheckAppVerison;
import com.garritra.cybrainschool.views.view_interface.DownloadButtonInterface;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for drawer row taps, presenter view callbacks, gallery download taps
 * and the session popup's item choice.
 */
public class MainActivity extends BaseActivity implements  AdapterView.OnItemClickListener, UpdateUiViews, DownloadButtonInterface, PopupWindowListener {

        @BindView(R.id.home_drawer_layout)
        DrawerLayout mDrawerLayout;

        @BindView(R.id.home_drawer_list)
        public ListView listView;

        @BindView(R.id.open_relative)
        RelativeLayout openRelative;

        @BindView(R.id.session_text)
        EditText sessionText;

        @BindView(R.id.navigationView)
        BottomNavigationView bottomNavigationView;

        @BindView(R.id.stu_name)
        TextView stuName;

        @BindView(R.id.stuClass)
        TextView stuClass;

        @BindView(R.id.imageView)
        ImageView stuImage;

        @BindView(R.id.app_version)
        TextView app_version;

        @BindView(R.id.header_view)
        RelativeLayout headerView;

        @BindView(R.id.menuImage)
        ImageView menuImage;

        /**
         * Page indices 0 to 3 match the home, dashboard, announcement and notifications navigation
         * items, in that order.
         */
        @BindView(R.id.container)
        ViewPager viewPager;

        private DashboardPresenter presenter;

        private AlertDialog feedbackDialog;
        private BaseFragment selectedFragment = null;

        /**
         * Holds only menu entries flagged "Y" for display; setWorkAfterMenus clears and refills
         * it, and setSidebarAdapter adds a placeholder when it is empty.
         */
        public ArrayList<Menulist> sideBarData = new ArrayList<>();

        /**
         * Backs the session popup's adapter; cleared in setWorkAfterMenus and refilled from the
         * dashboard's session list.
         */
        public ArrayList<SessionAll> currentSessions = new ArrayList<>();

        String version ="";
        /**
         * Set once the user picks another student's session from the popup; from then on
         * setWorkAfterMenus leaves the stored student and session as picked instead of taking the
         * server's current session.
         */
        private boolean isSessionSelected;
        /**
         * Kept so the download can be retried in onRequestPermissionsResult once storage
         * permission is granted.
         */
        private GalleryData galleryData;

        /**
         * Unread count view, inflated onto the fourth navigation item.
         */
        private TextView txtBadge;

        /**
         * Moves the pager to the tapped item's page; the drawer menu icon shows only on the home
         * page. Returning false for any other id leaves that item unselected.
         */
        private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
                = new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.home:
                        viewPager.setCurrentItem(0);
                        menuImage.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.dashboard:
                        viewPager.setCurrentItem(1);
                        menuImage.setVisibility(View.GONE);
                        return true;
                    case R.id.announcement:
                        viewPager.setCurrentItem(2);
                        menuImage.setVisibility(View.GONE);
                        return true;
                    case R.id.notifications:
                        viewPager.setCurrentItem(3);
                        menuImage.setVisibility(View.GONE);
                        return true;
                }

                return false;
            }

        };

        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Must run before any bound view is used; the steps below all touch bound fields.
        ButterKnife.bind(MainActivity.this);

        common.checkNotificationPermission(this);

        //Check for an app update
        CheckAppVerison appVerison = new CheckAppVerison();
        appVerison.checkAppUpdate(this);

        // Created before the footer buttons and pager adapter, which both use it.
        presenter = new DashboardPresenter(this,this,
        sharedPrefsHelper,appDatabase);

        listView.setOnItemClickListener(this);

        // Pushes the header below the status bar by editing its layout params before the first
        // layout pass.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
        lp.topMargin = getStatusBarHeight();

        //footer view
        ViewGroup footer = (ViewGroup) getLayoutInflater()
        .inflate(R.layout.main_footer_view, listView, false);
        // Added as not selectable, so footer taps never reach onItemClick, which expects a row
        // holding txt_menu_item.
        listView.addFooterView(footer, null, false);

        Button btnLogout = (Button)footer.findViewById(R.id.logout_btn);
        btnLogout.setOnClickListener(v-> presenter.showCustomAlertDialog("Are you sure you want to logout ?","logout"));
        footer.findViewById(R.id.rate_btn).setOnClickListener(v -> showFeedbackDialog(MainActivity.this));

        MainPagerAdapter adapter = new MainPagerAdapter(presenter,mDrawerLayout,openRelative,this.getSupportFragmentManager(),bottomNavigationView);
        viewPager.setAdapter(adapter);

        // A limit of 4 keeps all four pages alive, so switching tabs does not rebuild their
        // fragments.
        viewPager.setOffscreenPageLimit(4);

        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);

        BottomNavigationMenuView bottomNavigationMenuView =
        (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // Child 3 is the notifications item, matching page 3, so the unread badge sits on that
        // tab.
        View v = bottomNavigationMenuView.getChildAt(3);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;

        View badge = LayoutInflater.from(this)
        .inflate(R.layout.notification_badge, bottomNavigationMenuView, false);


        txtBadge = (TextView) badge.findViewById(R.id.notifications_badge);

        itemView.addView(badge);

        // Goes through the navigation listener, which sets page 0 and shows the menu icon.
        bottomNavigationView.setSelectedItemId(R.id.home);


        // Header first from stored preferences, then the saved or fetched dashboard data.
        setStudentData();
        setSavedData();

        // Keeps the bottom bar in step when the user swipes; updateNavigationBarState only checks
        // the item, so the selection listener does not run and set the page again.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

@Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

@Override
public void onPageSelected(int pos) {
        if(pos == 0){
        updateNavigationBarState(R.id.home);
        menuImage.setVisibility(View.VISIBLE);
        }else if(pos == 1){
        updateNavigationBarState(R.id.dashboard);
        menuImage.setVisibility(View.GONE);
        }else if(pos == 2){
        updateNavigationBarState(R.id.announcement);
        menuImage.setVisibility(View.GONE);
        }else if(pos == 3){
        updateNavigationBarState(R.id.notifications);
        menuImage.setVisibility(View.GONE);
        }
        }

@Override
public void onPageScrollStateChanged(int state) {

        }
        });
        }

@OnClick({R.id.menuImage})
public void onClick(View view) {
        if (view.getId() == R.id.menuImage) {
        if (openRelative != null && mDrawerLayout != null) {
        // A negative x means the drawer panel sits off-screen at the left edge, so it is closed
        // and gets opened; otherwise it is closed.
        if (openRelative.getX() < 0) {
        mDrawerLayout.openDrawer(openRelative);
        } else {
        mDrawerLayout.closeDrawer(openRelative);
        }
        }
        }
        }

private void updateNavigationBarState(int actionId){
        Menu menu = bottomNavigationView.getMenu();
        MenuItem item = menu.findItem(actionId);
        item.setChecked(true);
        }

@OnClick({R.id.session_text})
void onSessionClicked() {

        // Built afresh on each tap with a new adapter over currentSessions, so it lists the latest
        // sessions; the choice comes back to popUpDismiss.
        PopupWindow popupWindow = popupWindowSort(
        MainActivity.this,
        new SessionListAdapter(this,currentSessions),
        this,
        sessionText);

        popupWindow.setWidth(sessionText.getWidth());
        popupWindow.showAsDropDown(sessionText);
        }


@Override
public void error(String error_text, Context context) {
        common.showMsgOnUI(error_text,null);
        }

@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The presenter picks the screen from the row's label text, so each drawer row must carry
        // a txt_menu_item view.
        TextView item_name = (TextView) view.findViewById(R.id.txt_menu_item);

        String menuText = item_name.getText().toString();

        // The drawer is closed first so it is not left open behind the opened screen.
        mDrawerLayout.closeDrawer(openRelative);

        //Opens activities based on menu activityIndex From Text
        presenter.gotActivitiesFromText(menuText);

        }

@Override
public void setActionBarData(String data) {

        }

@Override
public void setFooterName(String name) {

        }

@Override
public void onBackPressed() {
        // Not passed on to the default, which would finish the screen before either step shows.
        int pos = viewPager.getCurrentItem();

        // On the home page back asks to exit; on any other page it only returns to home.
        if(pos == 0){
        presenter.showCustomAlertDialog("Are you sure you want to exit ?","exit");
        }else{
        viewPager.setCurrentItem(0);
        }

        }

/**
 * Any exception while handling a payload is caught and printed, so a malformed response leaves the
 * screen as it was.
 */
@Override
public <T> void updateViews(T data, Context context) {
        if(data != null){

        try{

        if(data instanceof BellNotices){

            // Example: a total of 5 shows the badge with "5", while 0 hides it; the same count
            // also goes to the launcher icon through setBadge.
            int unReadTotal = ((BellNotices) data).data.total.intValue();

                String txt = String.valueOf(unReadTotal);

                if (!txt.isEmpty() && !txt.equals("0")) {
                    txtBadge.setVisibility(View.VISIBLE);
                } else {
                    txtBadge.setVisibility(View.GONE);
                }
                txtBadge.setText(String.valueOf(unReadTotal));

                setBadge(MainActivity.this, unReadTotal);
        }
        else if(data instanceof HomeBase){
        // On success the fuller dashboard detail is requested and this data is saved; on failure
        // the drawer is built from whatever sideBarData already holds.
        if(((HomeBase) data).status){
        //get dashboard details
        AppController.getInstance().getDataManager().retrieveDashboardDetail(presenter,null);
        saveDashDataToDB((HomeBase) data);
        }else{
        //set side bar if get data from api fail
        setSidebarAdapter();
        }

        }

        else if(data instanceof DetailBase){
        // The message is shown only on failure, but logout proceeds in both cases.
        if(!((DetailBase) data).status){
        common.showMsgOnUI(((DetailBase) data).message,context);
        }
        presenter.setLogout();
        }

        else if(data instanceof FeeLedgerBase){
        common.showMsgOnUI(((FeeLedgerBase) data).message,context);
        }

        }
        catch (Exception e){
        e.printStackTrace();
        }

        }
        }

/**
 * Broadcasts the count with this app's package and launcher activity name; when no launcher
 * activity is found nothing is sent.
 */
public static void setBadge(Context context, int count) {

        String className = getLauncherClassName(context);

        if (className == null) {
        return;
        }

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", className);

        context.sendBroadcast(intent);
        }

/**
 * Asks the package manager for every launcher activity and returns the first whose package matches
 * this app's, ignoring case; null when none match.
 */
public static String getLauncherClassName(Context context) {
        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfos) {

        String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;

        if (pkgName.equalsIgnoreCase(context.getPackageName())) {

        String className = resolveInfo.activityInfo.name;
        return className;
        }
        }
        return null;
        }

/**
 * Menus are processed before the record is stamped with the stored enroll number, the key
 * setSavedData later uses to read it back.
 */
public void saveDashDataToDB(HomeBase homeBase){

        setWorkAfterMenus(homeBase.data);
        homeBase.data.enrollNo = sharedPrefsHelper.get(Constants.STU_ENROLL_NO,"");
        appDatabase.dashListDao().insertMultipleRecord(homeBase.data);

        }

/**
 * Both lists are cleared first so repeated calls do not duplicate entries; for example menu flags
 * Y, N, Y give a drawer of two rows.
 */
public void setWorkAfterMenus(Data data){

        sideBarData.clear();
        currentSessions.clear();

        for(int i=0;i<data.menulist.size();i++){
        if(data.menulist.get(i).isShowInApp.equals("Y")){
        sideBarData.add(data.menulist.get(i));
        }
        }

        setSidebarAdapter();

        saveSchoolData(data.schoolinfo);

        //send school info object to home screen
        if(selectedFragment instanceof Home){
        ((Home)selectedFragment).setSchoolData(data.schoolinfo);
        }

        // The login key is overwritten on every call, including calls fed from the cached record.
        sharedPrefsHelper.put(Constants.LOGIN_KEY,data.version.loginKey);

        // Server values are applied only when a current session is present and the user has not
        // picked one in the popup.
        if(data.currentSession != null && !isSessionSelected){

        //student stored before this update, to detect a change of student
        Object previousStudentId = sharedPrefsHelper.get(Constants.STUDENT_ID,0);

        sharedPrefsHelper.put(Constants.STUDENT_ID,data.currentSession.stuId.intValue());
        sharedPrefsHelper.put(Constants.SESSION_ID,data.currentSession.sessionId.intValue());
        sharedPrefsHelper.put(Constants.STU_CLASS,data.currentSession.stuClass);
        sharedPrefsHelper.put(Constants.STU_SECTION,data.currentSession.stuSection);
        sharedPrefsHelper.put(Constants.SESSION_NAME,data.currentSession.sessionName);



            // A different student means the old student's cached data must go: the database is
            // wiped, the header, badge and saved dashboard reload, and a new adapter makes every
            // page load again.
            if(data.currentSession.stuId != null && !data.currentSession.stuId.equals(previousStudentId)){

                //delete existed database
                common.deleteDatabase(AppController.getInstance().getAppDatabase());
                setStudentData();

                //update student data in bell notice activity
                presenter.retrieveBellNotices();

                setSavedData();

                MainPagerAdapter adapter = new MainPagerAdapter(presenter,mDrawerLayout,openRelative,this.getSupportFragmentManager(),bottomNavigationView);
                viewPager.setAdapter(adapter);
            }else{
                setStudentData();
            }

        }

        // Appended after any reload above, so the popup lists this data's sessions.
        if(data.sessionAll != null){
        currentSessions.addAll(data.sessionAll);
        }

        }

/**
 * The badge is refreshed on every return to this screen.
 */
@Override
protected void onResume() {
        super.onResume();

//        update student badge
                presenter.retrieveBellNotices();

                // The isSwitchUser flag is set elsewhere; it sends the user to the announcement
                // page once and is then cleared so later resumes stay put.
                if(sharedPrefsHelper.get("isSwitchUser",false)){
                        if(bottomNavigationView != null){
                bottomNavigationView.setSelectedItemId(R.id.announcement);
                }
                sharedPrefsHelper.put("isSwitchUser",false);
                }
                }

/**
 * Shows class and section joined by a hyphen, for example "5" and "A" as "5-A". If the package
 * lookup fails, version keeps its earlier value.
 */
private void setStudentData(){

        stuName.setText(sharedPrefsHelper.get(Constants.STU_NAME,""));
        stuClass.setText(sharedPrefsHelper.get(Constants.STU_CLASS,"")+"-"+sharedPrefsHelper.get(Constants.STU_SECTION,""));
        imageLoader.displayImage(sharedPrefsHelper.get(Constants.STU_PIC,""), stuImage, roundProfilePic());
        sessionText.setText(sharedPrefsHelper.get(Constants.SESSION_NAME,""));

        try {
        version = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        }

        app_version.setText("App version - "+version);

        }

/**
 * The list's item tap hands the choice to the listener with an empty type string and then closes
 * the popup. It is made focusable so it takes input while open, and the transparent background set
 * later replaces the black one, leaving the bordered list as what shows.
 */
public PopupWindow popupWindowSort(Context context,SessionListAdapter sortListAdapter,final PopupWindowListener listener,final EditText editText) {

        // initialize a pop up window type
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        // the drop down list is a list view
        ListView listViewSort = new ListView(context);

        listViewSort.setBackground(context.getResources().getDrawable(R.drawable.border_rectangle));

        // set our adapter and pass our pop up window contents
        listViewSort.setAdapter(sortListAdapter);

        // set on item selected
        listViewSort.setOnItemClickListener((parent, view, position, id) -> {
        listener.popUpDismiss(parent,view,position,editText,"");
        popupWindow.dismiss();
        });
        // some other visual settings for popup window
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

//        if you want a background for pop up window type
        popupWindow.setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

        // set the list view as pop up window content
        popupWindow.setContentView(listViewSort);
        popupWindow.setAnimationStyle(R.style.dropDown);
        return popupWindow;
        }

/**
 * Reads the cached dashboard for the stored enroll number. Online, the cache is applied at once
 * and a fresh copy is requested; offline, the cache is used or, if there is none, the placeholder
 * drawer.
 */
private void setSavedData() {
        //get saved dashboard
        Data data = appDatabase.dashListDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO,""));
        if (common.isNetworkConnected()) {
        if (data != null)
        setWorkAfterMenus(data);
        presenter.getNavigationDetail(false);
        } else {
        if (data != null)
        setWorkAfterMenus(data);
        else
        setSidebarAdapter();
        }
        }

/**
 * The dialog is created on the first call and reused afterwards; submitting sends the rating as
 * text, for example 4 stars as "4.0", together with the typed suggestion, and then closes the
 * dialog.
 */
public void showFeedbackDialog(final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.alertDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = null;
        if (inflater != null) {
        view = inflater.inflate(R.layout.feedback_dialog, null);
        }
        builder.setView(view);
        if (view != null) {
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        EditText editText = (EditText) view.findViewById(R.id.edit_text);
        ImageView submit = (ImageView) view.findViewById(R.id.submit);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);

        submit.setOnClickListener(v -> {
        String suggestion = editText.getText().toString();
        String rating = String.valueOf(ratingBar.getRating());
        AppController.getInstance().getDataManager().
        submitRating(presenter, context, rating, suggestion);
        feedbackDialog.dismiss();
        });
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
        });
        }
        if (feedbackDialog == null) {
                feedbackDialog = builder.create();

        // Window features must be requested before the dialog is first shown.
        feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Guards against showing the reused dialog twice.
        if (!feedbackDialog.isShowing())
        feedbackDialog.show();


        // Gravity and animation are set after show, once the window exists, so the panel sits at
        // the bottom.
        if(feedbackDialog.getWindow() != null){
        feedbackDialog.getWindow().setGravity(Gravity.BOTTOM);
        feedbackDialog.getWindow().setWindowAnimations(R.style.feedbackPopup);
        }

        }

/**
 * With no visible menus a single placeholder entry is added, so the drawer list is never empty.
 */
public void setSidebarAdapter(){

        if (sideBarData.size()==0){
                Menulist menu = new Menulist();
                menu.menuname = "demo";
                menu.menushortname = "demo";
        sideBarData.add(menu);
        }

        presenter.setNavigationAdapter(sideBarData,listView,imageLoader);
        }

@Override
public void onDownloadButtonClicked(GalleryData data) {

        // Kept for the retry after a permission grant.
        this.galleryData = data;

        downButtonClicked(galleryData,MainActivity.this);
        }

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only the grouped request that returns exactly two results, read first, then
        // write; when both are granted the stored download is retried.
        if(requestCode == PERMISSION_ALL && grantResults.length == 2){
        boolean isReadPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean isWritePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

        if(isReadPermissionGranted && isWritePermissionGranted){

        downButtonClicked(galleryData,MainActivity.this);

        } else {

        boolean showRationale = false;
        for (String permission : permissions) {
        // A granted permission needs neither a rationale nor the settings screen.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
                continue;
        // Below Android M permissions are granted at install, so a rationale is assumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        showRationale = shouldShowRequestPermissionRationale(permission);
        }else{
                showRationale = true;
        }
        if (! showRationale) {
        common.showMsgOnUI("You are unable to view the document until you grant the permission. Please permit this permission", MainActivity.this);
        //user also CHECKED "never ask again"
        goToAppSettingsClass(MainActivity.this);
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
        common.showMsgOnUI("If you will not grant this permission, you will be unable to view the document.", MainActivity.this);
        requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, MainActivity.this);

        }

        }
        }
        }
        }

@Override
public void popUpDismiss(AdapterView<?> parent, View view, int position, EditText editText, String type) {

        // The popup's adapter holds SessionAll items; its student id is compared as text with the
        // stored one, so picking the current student again changes nothing.
        SessionAll session = (SessionAll) parent.getItemAtPosition(position);

        String stuId = sharedPrefsHelper.get(Constants.STUDENT_ID, 0).toString();

        if (session.stuId != null) {

        if (!session.stuId.toString().equals(stuId)) {
        sharedPrefsHelper.put(Constants.STUDENT_ID, session.stuId.intValue());
        sharedPrefsHelper.put(Constants.STU_SECTION, session.stuSection);
        sharedPrefsHelper.put(Constants.STU_CLASS, session.stuClass);
        sharedPrefsHelper.put(Constants.SESSION_NAME, session.sessionName);

        // Set before setSavedData below, so setWorkAfterMenus keeps this choice rather than taking
        // the server's current session.
        isSessionSelected = true;

        //delete existed database
        common.deleteDatabase(AppController.getInstance().getAppDatabase());

        common.showCustomAlertDialog(this, "Session Changed");
        sharedPrefsHelper.put(Constants.SESSION_ID, session.sessionId.intValue());

        setStudentData();

//        update student data in bell notice activity
        presenter.retrieveBellNotices();

        setSavedData();

        // A new adapter makes every page load again for the chosen student.
        MainPagerAdapter adapter = new MainPagerAdapter(presenter,mDrawerLayout,openRelative,this.getSupportFragmentManager(),bottomNavigationView);
        viewPager.setAdapter(adapter);

        // Only the home item is checked here; the pager position is not changed.
        updateNavigationBarState(R.id.home);

        // Same drawer toggle as the menu icon: the drawer opens if closed and closes if open.
        if (openRelative != null && mDrawerLayout != null) {
        if (openRelative.getX() < 0) {
        mDrawerLayout.openDrawer(openRelative);
        } else {
        mDrawerLayout.closeDrawer(openRelative);
        }
        }
        }
        }


        }
        }
