/*
 * Connects a ProfileActivity's view fields to views found under a source view, and makes the
 * profile photo, the switch-user icon and the switch text send their clicks to the activity's
 * onClick, which handles those three ids. unbind clears the same 30 fields and removes the three
 * listeners. The one-argument constructor searches the window's decor view, so it only works once
 * setContentView has run, as ProfileActivity.onCreate does before calling ButterKnife.bind. Every
 * lookup is required: a missing id or a wrong view type throws with an error naming the field,
 * instead of leaving a null that would fail later in onCreate.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    /**
     * Keeps the profile_img view so unbind can remove its click listener after the activity's
     * field is cleared.
     */
    private View view2131362624;

    /**
     * Keeps the switch_user view for the same reason.
     */
    private View view2131362853;

    /**
     * Keeps the switch_text view for the same reason.
     */
    private View view2131362854;

    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity is final so the anonymous click listeners can call target.onClick; source must
     * hold every id below.
     */
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        // profile_img is both a field and a click source, so it is found once, cast to ImageView
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.profile_img, "field 'mProfileImg' and method 'onClick'");
        target.mProfileImg = Utils.castView(view, R.id.profile_img, "field 'mProfileImg'", ImageView.class);
        view2131362624 = view;
        // Debouncing drops a click that arrives right after one being handled, so a double tap on
        // the photo opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileName'", TextView.class);
        target.mSchoolName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'mSchoolName'", TextView.class);
        target.mActionBarTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'mActionBarTxt'", TextView.class);
        target.stuClass = Utils.findRequiredViewAsType(source, R.id.stu_class, "field 'stuClass'", TextView.class);
        target.textAdm = Utils.findRequiredViewAsType(source, R.id.text_adm, "field 'textAdm'", TextView.class);
        target.admNo = Utils.findRequiredViewAsType(source, R.id.adm_no, "field 'admNo'", TextView.class);
        target.attachText = Utils.findRequiredViewAsType(source, R.id.attachmentText, "field 'attachText'", TextView.class);
        target.attachImage = Utils.findRequiredViewAsType(source, R.id.attachmentView, "field 'attachImage'", ImageView.class);
        target.textRoll = Utils.findRequiredViewAsType(source, R.id.text_roll, "field 'textRoll'", TextView.class);
        target.textDob = Utils.findRequiredViewAsType(source, R.id.text_dob, "field 'textDob'", TextView.class);
        target.valueDob = Utils.findRequiredViewAsType(source, R.id.value_dob, "field 'valueDob'", TextView.class);
        target.textFather = Utils.findRequiredViewAsType(source, R.id.text_father, "field 'textFather'", TextView.class);
        target.fatherName = Utils.findRequiredViewAsType(source, R.id.father_name, "field 'fatherName'", TextView.class);
        target.textMother = Utils.findRequiredViewAsType(source, R.id.text_mother, "field 'textMother'", TextView.class);
        target.motherName = Utils.findRequiredViewAsType(source, R.id.mother_name, "field 'motherName'", TextView.class);
        target.textMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'textMobile'", TextView.class);
        target.valueMobile = Utils.findRequiredViewAsType(source, R.id.value_mobile, "field 'valueMobile'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.valueAdress = Utils.findRequiredViewAsType(source, R.id.value_address, "field 'valueAdress'", TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
        target.valueEmail = Utils.findRequiredViewAsType(source, R.id.value_email, "field 'valueEmail'", TextView.class);
        // The divider views are bound as plain View, since the activity only changes their
        // visibility.
        target.emailView = Utils.findRequiredView(source, R.id.email_view, "field 'emailView'");
        target.addressView = Utils.findRequiredView(source, R.id.address_view, "field 'addressView'");
        target.rollNo = Utils.findRequiredViewAsType(source, R.id.roll_no, "field 'rollNo'", TextView.class);
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
        target.mobileView = Utils.findRequiredView(source, R.id.mobile_view, "field 'mobileView'");
        // switch_user and switch_text both lead to the same onClick case, so either one finishes
        // the activity.
        view = Utils.findRequiredView(source, R.id.switch_user, "field 'switchUser' and method 'onClick'");
        target.switchUser = Utils.castView(view, R.id.switch_user, "field 'switchUser'", ImageView.class);
        view2131362853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_text, "field 'switchText' and method 'onClick'");
        target.switchText = Utils.castView(view, R.id.switch_text, "field 'switchText'", TextView.class);
        view2131362854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'homeImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind throws, so it must be called exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProfileImg = null;
        target.mProfileName = null;
        target.mSchoolName = null;
        target.mActionBarTxt = null;
        target.stuClass = null;
        target.textAdm = null;
        target.admNo = null;
        target.attachText = null;
        target.attachImage = null;
        target.textRoll = null;
        target.textDob = null;
        target.valueDob = null;
        target.textFather = null;
        target.fatherName = null;
        target.textMother = null;
        target.motherName = null;
        target.textMobile = null;
        target.valueMobile = null;
        target.textAddress = null;
        target.valueAdress = null;
        target.textEmail = null;
        target.valueEmail = null;
        target.emailView = null;
        target.addressView = null;
        target.rollNo = null;
        target.mMainLayout = null;
        target.mobileView = null;
        target.switchUser = null;
        target.switchText = null;
        target.homeImage = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // keep it reachable after unbind.
        view2131362624.setOnClickListener(null);
        view2131362624 = null;
        view2131362853.setOnClickListener(null);
        view2131362853 = null;
        view2131362854.setOnClickListener(null);
        view2131362854 = null;
    }
}
