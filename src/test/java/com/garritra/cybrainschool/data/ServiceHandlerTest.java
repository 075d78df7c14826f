/*
 * Exercises the request path as the app runs it: DataManager builds each call, ServiceHandler
 * sends it, and the callback collected by Recorder receives the parsed body. The tests check the
 * progress dialog, how the login reply is mapped, and what a 401 does: the session is wiped, the
 * server is told, the login screen opens, a toast shows and the callback is not called. The last
 * test points ApiClient at a local HttpServer that answers 401 to everything and counts the
 * requests it receives.
 */
package com.garritra.cybrainschool.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.RetrofitRequest.ApiClient;
import com.garritra.cybrainschool.data.RetrofitRequest.ServiceHandler;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.data.model.homeModel.HomeModel;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.data.model.loginModel.ProfileData;
import com.garritra.cybrainschool.support.Recorder;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ServiceHandler as the app uses it: DataManager builds the request, Retrofit calls the school
 * server stand-in, and the reply reaches the ResponseCallback on the main thread; a 401 ends the
 * session.
 */
public class ServiceHandlerTest extends StandInTestCase {

    private static DataManager dataManager() {
        return AppController.getInstance().getDataManager();
    }

    /**
     * Logs HPS1001 in with its date of birth, mobile and school code, and returns the body
     * Recorder.reply collects.
     */
    private static LoginBase logIn() {
        return Recorder.reply(cb -> dataManager().postUserLogin("HPS1001", "12-05-2014", "9876500001", "HPS01", cb, null));
    }

    @Test
    public void theReplyReachesTheCallbackAndTheProgressDialogCloses() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Recorder login = new Recorder();

        // The screen passed last hosts the progress dialog, and it comes back as the callback's
        // context.
        dataManager().postUserLogin("HPS1001", "12-05-2014", "9876500001", "HPS01", login, screen);
        assertTrue("a progress dialog shows while the request runs", ShadowDialog.getLatestDialog().isShowing());
        StandIn.awaitReply(() -> login.calls > 0);

        LoginBase base = (LoginBase) login.body;
        assertTrue(base.status);
        assertEquals("Aarav Mehta", base.data.stuName);
        assertEquals(StandIn.server().loginKeyOf(101), base.data.loginKey);
        assertSame(screen, login.context);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRejectedLoginKeyWipesTheSessionAndOpensLogin() {
        AppController app = AppController.getInstance();
        SharedPrefsHelper prefs = app.getSharedHelper();
        AppDatabase db = app.getAppDatabase();
        LoginBase base = logIn();
        // Saves the login in prefs and a cached profile in the database so the 401 has state to
        // wipe; the asserts after it check each piece.
        prefs.put(Constants.LOGIN_KEY, base.data.loginKey);
        prefs.put(Constants.STUDENT_ID, base.data.stuId);
        prefs.put(Constants.LOGIN_STUDENT_ID, base.data.stuId);
        prefs.put(Constants.SCHOOL_ID, base.data.stuSchoolid);
        prefs.put(Constants.SESSION_ID, base.data.sessionId);
        ProfileData cached = new ProfileData();
        cached.stu_enrol = "HPS1001";
        cached.message = base.data;
        db.profileDao().insertMultipleRecord(cached);

        // The student logs in on another device, so the key this app holds stops working.
        StandIn.server().newLoginKey(101);
        Recorder dashboard = new Recorder();
        // This request carries the old key, which the server no longer accepts.
        dataManager().retrieveDashboardDetail(dashboard, null);

        assertEquals(LoginActivity.class.getName(), Ui.awaitStarted().getComponent().getClassName());
        // A rejected request never reaches its callback.
        assertEquals(0, dashboard.calls);
        assertEquals("Session is expired, Please login again.", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.get(Constants.LOGIN_KEY, ""));
        assertEquals(Integer.valueOf(0), prefs.get(Constants.STUDENT_ID, 0));
        assertNull(db.profileDao().getSingleRecord("HPS1001"));
        assertNull("the server was told: no key of the student is valid", StandIn.server().loginKeyOf(101));

        // After the logout, replies reach their callbacks again.
        LoginBase again = logIn();
        // The new key is saved so the next dashboard request is accepted.
        prefs.put(Constants.LOGIN_KEY, again.data.loginKey);
        prefs.put(Constants.STUDENT_ID, again.data.stuId);
        HomeModel home = Recorder.reply(cb -> dataManager().retrieveDashboardDetail(cb, null));
        assertEquals("HPS1001", home.data.profile.stuEnrollno);
    }

    @Test
    public void aLogoutRefusedWith401StillEndsTheSessionAndIsAskedOnce() throws Exception {
        // A server whose session has expired answers every request, the logout too, with 401.
        HttpServer expired = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Requests are handled on the server's own thread, so the count is atomic.
        AtomicInteger asked = new AtomicInteger();
        expired.createContext("/", exchange -> {
            asked.incrementAndGet();
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        expired.start();
        try {
            // The property is set before this ApiClient is built, and the handler is given that
            // client.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + expired.getAddress().getPort() + "/");
            AppController app = AppController.getInstance();
            ServiceHandler handler = new ServiceHandler(new ApiClient(app), new Common(), app.getSharedHelper());
            handler.getDashboardDetail(new Recorder(), new HashMap<>(), null);

            assertEquals(LoginActivity.class.getName(), Ui.awaitStarted().getComponent().getClassName());
            // Waits so that a repeated logout, had one been sent, would also be counted before the
            // total is checked.
            StandIn.settle(4);
            assertEquals("the dashboard request and one logout", 2, asked.get());
        } finally {
            // Runs even when an assert fails: the 401 server stops at once and StandIn.start is
            // called before the next test.
            expired.stop(0);
            StandIn.start();
        }
    }
}
