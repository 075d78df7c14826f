/*
 * Turns the nested model objects and lists of cached replies into JSON text for single database
 * columns, and turns that text back into objects, through one shared Gson instance. Every
 * converter pair here calls the two package-private helpers, toJson and fromJson, which do the
 * null handling. On the read side each pair passes a TypeToken so that Gson rebuilds the declared
 * generic type. The DAO implementations call these methods directly when they bind columns and
 * read cursors, as AllSubjectsDao_Impl does for subject lists.
 */
package com.garritra.cybrainschool.data.database.TypeConvertor;

import androidx.room.TypeConverter;

import com.garritra.cybrainschool.data.model.ReportLeaveModel.LeaveListData;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportCardData;
import com.garritra.cybrainschool.data.model.actSibModel.SiblingData;
import com.garritra.cybrainschool.data.model.attendanceModel.Data;
import com.garritra.cybrainschool.data.model.dashboardModel.Flashbanner;
import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;
import com.garritra.cybrainschool.data.model.dashboardModel.Schoolinfo;
import com.garritra.cybrainschool.data.model.dashboardModel.SessionAll;
import com.garritra.cybrainschool.data.model.dashboardModel.Version;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerData;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.data.model.homeModel.Attendance;
import com.garritra.cybrainschool.data.model.homeModel.Attendance__1;
import com.garritra.cybrainschool.data.model.homeModel.Homework;
import com.garritra.cybrainschool.data.model.homeModel.Inbox;
import com.garritra.cybrainschool.data.model.homeModel.Notices;
import com.garritra.cybrainschool.data.model.homeModel.Profile;
import com.garritra.cybrainschool.data.model.homeModel.SubjectData;
import com.garritra.cybrainschool.data.model.homeModel.TeacherData;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkData;
import com.garritra.cybrainschool.data.model.inboxModel.ResultData;
import com.garritra.cybrainschool.data.model.notificationModel.DateSheetData;
import com.garritra.cybrainschool.data.model.notificationModel.ExamData;
import com.garritra.cybrainschool.data.model.notificationModel.NotifyData;
import com.garritra.cybrainschool.data.model.notificationModel.TimeTableData;
import com.garritra.cybrainschool.data.model.onlineclassModel.OnlineClassInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converters for the nested objects and lists of the cached replies: each value is stored as its
 * Gson JSON text, and SQL NULL and null map to each other. One overloaded pair per type; the
 * list converters of this package use the same two helpers.
 */
public class ReplyConverter {

    private static final Gson GSON = new Gson();

    /**
     * Package-private so that the single-list converter classes of this package can reuse it. A
     * null value gives null, so Room writes SQL NULL. Anything else becomes JSON; for example, an
     * empty list becomes "[]", which stays distinct from NULL and reads back as an empty list.
     */
    static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    /**
     * Null text gives null. Other text is parsed by Gson against the given type, and the result is
     * cast unchecked to whatever T the caller returns. A TypeToken that disagrees with the
     * declared return type therefore fails only later, with a ClassCastException where a value is
     * used. Text that is not valid JSON for the type makes Gson throw JsonSyntaxException.
     */
    static <T> T fromJson(String json, Type type) {
        return json == null ? null : GSON.<T>fromJson(json, type);
    }

    /**
     * Write half of the Attendance pair. Room picks a converter by its parameter and return types,
     * not by its name, so the two methods can share the name attendance.
     */
    @TypeConverter
    public static String attendance(Attendance value) {
        return toJson(value);
    }

    @TypeConverter
    public static Attendance attendance(String json) {
        // The anonymous TypeToken subclass records the full type. For a plain class like this it
        // is equivalent to Attendance.class, but the same form is used in every reader.
        return fromJson(json, new TypeToken<Attendance>() {
        }.getType());
    }

