/*
 * Checks that the app's own DataManager requests for the main screen are answered from StandIn's
 * store for the logged-in student. It logs in, checks the navigation reply, records the unread
 * count, adds two homework rows, then checks the dashboard reply and the unread count again. The
 * first unread count must be taken before the rows are added, since the last assertion compares
 * against it.
 */
package com.garritra.cybrainschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garritra.cybrainschool.data.DataManager;
import com.garritra.cybrainschool.data.model.bellNoticeModel.BellNotices;
import com.garritra.cybrainschool.data.model.dashboardModel.HomeBase;
import com.garritra.cybrainschool.data.model.homeModel.HomeModel;
import com.garritra.cybrainschool.support.Recorder;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.views.common.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The school server stand-in answers the app's own requests (DataManager -> ServiceHandler ->
 * Retrofit) for the main screen from its store, for the logged-in student. A refused password is
 * LoginTest's, and the 401 of an unknown login key ServiceHandlerTest's.
 */
public class ServerStandInTest extends StandInTestCase {

    private static DataManager dataManager() {
        return AppController.getInstance().getDataManager();
    }

    @Test
    public void mainScreenRequestsAreAnsweredFromTheStore() {
        StandIn.logIn("HPS1001");
        // The saved login key is read after logIn so it can be compared with the key the
        // navigation reply echoes.
        String key = AppController.getInstance().getSharedHelper().get(Constants.LOGIN_KEY, "");

        HomeBase menus = Recorder.reply(cb -> dataManager().retrieveNavigationDetail(cb, null));
        assertTrue(menus.status);
        assertEquals(key, menus.data.version.loginKey);
        assertEquals(8, menus.data.currentSession.sessionId.intValue());
        assertEquals(2, menus.data.sessionAll.size());

        BellNotices before = Recorder.reply(cb -> dataManager().getUnreadMessages(cb, null));
        StandIn.store().add("homework", homework(901, 51, "2025-07-03")); // for 5-A
        StandIn.store().add("homework", homework(902, 32, "2025-07-04")); // for 3-B only

        HomeModel home = Recorder.reply(cb -> dataManager().retrieveDashboardDetail(cb, null));
        assertEquals("HPS1001", home.data.profile.stuEnrollno);
        // Row 902 belongs to another section, so the dashboard must show 901.
        assertEquals(901, home.data.homework.homeId.intValue());
        assertEquals(1, home.data.notices.id.intValue()); // the 3-B notice is not shown to 5-A

        BellNotices after = Recorder.reply(cb -> dataManager().getUnreadMessages(cb, null));
        // Only the row for the student's section raises the unread total, so it grows by one and
        // not two.
        assertEquals(before.data.total + 1, after.data.total.intValue());
    }

    private static JsonObject homework(int id, int sectionId, String date) {
        // The empty read_by array leaves the row unread by anyone.
        JsonObject row = new JsonObject();
        row.addProperty("home_id", id);
        row.addProperty("section_id", sectionId);
        row.addProperty("subject_name", "Mathematics");
        row.addProperty("homeworkcontent", "Exercise " + id);
        row.addProperty("homework_date", date);
        row.add("read_by", new JsonArray());
        return row;
    }
}
