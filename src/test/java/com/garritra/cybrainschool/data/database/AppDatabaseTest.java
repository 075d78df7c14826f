/*
 * Writes one login, one attendance detail and one OverallAttBase record through three DAOs of the
 * database that AppController holds. It reads each record back by its key and compares the two
 * sides as Gson JSON, so every nested field counts. It then runs Common.deleteDatabase on the same
 * database and checks which lookups still find a row. The day helper builds the attendance rows
 * the detail carries.
 */
package com.garritra.cybrainschool.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.attendanceModel.AttendanceList;
import com.garritra.cybrainschool.data.model.attendanceModel.Data;
import com.garritra.cybrainschool.data.model.attendanceModel.DetailBase;
import com.garritra.cybrainschool.data.model.attendanceModel.GraphData;
import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.data.model.loginModel.Users;
import com.garritra.cybrainschool.views.common.Common;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The app's database (as AppController builds it) keeps a saved login and an attendance month
 * through the given _Impl DAOs, and logout's deleteDatabase clears the cached replies while the
 * saved logins stay for the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Both sides are turned into JSON strings so one assertion covers every nested field,
     * including the attendance list and the graph numbers.
     */
    private final Gson gson = new Gson();

    @Test
    public void storesLoginAndAttendanceDetailUntilLogout() {
        // Taken from the application singleton, so the rows written here go through the same
        // AppDatabase object that deleteDatabase is handed at the end.
        AppDatabase db = AppController.getInstance().getAppDatabase();

        Users login = new Users();
        login.stu_enrol = "E12";
        login.school_code = "S01";
        login.stu_dob = "01-02-2012";
        login.stu_phone = "9876543210";
        login.message = new Message();
        login.message.stuId = 7;
        login.message.stuName = "Asha Rao";
        login.message.stuEnrollno = "E12";
        login.message.loginKey = "k-7";
        // Both stu_enrol and the message's enrolment number are E12, the value the lookup below
        // passes to getSingleRecord.
        db.userLoginDao().insertMultipleRecord(login);

        DetailBase detail = new DetailBase();
        detail.enrollMonth = "E123";
        detail.status = true;
        detail.message = "ok";
        detail.data = new Data();
        detail.data.month = "Mar-2024";
        // Two days, present then absent, so the stored list must keep its order: index 1 has to
        // come back with status A.
        detail.data.attendanceList = Arrays.asList(day("01-03-2024", "P"), day("02-03-2024", "A"));
        detail.data.graphData = new GraphData();
        detail.data.graphData.presentPercent = 50f;
        detail.data.graphData.absentPercent = 50f;
        detail.data.graphData.presentdays = 1;
        detail.data.graphData.totaldays = 2;
        // Stored under enrollMonth E123, the key the detail is read back with.
        db.attDetailDao().insertMultipleRecord(detail);

        OverallAttBase months = new OverallAttBase();
        months.enroll_no = "E12";
        months.status = true;
        months.data = new Data();
        months.data.month = "2024";
        // Uses the same value E12 as the login, but it is written and read through its own DAO.
        db.attendanceDao().insertMultipleRecord(months);

        Users savedLogin = db.userLoginDao().getSingleRecord("E12");
        assertEquals(gson.toJson(login), gson.toJson(savedLogin));
        DetailBase savedDetail = db.attDetailDao().getSingleRecord("E123");
        assertEquals(gson.toJson(detail), gson.toJson(savedDetail));
        assertEquals("A", savedDetail.data.attendanceList.get(1).showstatus);
        // overallData was never set, so it must still be null after the round trip rather than
        // some filled-in object.
        assertNull(savedDetail.data.overallData);
        assertEquals(gson.toJson(months), gson.toJson(db.attendanceDao().getSingleRecord("E12")));

        // After this call the two attendance lookups must return null while the login lookup still
        // finds its row.
        new Common().deleteDatabase(db);

        assertNull(db.attDetailDao().getSingleRecord("E123"));
        assertNull(db.attendanceDao().getSingleRecord("E12"));
        assertNotNull(db.userLoginDao().getSingleRecord("E12"));
    }

    /**
     * Builds one attendance row with only its date and status set; every other field keeps its
     * default.
     */
    private static AttendanceList day(String date, String status) {
        AttendanceList day = new AttendanceList();
        day.showdate = date;
        day.showstatus = status;
        return day;
    }
}
