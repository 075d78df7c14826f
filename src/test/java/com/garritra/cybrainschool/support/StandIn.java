package com.garritra.cybrainschool.support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.RetrofitRequest.ApiClient;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;
import schoolserver.Store;

/**
 * The school server stand-in (stubs/server) for tests: one in-process server on a free loopback
 * port, with the app's base URL setting (system property cybrainschool.base_url) pointed at it.
 * StandInTestCase starts it before Robolectric creates the Application and resets it before each test.
 */
public final class StandIn {

    private static SchoolServer server;
    private static String baseUrl;

    private StandIn() {
    }

    /** Starts the server once (per Robolectric sandbox) and sets the base URL property. */
    public static synchronized SchoolServer start() {
        if (server == null) {
            try {
                server = new SchoolServer();
                baseUrl = "http://127.0.0.1:" + server.start(0) + "/";
            } catch (Exception e) {
                throw new RuntimeException("starting the school server stand-in", e);
            }
        }
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
        return server;
    }

    public static SchoolServer server() {
        return start();
    }

    /** The server's data; tests may add or change rows (e.g. an attendance row for today). */
    public static Store store() {
        return start().store();
    }

    public static String baseUrl() {
        start();
        return baseUrl;
    }

    /** Back to seed.json, no one logged in. */
    public static void reset() {
        start().reset();
    }

    /**
     * Runs the main looper (Robolectric's PAUSED mode: Retrofit posts its callbacks there, and
     * ServiceHandler delivers them 1.5 s later) until the condition holds; fails after 30 s.
     */
    public static void awaitReply(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply from the school server stand-in within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the main looper as awaitReply does for the seconds, long enough for a reply that a test
     * expects not to come (ServiceHandler delivers one 1.5 s after it arrives).
     */
    public static void settle(int seconds) {
        long until = System.currentTimeMillis() + seconds * 1000L;
        awaitReply(() -> System.currentTimeMillis() > until);
    }

    /** The login screen, with the permissions it asks for granted. */
    public static ActivityController<LoginActivity> openLogin() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /**
     * Logs the student in through the real login screen (enrolment number, password, mobile and
     * school code from the store), so the app's preferences hold the login as after a real login,
     * and forgets the screens that the login started, so they are not taken for the next screen a
     * test waits for. Returns the student's row.
     */
    public static JsonObject logIn(String enrollNo) {
        JsonObject student = store().find("students", "stu_enrollno", enrollNo);
        ActivityController<LoginActivity> controller = openLogin();
        Activity screen = controller.get();
        ((EditText) screen.findViewById(R.id.edt_stu_reg_no)).setText(enrollNo);
        ((EditText) screen.findViewById(R.id.edt_stu_pwd)).setText(Store.str(student, "password"));
        ((EditText) screen.findViewById(R.id.registerd_phoneNo)).setText(Store.str(student, "stu_contactno"));
        ((EditText) screen.findViewById(R.id.edt_school_code)).setText(Store.str(store().school(), "school_code"));
        screen.findViewById(R.id.btn_login).performClick();
        awaitReply(() -> !AppController.getInstance().getSharedHelper().get(Constants.LOGIN_KEY, "").isEmpty());
        controller.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return student;
    }
}
