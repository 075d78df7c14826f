/*
 * Connects the login screen's layout to LoginActivity with the Butter Knife library: the
 * constructor looks up each view by id, stores it in the activity's fields and attaches click
 * listeners, and unbind() undoes all of this. Every click listener forwards to the single
 * target.onClick(View), so that method must tell the views apart, for example by id. The
 * constructor has to run after the activity's layout is in place, because each lookup is required.
 * unbind() may be called only once per binding.
 */
package com.garritra.cybrainschool.views.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garritra.cybrainschool.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The activity keeps one instance as its Unbinder and calls unbind() when the views are no longer
 * needed.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() sets it to null; that null is how a second unbind()
     * call is detected.
     */
    private LoginActivity target;

    /**
     * The view fields keep each clicked view so that unbind() can detach its listener; they are
     * written only by the constructor.
     */
    private View view7f0a0348;

    private View view7f0a0225;

    private View view7f0a0227;

    private View view7f0a00cf;

    private View view7f0a03c2;

    private View view7f0a026a;

    private View view7f0a0395;

    private View view7f0a0396;

    private View view7f0a0275;

    private View view7f0a00bf;

    private View view7f0a00bd;

    private View view7f0a00bc;

    /**
     * Uses the window's decor view as the root, so every id below is searched across the whole
     * window content.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order, and each lookup fails at once if its id is absent from source. A
     * missing or renamed view in the layout therefore stops the screen while it is being created,
     * not on first use.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view by id and checks that it has the given class; the quoted text only labels
        // the error if the lookup or cast fails.
        target.mEdtStuRegNo = Utils.findRequiredViewAsType(source, R.id.edt_stu_reg_no, "field 'mEdtStuRegNo'", AutoCompleteTextView.class);
        target.mEdtStuPwd = Utils.findRequiredViewAsType(source, R.id.edt_stu_pwd, "field 'mEdtStuPwd'", EditText.class);
        target.mEdtPhoneNo = Utils.findRequiredViewAsType(source, R.id.registerd_phoneNo, "field 'mEdtPhoneNo'", EditText.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
        // Views that are both stored and clicked are found untyped first, so the same View can be
        // cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.pwd_img, "field 'passwrdImg' and method 'onClick'");
        // castView throws if the view does not have the declared class, so a layout type change
        // breaks binding here instead of causing a later ClassCastException.
        target.passwrdImg = Utils.castView(view, R.id.pwd_img, "field 'passwrdImg'", ImageView.class);
        view7f0a0348 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so double taps do not reach onClick twice. The anonymous class
        // captures target, which is why unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
        view7f0a0225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onClick'");
        target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
        view7f0a0227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields with no click handling are only assigned; they need no view field because
        // unbind() has no listener to remove for them.
        target.csmLogo = Utils.findRequiredViewAsType(source, R.id.csm_logo, "field 'csmLogo'", ImageView.class);
        target.mEdtSchoolCode = Utils.findRequiredViewAsType(source, R.id.edt_school_code, "field 'mEdtSchoolCode'", EditText.class);
        target.schoolInputLayout = Utils.findRequiredViewAsType(source, R.id.school_input_layout, "field 'schoolInputLayout'", TextInputLayout.class);
        target.mobileInputLayout = Utils.findRequiredViewAsType(source, R.id.mobile_input_layout, "field 'mobileInputLayout'", TextInputLayout.class);
        target.regNoLayout = Utils.findRequiredViewAsType(source, R.id.reg_no_layout, "field 'regNoLayout'", TextInputLayout.class);
        target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_lay, "field 'pwdLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.img_calender, "field 'calImg' and method 'onClick'");
        target.calImg = Utils.castView(view, R.id.img_calender, "field 'calImg'", ImageView.class);
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Here a whole TextInputLayout, not its inner field, receives clicks. A tap inside the
        // nested EditText may be consumed by that EditText and never reach this listener.
        view = Utils.findRequiredView(source, R.id.shivalik_dropdown, "field 'shivalikTextInputLay' and method 'onClick'");
        target.shivalikTextInputLay = Utils.castView(view, R.id.shivalik_dropdown, "field 'shivalikTextInputLay'", TextInputLayout.class);
        view7f0a03c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lms_dropdown, "field 'lmsTextInputLayout' and method 'onClick'");
        target.lmsTextInputLayout = Utils.castView(view, R.id.lms_dropdown, "field 'lmsTextInputLayout'", TextInputLayout.class);
        view7f0a026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // school_type and school_type_lms are EditTexts with click listeners, so onClick receives
        // these ids separately from the dropdown layouts above.
        view = Utils.findRequiredView(source, R.id.school_type, "field 'schoolDropdown' and method 'onClick'");
        target.schoolDropdown = Utils.castView(view, R.id.school_type, "field 'schoolDropdown'", EditText.class);
        view7f0a0395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_type_lms, "field 'lmsSchoolDropdown' and method 'onClick'");
        target.lmsSchoolDropdown = Utils.castView(view, R.id.school_type_lms, "field 'lmsSchoolDropdown'", EditText.class);
        view7f0a0396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contactLayout'", LinearLayout.class);
        target.pwdMainLay = Utils.findRequiredViewAsType(source, R.id.pwd_mainlay, "field 'pwdMainLay'", RelativeLayout.class);
        target.textlogin = Utils.findRequiredViewAsType(source, R.id.textlogin, "field 'textlogin'", TextView.class);
        target.shivalik_ll = Utils.findRequiredViewAsType(source, R.id.shivalik_ll, "field 'shivalik_ll'", LinearLayout.class);
        target.csm_ll = Utils.findRequiredViewAsType(source, R.id.csm_ll, "field 'csm_ll'", LinearLayout.class);
        // The login button goes through the same onClick as the image and dropdown views, so its
        // handling must be chosen by view id there.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onClick'");
        target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
        view7f0a0275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.shivalikAdmNo = Utils.findRequiredViewAsType(source, R.id.shivalik_admno, "field 'shivalikAdmNo'", EditText.class);
        target.lmsAdmno = Utils.findRequiredViewAsType(source, R.id.lms_admno, "field 'lmsAdmno'", EditText.class);
        target.shivalikPwd = Utils.findRequiredViewAsType(source, R.id.shivalik_pwd, "field 'shivalikPwd'", EditText.class);
        target.lmsPwd = Utils.findRequiredViewAsType(source, R.id.lms_pwd, "field 'lmsPwd'", EditText.class);
        target.lmsLl = Utils.findRequiredViewAsType(source, R.id.lms_ll, "field 'lmsLl'", LinearLayout.class);
        // Feedback, contact and about buttons get no activity field; only the listener is
        // attached, and the view is kept here so it can be detached later.
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
        view7f0a00bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_us, "method 'onClick'");
        view7f0a00bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_about_us, "method 'onClick'");
        view7f0a00bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Breaks every link between the activity and its views: activity fields first, then click
     * listeners.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding no longer refers to the activity
        // whatever happens afterwards.
        this.target = null;

        // Nulling these fields lets the views be garbage collected even if the activity object
        // itself is still referenced.
        target.mEdtStuRegNo = null;
        target.mEdtStuPwd = null;
        target.mEdtPhoneNo = null;
        target.mainLayout = null;
        target.passwrdImg = null;
        target.img2 = null;
        target.img4 = null;
        target.csmLogo = null;
        target.mEdtSchoolCode = null;
        target.schoolInputLayout = null;
        target.mobileInputLayout = null;
        target.regNoLayout = null;
        target.pwdLayout = null;
        target.calImg = null;
        target.shivalikTextInputLay = null;
        target.lmsTextInputLayout = null;
        target.schoolDropdown = null;
        target.lmsSchoolDropdown = null;
        target.contactLayout = null;
        target.pwdMainLay = null;
        target.textlogin = null;
        target.shivalik_ll = null;
        target.csm_ll = null;
        target.loginButton = null;
        target.shivalikAdmNo = null;
        target.lmsAdmno = null;
        target.shivalikPwd = null;
        target.lmsPwd = null;
        target.lmsLl = null;

        // Each listener captures the activity. Setting it to null stops a view that outlives the
        // activity from keeping the activity reachable, and nulling the field releases the view
        // from this binding.
        view7f0a0348.setOnClickListener(null);
        view7f0a0348 = null;
        view7f0a0225.setOnClickListener(null);
        view7f0a0225 = null;
        view7f0a0227.setOnClickListener(null);
        view7f0a0227 = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a03c2.setOnClickListener(null);
        view7f0a03c2 = null;
        view7f0a026a.setOnClickListener(null);
        view7f0a026a = null;
        view7f0a0395.setOnClickListener(null);
        view7f0a0395 = null;
        view7f0a0396.setOnClickListener(null);
        view7f0a0396 = null;
        view7f0a0275.setOnClickListener(null);
        view7f0a0275 = null;
        view7f0a00bf.setOnClickListener(null);
        view7f0a00bf = null;
        view7f0a00bd.setOnClickListener(null);
        view7f0a00bd = null;
        // The last listener removed; after this the binding holds no views, and only a new binding
        // can attach them again.
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
    }
}
