/*
 * Looks up the views of a Home fragment's inflated layout by id, stores them in the fragment's
 * fields, and attaches a click listener to 17 of them that forwards every click to the fragment's
 * single onClick method. The constructor must run on the inflated root before the fragment touches
 * any bound field, and unbind must run once when that view goes away. The class keeps its own
 * reference to each clicked view because unbind nulls the fragment's fields first and still needs
 * those views to detach the listeners. Views that only have a listener, such as the menu image and
 * the buttons, are held only in these private fields.
 */
package com.garritra.cybrainschool.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.tabs.TabLayout;

public class Home_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private Home target;

    /**
     * One reference for each view that received a listener, so that unbind can remove it; each is
     * set in the constructor and nulled in unbind.
     */
    private View attStatusView;
    private View msgLayoutView;
    private View homeworkLayoutView;
    private View notifyLayoutView;
    private View photoLayoutView;
    private View periodicAttView;
    private View attandenceLayoutView;
    private View menuImageView;
    private View viewProfileBtnView;
    private View attendanceBtnView;
    private View homeworkBtnView;
    private View inboxBtnView;
    private View dashboardBtnView;
    private View galleryBtnView;
    private View notifyBtnView;
    private View profileLayoutView;
    private View pAttBtnView;

    /**
     * Every lookup here is required. If the layout lacks one of these ids, or an id maps to a view
     * of another type, ButterKnife throws IllegalStateException and names the field or method from
     * the description string, and the fields after it stay unset. The target parameter is final so
     * the anonymous listeners below can capture it.
     */
    public Home_ViewBinding(final Home target, View source) {
        this.target = target;

        // findRequiredViewAsType searches the views below source and casts in one step; the quoted
        // text is used only in the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_Name, "field 'txtName'", TextView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
        // For views that are both a field and a click source, the lookup and the cast are split.
        // This keeps the uncast View, which is then stored for listener removal and used to attach
        // the listener.
        View view = Utils.findRequiredView(source, R.id.att_status, "field 'attStatus' and method 'onClick'");
        // castView throws IllegalStateException if the found view is not a TextView. att_status is
        // the only clickable view bound as a TextView rather than a layout container.
        target.attStatus = Utils.castView(view, R.id.att_status, "field 'attStatus'", TextView.class);
        attStatusView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts
        // after an earlier click has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the one onClick handler gets a different p0
                // for each of the 17 sources and has to tell them apart from it.
                target.onClick(p0);
            }
        });
        // These are display-only fields with no listener, so no reference to them is kept in this
        // class.
        target.p_attStatus = Utils.findRequiredViewAsType(source, R.id.p_att_status, "field 'p_attStatus'", TextView.class);
        target.currentAtt = Utils.findRequiredViewAsType(source, R.id.current_att, "field 'currentAtt'", TextView.class);
        target.markedOn = Utils.findRequiredViewAsType(source, R.id.markedOn, "field 'markedOn'", TextView.class);
        target.markedBy = Utils.findRequiredViewAsType(source, R.id.markedBy, "field 'markedBy'", TextView.class);
        target.homeSubject = Utils.findRequiredViewAsType(source, R.id.home_subject, "field 'homeSubject'", TextView.class);
        target.homeDescription = Utils.findRequiredViewAsType(source, R.id.home_description, "field 'homeDescription'", TextView.class);
        target.homeDate = Utils.findRequiredViewAsType(source, R.id.homewrok_date, "field 'homeDate'", TextView.class);
        target.inboxDate = Utils.findRequiredViewAsType(source, R.id.inbox_date, "field 'inboxDate'", TextView.class);
        target.inboxSubject = Utils.findRequiredViewAsType(source, R.id.inbox_subject, "field 'inboxSubject'", TextView.class);
        target.inboxMessg = Utils.findRequiredViewAsType(source, R.id.inbox_message, "field 'inboxMessg'", TextView.class);
        // The same local variable is reused for each clickable view; its value has already been
        // copied into the matching private field before it is overwritten here.
        view = Utils.findRequiredView(source, R.id.messageLayout, "field 'msgLayout' and method 'onClick'");
        target.msgLayout = Utils.castView(view, R.id.messageLayout, "field 'msgLayout'", RelativeLayout.class);
        msgLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.homeworklLayout, "field 'homeworkLayout' and method 'onClick'");
        target.homeworkLayout = Utils.castView(view, R.id.homeworklLayout, "field 'homeworkLayout'", RelativeLayout.class);
        homeworkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notificationLayout, "field 'notifyLayout' and method 'onClick'");
        target.notifyLayout = Utils.castView(view, R.id.notificationLayout, "field 'notifyLayout'", RelativeLayout.class);
        notifyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.notifyTitle = Utils.findRequiredViewAsType(source, R.id.notify_title, "field 'notifyTitle'", TextView.class);
        target.notifyMsg = Utils.findRequiredViewAsType(source, R.id.notify_mesg, "field 'notifyMsg'", TextView.class);
        // This container is cast to LinearLayout, while the other clickable containers are
        // RelativeLayout. If the layout changes the view type for this id without the field type
        // changing, castView throws.
        view = Utils.findRequiredView(source, R.id.photoLayout, "field 'photoLayout' and method 'onClick'");
        target.photoLayout = Utils.castView(view, R.id.photoLayout, "field 'photoLayout'", LinearLayout.class);
        photoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.notifyDate = Utils.findRequiredViewAsType(source, R.id.notify_date, "field 'notifyDate'", TextView.class);
        target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
        target.schoolLogo = Utils.findRequiredViewAsType(source, R.id.school_logo, "field 'schoolLogo'", ImageView.class);
        target.textSchool = Utils.findRequiredViewAsType(source, R.id.text_school, "field 'textSchool'", TextView.class);
        target.actionbarLayout = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'actionbarLayout'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.schoolNameTxt = Utils.findRequiredViewAsType(source, R.id.school_name_txt, "field 'schoolNameTxt'", TextView.class);
        target.falsh_message = Utils.findRequiredViewAsType(source, R.id.falsh_message, "field 'falsh_message'", TextView.class);
        target.txtHoliday = Utils.findRequiredViewAsType(source, R.id.txt_holiday, "field 'txtHoliday'", TextView.class);
        target.c_pager = Utils.findRequiredViewAsType(source, R.id.c_pager, "field 'c_pager'", ViewPager.class);
        target.flashimg = Utils.findRequiredViewAsType(source, R.id.flashimg, "field 'flashimg'", RelativeLayout.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.status_rv = Utils.findRequiredViewAsType(source, R.id.status_rv, "field 'status_rv'", RecyclerView.class);
        target.p_current_att = Utils.findRequiredViewAsType(source, R.id.p_current_att, "field 'p_current_att'", TextView.class);
        view = Utils.findRequiredView(source, R.id.periodic_att, "field 'periodic_att' and method 'onClick'");
        target.periodic_att = Utils.castView(view, R.id.periodic_att, "field 'periodic_att'", RelativeLayout.class);
        periodicAttView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.attandenceLayout, "field 'attandenceLayout' and method 'onClick'");
        target.attandenceLayout = Utils.castView(view, R.id.attandenceLayout, "field 'attandenceLayout'", RelativeLayout.class);
        attandenceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.periodicImageView = Utils.findRequiredViewAsType(source, R.id.periodic_home_image, "field 'periodicImageView'", ImageView.class);
        target.att_home_image = Utils.findRequiredViewAsType(source, R.id.att_home_image, "field 'att_home_image'", ImageView.class);
        target.hw_home_image = Utils.findRequiredViewAsType(source, R.id.hw_home_image, "field 'hw_home_image'", ImageView.class);
        target.inbox_img = Utils.findRequiredViewAsType(source, R.id.inbox_img, "field 'inbox_img'", ImageView.class);
        target.notify_img = Utils.findRequiredViewAsType(source, R.id.notify_img, "field 'notify_img'", ImageView.class);
        // From here on, only the method appears in the description, so a missing id reports a
        // failed onClick binding rather than a failed field.
        view = Utils.findRequiredView(source, R.id.menuImage, "method 'onClick'");
        menuImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the menu image, the nine views from here on get only the debounced forwarding.
        // Which one was tapped is known only from the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.view_profile_btn, "method 'onClick'");
        viewProfileBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.attendance_btn, "method 'onClick'");
        attendanceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.homework_btn, "method 'onClick'");
        homeworkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.inbox_btn, "method 'onClick'");
        inboxBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dashboard_btn, "method 'onClick'");
        dashboardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gallery_btn, "method 'onClick'");
        galleryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notify_btn, "method 'onClick'");
        notifyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profileLayout, "method 'onClick'");
        profileLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.p_att_btn, "method 'onClick'");
        pAttBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // The fragment is copied to a local so its fields can still be cleared after this.target
        // is nulled.
        Home target = this.target;
        // The null check is the only state this class tracks. A second call finds null and throws
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set (42 of them), so the fragment no longer holds
        // views from a released layout. Code in Home that reads them after this sees null.
        target.recyclerView = null;
        target.profileImage = null;
        target.txtName = null;
        target.txtClass = null;
        target.attStatus = null;
        target.p_attStatus = null;
        target.currentAtt = null;
        target.markedOn = null;
        target.markedBy = null;
        target.homeSubject = null;
        target.homeDescription = null;
        target.homeDate = null;
        target.inboxDate = null;
        target.inboxSubject = null;
        target.inboxMessg = null;
        target.msgLayout = null;
        target.homeworkLayout = null;
        target.notifyLayout = null;
        target.notifyTitle = null;
        target.notifyMsg = null;
        target.photoLayout = null;
        target.notifyDate = null;
        target.toolbarImage = null;
        target.schoolLogo = null;
        target.textSchool = null;
        target.actionbarLayout = null;
        target.swipeRefreshLayout = null;
        target.schoolNameTxt = null;
        target.falsh_message = null;
        target.txtHoliday = null;
        target.c_pager = null;
        target.flashimg = null;
        target.tab_layout = null;
        target.status_rv = null;
        target.p_current_att = null;
        target.periodic_att = null;
        target.attandenceLayout = null;
        target.periodicImageView = null;
        target.att_home_image = null;
        target.hw_home_image = null;
        target.inbox_img = null;
        target.notify_img = null;

        // Removing each listener breaks the link from the view back to the fragment that the
        // listener captured. Each private reference is then dropped as well.
        attStatusView.setOnClickListener(null);
        attStatusView = null;
        msgLayoutView.setOnClickListener(null);
        msgLayoutView = null;
        homeworkLayoutView.setOnClickListener(null);
        homeworkLayoutView = null;
        notifyLayoutView.setOnClickListener(null);
        notifyLayoutView = null;
        photoLayoutView.setOnClickListener(null);
        photoLayoutView = null;
        periodicAttView.setOnClickListener(null);
        periodicAttView = null;
        attandenceLayoutView.setOnClickListener(null);
        attandenceLayoutView = null;
        // menuImageView and the views after it have no field on the fragment, so this is the only
        // place their listeners are removed.
        menuImageView.setOnClickListener(null);
        menuImageView = null;
        viewProfileBtnView.setOnClickListener(null);
        viewProfileBtnView = null;
        attendanceBtnView.setOnClickListener(null);
        attendanceBtnView = null;
        homeworkBtnView.setOnClickListener(null);
        homeworkBtnView = null;
        inboxBtnView.setOnClickListener(null);
        inboxBtnView = null;
        dashboardBtnView.setOnClickListener(null);
        dashboardBtnView = null;
        galleryBtnView.setOnClickListener(null);
        galleryBtnView = null;
        notifyBtnView.setOnClickListener(null);
        notifyBtnView = null;
        profileLayoutView.setOnClickListener(null);
        profileLayoutView = null;
        pAttBtnView.setOnClickListener(null);
        pAttBtnView = null;
    }
}
