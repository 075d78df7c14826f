/*
 * Exercises the login screen: its contact and about links, signing in by admission number with the
 * date of birth as password, the LMS sign-in mode, a refused password, the offline path that uses
 * a saved login, the empty-field check and the keyboard helper. Each test gets a fresh
 * LoginActivity from StandIn.openLogin in the @Before method, and signIn fills the three fields
 * and taps login. Ui.nextStarted reads the next started intent at once and gives null when there
 * is none, while Ui.awaitStarted waits for one, so the choice tells whether a server reply has to
 * come first.
 */
package com.garritra.cybrainschool.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.loginModel.Users;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.AboutUsActivity;
import com.garritra.cybrainschool.views.activity.ContactUsActivity;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The login screen: contact details, signing in, a refused password and the screen's own check.
 */
public class LoginTest extends StandInTestCase {

    /**
     * Set before each test; the LMS test replaces it with a screen opened in that mode.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        login = StandIn.openLogin().get();
    }

    private void signIn(String enrolmentNo, String dateOfBirth) {
        Ui.type(login, R.id.edt_stu_reg_no, enrolmentNo);
        Ui.type(login, R.id.edt_stu_pwd, dateOfBirth);
        // The phone number is the same for every sign-in in these tests; only the number and the
        // date of birth vary.
        Ui.type(login, R.id.registerd_phoneNo, "9876500001");
        Ui.click(login, R.id.btn_login);
    }

    @Test
    public void contactScreenShowsTheServersContactDetails() {
        // No request is needed to open the contact screen, so the intent is read at once.
        Ui.click(login, R.id.btn_contact_us);
        Intent next = Ui.nextStarted();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        // The details come from the server, so the built screen must wait for its reply.
        StandIn.awaitReply(() -> !Ui.text(contact, R.id.contact_details).isEmpty());
        assertEquals("Hillview Public School\n12 Ridge Road, Hill Town\nPhone: 0172-4000100\nEmail: office@hillview.school.test",
                Ui.text(contact, R.id.contact_details));
    }

    @Test
    public void aboutUsNamesTheAppAndItsVersion() {
        Ui.click(login, R.id.btn_about_us);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, Ui.nextStarted()).setup().get();
        // The name and version are shown without waiting, so no server reply is involved.
        assertEquals("Cybrain School", Ui.text(about, R.id.about_app_name));
        assertEquals("Version 1.0", Ui.text(about, R.id.about_app_version));
    }

    @Test
    public void studentSignsInAndTheMainScreenOpensWithHerName() {
        // HPS1002's date of birth serves as the password.
        signIn("HPS1002", "03-11-2016");
        Intent next = Ui.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Login finishes itself once the main screen is started.
        assertTrue(login.isFinishing());
        // The student id the server returned is kept in shared preferences for later screens.
        assertEquals(102, (int) AppController.getInstance().getSharedHelper().get(Constants.STUDENT_ID, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Diya Mehta", Ui.text(main, R.id.stu_name));
    }

    @Test
    public void theEyeIconShowsThePasswordAsText() {
        // Tapping the eye icon switches the password field to visible text.
        Ui.click(login, R.id.pwd_img);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) login.findViewById(R.id.edt_stu_pwd)).getInputType());
    }

    @Test
    public void anLmsSignInSavesItsOwnFieldsAndTheChosenSchoolsCode() {
        // projectType is a static field shared by every test, so it is saved here and restored in
        // finally even when the sign-in fails.
        String projectType = Constants.projectType;
        Constants.projectType = "lms";
        try {
            // A fresh login screen is needed because the layout depends on the mode set just
            // above.
            login = StandIn.openLogin().get();
            ReflectionHelpers.setField(login, "schoolCode", "HPS01"); // the stand-in's school, as if chosen
            Ui.type(login, R.id.school_type_lms, "Hillview Public School");
            Ui.type(login, R.id.lms_admno, "HPS1002");
            Ui.type(login, R.id.lms_pwd, "03-11-2016");
            Ui.click(login, R.id.btn_login);
            // Waiting for the next screen marks the end of the sign-in before the saved values are
            // read.
            Ui.awaitStarted();
        } finally {
            Constants.projectType = projectType;
        }
        assertEquals("HPS01", AppController.getInstance().getSharedHelper().get(Constants.SCHOOL_CODE, ""));
        // The signed-in user is stored in the app's database under the admission number, with the
        // date of birth kept as entered.
        Users saved = AppController.getInstance().getAppDatabase().userLoginDao().getSingleRecord("HPS1002");
        assertEquals("03-11-2016", saved.stu_dob);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        signIn("HPS1002", "01-01-2016");
        // The refusal arrives as an alert once the reply is in.
        StandIn.awaitReply(() -> !Ui.alertText().isEmpty());
        assertEquals("Wrong password for registration number HPS1002.", Ui.alertText());
        assertFalse(login.isFinishing());
        // No next screen is started, and the saved login key stays empty.
        assertNull(Ui.nextStarted());
        assertEquals("", AppController.getInstance().getSharedHelper().get(Constants.LOGIN_KEY, ""));
    }

    @Test
    public void withNoNetworkTheSavedLoginSignsIn() {
        // A first login stores the details the offline path needs before the network is removed.
        StandIn.logIn("HPS1002");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi, mobile and the active network are all cleared so the screen sees no connection.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setActiveNetworkInfo(null);
        signIn("HPS1002", "03-11-2016");
        // nextStarted, not awaitStarted, because the offline path starts the main screen without a
        // reply.
        Intent next = Ui.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyEnrolmentNumberIsCaughtWithoutARequest() {
        // An empty admission number must be caught by the screen itself.
        signIn("", "03-11-2016");
        // settle runs pending work so that a request, had one been sent, would have shown its
        // effects.
        StandIn.settle(3);
        assertEquals("Registration No. is required", ((TextView) login.findViewById(R.id.edt_stu_reg_no)).getError().toString());
        // no progress dialog and no reply: nothing was sent
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(StandIn.server().loginKeyOf(102));
    }

    @Test
    public void hidingTheKeyboardWhileItIsHiddenKeepsItHidden() {
        // The keyboard is already hidden; calling the helper again must not show it.
        login.common.hideKeyBoared(login);
        InputMethodManager keyboard = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
