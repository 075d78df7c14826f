package com.garritra.cybrainschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.garritra.cybrainschool.data.DataManager;
import com.garritra.cybrainschool.data.model.bellNoticeModel.BellNotices;
import com.garritra.cybrainschool.data.model.dashboardModel.HomeBase;
import com.garritra.cybrainschool.data.model.homeModel.HomeModel;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.views.activity.LoginActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The school server stand-in answers the app's own requests (DataManager -> ServiceHandler ->
 * Retrofit) for login and the main screen, refuses a wrong password, and answers an unknown login
 * key with 401, which the app turns into a logout.
 */
public class ServerStandInTest extends StandInTestCase {

    private Object reply;

    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public <T> void success(T response, Context context) {
            reply = response;
        }

        @Override
        public void failure(Throwable throwable, Context context) {
            reply = throwable;
        }
    };

    private static DataManager dataManager() {
        return AppController.getInstance().getDataManager();
    }

    @SuppressWarnings("unchecked")
    private <T> T call(Runnable request) {
        reply = null;
        request.run();
        StandIn.awaitReply(() -> reply != null);
        return (T) reply;
    }

    @Test
    public void loginThenMainScreenRequestsAreAnsweredFromTheStore() {
        LoginBase login = call(() -> dataManager().postUserLogin("HPS1001", "12-05-2014", "9876500001", "HPS01", callback, null));
        assertTrue(login.status);
        assertEquals(101, login.data.stuId.intValue());
        assertEquals(login.data.loginKey, StandIn.server().loginKeyOf(101));

        StandIn.logIn("HPS1001");
        String key = AppController.getInstance().getSharedHelper().get(Constants.LOGIN_KEY, "");

        HomeBase menus = call(() -> dataManager().retrieveNavigationDetail(callback, null));
        assertTrue(menus.status);
        assertEquals(key, menus.data.version.loginKey);
        assertEquals(8, menus.data.currentSession.sessionId.intValue());
        assertEquals(2, menus.data.sessionAll.size());

        BellNotices before = call(() -> dataManager().getUnreadMessages(callback, null));
        StandIn.store().add("homework", homework(901, 51, "2025-07-03")); // for 5-A
        StandIn.store().add("homework", homework(902, 32, "2025-07-04")); // for 3-B only

        HomeModel home = call(() -> dataManager().retrieveDashboardDetail(callback, null));
        assertEquals("HPS1001", home.data.profile.stuEnrollno);
        assertEquals(901, home.data.homework.homeId.intValue());
        assertEquals(1, home.data.notices.id.intValue()); // the 3-B notice is not shown to 5-A

        BellNotices after = call(() -> dataManager().getUnreadMessages(callback, null));
        assertEquals(before.data.total + 1, after.data.total.intValue());
    }

    private static JsonObject homework(int id, int sectionId, String date) {
        JsonObject row = new JsonObject();
        row.addProperty("home_id", id);
        row.addProperty("section_id", sectionId);
        row.addProperty("subject_name", "Mathematics");
        row.addProperty("homeworkcontent", "Exercise " + id);
        row.addProperty("homework_date", date);
        row.add("read_by", new JsonArray());
        return row;
    }

    @Test
    public void secondLoginWithWrongPasswordIsRefused() {
        LoginBase first = call(() -> dataManager().postUserLogin("HPS1002", "03-11-2016", "9876500001", "HPS01", callback, null));
        assertTrue(first.status);

        LoginBase second = call(() -> dataManager().postUserLogin("HPS1002", "01-01-2016", "9876500001", "HPS01", callback, null));
        assertFalse(second.status);
        assertNull(second.data);
        assertTrue(second.message.contains("Wrong password"));
    }

    @Test
    public void unknownLoginKeyGets401AndTheAppLogsOut() {
        StandIn.logIn("HPS1003");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the login screen's own navigation
        }
        AppController.getInstance().getSharedHelper().put(Constants.LOGIN_KEY, "not-a-key");
        reply = null;
        dataManager().getUnreadMessages(callback, null);

        StandIn.awaitReply(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(reply);
        assertNull(StandIn.server().loginKeyOf(103)); // the app's logout after the 401 reached the server
        assertEquals("", AppController.getInstance().getSharedHelper().get(Constants.LOGIN_KEY, ""));
    }
}