    /**
     * Attendance__1 is a separate class from Attendance, so it needs its own pair; here the column
     * holds a JSON array.
     */
    @TypeConverter
    public static String attendance__1List(List<Attendance__1> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<Attendance__1> attendance__1List(String json) {
        // The TypeToken has to capture List<Attendance__1>. With only a raw List, Gson would fill
        // it with generic maps instead of Attendance__1 objects. For example, "[{...},{...}]"
        // reads back as a two-element list of Attendance__1.
        return fromJson(json, new TypeToken<List<Attendance__1>>() {
        }.getType());
    }

    /**
     * Data here is the attendanceModel class. Another model named Data would need its fully
     * qualified name in this file, because the simple name is already imported.
     */
    @TypeConverter
    public static String data(Data value) {
        return toJson(value);
    }

    @TypeConverter
    public static Data data(String json) {
        return fromJson(json, new TypeToken<Data>() {
        }.getType());
    }

    @TypeConverter
    public static String dateSheetDataList(List<DateSheetData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<DateSheetData> dateSheetDataList(String json) {
        return fromJson(json, new TypeToken<List<DateSheetData>>() {
        }.getType());
    }

    @TypeConverter
    public static String examDataList(List<ExamData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<ExamData> examDataList(String json) {
        return fromJson(json, new TypeToken<List<ExamData>>() {
        }.getType());
    }

    /**
     * FeeLedgerData is stored whole as one JSON object. If its fields change, older rows still
     * parse: Gson leaves fields that are absent from the text at their defaults and skips names it
     * does not know.
     */
    @TypeConverter
    public static String feeLedgerData(FeeLedgerData value) {
        return toJson(value);
    }

    @TypeConverter
    public static FeeLedgerData feeLedgerData(String json) {
        return fromJson(json, new TypeToken<FeeLedgerData>() {
        }.getType());
    }

    @TypeConverter
    public static String flashbannerList(List<Flashbanner> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<Flashbanner> flashbannerList(String json) {
        return fromJson(json, new TypeToken<List<Flashbanner>>() {
        }.getType());
    }

    @TypeConverter
    public static String galleryDataList(List<GalleryData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<GalleryData> galleryDataList(String json) {
        return fromJson(json, new TypeToken<List<GalleryData>>() {
        }.getType());
    }

    @TypeConverter
    public static String homeWorkDataList(List<HomeWorkData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<HomeWorkData> homeWorkDataList(String json) {
        return fromJson(json, new TypeToken<List<HomeWorkData>>() {
        }.getType());
    }

    /**
     * Homework from homeModel and the HomeWorkData list above are different types, so each has its
     * own pair.
     */
    @TypeConverter
    public static String homework(Homework value) {
        return toJson(value);
    }

    @TypeConverter
    public static Homework homework(String json) {
        return fromJson(json, new TypeToken<Homework>() {
        }.getType());
    }

    @TypeConverter
    public static String inbox(Inbox value) {
        return toJson(value);
    }

    @TypeConverter
    public static Inbox inbox(String json) {
        return fromJson(json, new TypeToken<Inbox>() {
        }.getType());
    }

    @TypeConverter
    public static String leaveListDataList(List<LeaveListData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<LeaveListData> leaveListDataList(String json) {
        return fromJson(json, new TypeToken<List<LeaveListData>>() {
        }.getType());
    }

    @TypeConverter
    public static String menulistList(List<Menulist> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<Menulist> menulistList(String json) {
        return fromJson(json, new TypeToken<List<Menulist>>() {
        }.getType());
    }

    @TypeConverter
    public static String notices(Notices value) {
        return toJson(value);
    }

    @TypeConverter
    public static Notices notices(String json) {
        return fromJson(json, new TypeToken<Notices>() {
        }.getType());
    }

    @TypeConverter
    public static String notifyDataList(List<NotifyData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<NotifyData> notifyDataList(String json) {
        return fromJson(json, new TypeToken<List<NotifyData>>() {
        }.getType());
    }

    @TypeConverter
    public static String onlineClassInfoList(List<OnlineClassInfo> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<OnlineClassInfo> onlineClassInfoList(String json) {
        return fromJson(json, new TypeToken<List<OnlineClassInfo>>() {
        }.getType());
    }

    @TypeConverter
    public static String profile(Profile value) {
        return toJson(value);
    }

    @TypeConverter
    public static Profile profile(String json) {
        return fromJson(json, new TypeToken<Profile>() {
        }.getType());
    }

    @TypeConverter
    public static String reportCardDataList(List<ReportCardData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<ReportCardData> reportCardDataList(String json) {
        return fromJson(json, new TypeToken<List<ReportCardData>>() {
        }.getType());
    }

    @TypeConverter
    public static String resultData(ResultData value) {
        return toJson(value);
    }

    @TypeConverter
    public static ResultData resultData(String json) {
        return fromJson(json, new TypeToken<ResultData>() {
        }.getType());
    }

    @TypeConverter
    public static String schoolinfo(Schoolinfo value) {
        return toJson(value);
    }

    @TypeConverter
    public static Schoolinfo schoolinfo(String json) {
        return fromJson(json, new TypeToken<Schoolinfo>() {
        }.getType());
    }

    /**
     * SessionAll has both a single-object pair and a list pair. Room tells them apart because
     * SessionAll and List<SessionAll> are different types, and the two pairs write different JSON
     * shapes, an object versus an array.
     */
    @TypeConverter
    public static String sessionAll(SessionAll value) {
        return toJson(value);
    }

    @TypeConverter
    public static SessionAll sessionAll(String json) {
        return fromJson(json, new TypeToken<SessionAll>() {
        }.getType());
    }

    /**
     * The list form writes a JSON array, so a column written by the single-object pair cannot be
     * read with this reader, nor the reverse.
     */
    @TypeConverter
    public static String sessionAllList(List<SessionAll> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<SessionAll> sessionAllList(String json) {
        return fromJson(json, new TypeToken<List<SessionAll>>() {
        }.getType());
    }

    @TypeConverter
    public static String siblingDataList(List<SiblingData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<SiblingData> siblingDataList(String json) {
        return fromJson(json, new TypeToken<List<SiblingData>>() {
        }.getType());
    }

    /**
     * AllSubjectsDao_Impl calls this directly when binding the data column of SubjectBase.
     */
    @TypeConverter
    public static String subjectDataList(List<SubjectData> value) {
        return toJson(value);
    }

    /**
     * AllSubjectsDao_Impl also calls this directly, with null for a NULL cell, when loading the
     * data column of SubjectBase.
     */
    @TypeConverter
    public static List<SubjectData> subjectDataList(String json) {
        return fromJson(json, new TypeToken<List<SubjectData>>() {
        }.getType());
    }

    @TypeConverter
    public static String teacherDataList(List<TeacherData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<TeacherData> teacherDataList(String json) {
        return fromJson(json, new TypeToken<List<TeacherData>>() {
        }.getType());
    }

    @TypeConverter
    public static String timeTableDataList(List<TimeTableData> value) {
        return toJson(value);
    }

    @TypeConverter
    public static List<TimeTableData> timeTableDataList(String json) {
        return fromJson(json, new TypeToken<List<TimeTableData>>() {
        }.getType());
    }

    /**
     * Last pair. A new model type stored in a column needs a pair of this same shape: a helper
     * call plus a TypeToken of the exact return type.
     */
    @TypeConverter
    public static String version(Version value) {
        return toJson(value);
    }

    @TypeConverter
    public static Version version(String json) {
        return fromJson(json, new TypeToken<Version>() {
        }.getType());
    }
}
