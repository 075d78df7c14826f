/*
 * Builds the parameters for each server request of the student app and hands them to
 * ServiceHandler together with the caller's ResponseCallback and Context. Most methods fill a
 * HashMap<String, String> with ids read from SharedPrefsHelper at call time (student, school and
 * session ids, login key, database name), with the caller's arguments and with device details from
 * Common. A few forward a JsonObject unchanged, and the upload methods turn local file paths into
 * OkHttp multipart parts, compressing images with PhotoProcessing first. No method returns data,
 * so every result or error reaches the caller only through the callback that is passed along.
 */
package com.garritra.cybrainschool.data;

import android.content.Context;
import android.util.Log;

import com.garritra.cybrainschool.PhotoProcessing;
import com.garritra.cybrainschool.data.RetrofitRequest.ServiceHandler;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.data.model.StudQuertModel.PostChatReply;
import com.garritra.cybrainschool.data.model.homeWorkModel.EditAssignAttachment;
import com.garritra.cybrainschool.data.model.homeWorkModel.HomeWorkPost;
import com.garritra.cybrainschool.data.model.onlineexammodel.UploadAnsSheetData;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no request data between calls apart from path. Map keys differ in spelling and case from
 * one method to the next ("schoolid", "SchoolId", "SchoolID") and go to the handler exactly as
 * written, so a key copied from one method into another changes what that request carries.
 */
public class DataManager {
    /**
     * Written by uploadAnswerSheet, uploadHomeWork and editHomewrok on each loop pass that has a
     * non-null path, so after any of them returns it holds the last such path seen, not a value
     * tied to one request.
     */
    String path;
    /**
     * Source of every stored value read at call time: student, login student, school, session and
     * section ids, login key, database name and contact number.
     */
    private SharedPrefsHelper mSharedPrefsHelper;
    /**
     * Supplies device and build details (OS version, brand, model, version code and name, app id);
     * getDeviceId is called statically on the class, while the others go through this instance.
     */
    private Common common;
    /**
     * Receives every finished request; each public method ends by calling exactly one method on
     * it.
     */
    private ServiceHandler mServiceHandler;
    private String token;

    /**
     * Stores the three collaborators as given and checks none of them, so a null argument only
     * surfaces when a later method calls into it.
     */
    public DataManager(SharedPrefsHelper sharedPrefsHelper, ServiceHandler serviceHandler, Common common) {
        this.mSharedPrefsHelper = sharedPrefsHelper;
        this.common = common;
        this.mServiceHandler = serviceHandler;
    }

    /**
     * The dob argument is sent as the password field stu_pwd, while enroll_no goes out as
     * stu_enrollno; the remaining keys describe the device and app build so the server gets them
     * with the login itself.
     */
    public void postUserLogin(String enroll_no, String dob, String contact_no, String schoolCode, ResponseCallback callback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("stu_enrollno", enroll_no);
        hashMap.put("deviceType", "Android");
        hashMap.put("osVersion", String.valueOf(common.getOsVersion()));
        hashMap.put("lang", "English");
        hashMap.put("deviceIMEI", Common.getDeviceId());
        hashMap.put("stu_pwd", dob);
        hashMap.put("DeviceMake", String.valueOf(common.getDeviceBrand()));
        hashMap.put("DeviceModel", common.getDeviceModel());
        hashMap.put("AppVersionCode", String.valueOf(common.getVersionCode()));
        // The project type picks exactly one extra key: "csm" and "mradav" send the contact number
        // and drop the school code; "shivalik" sends the school code under "SchoolCode"; any other
        // type sends it under lowercase "schoolcode". The comparison is case-sensitive, so "CSM"
        // takes the school-code path.
        if (Constants.projectType.equals("csm") || Constants.projectType.equals("mradav")) {
            hashMap.put("stu_contactno", contact_no);
        } else {
            if (Constants.projectType.equals("shivalik")) {
                hashMap.put("SchoolCode", schoolCode);
            } else {
                hashMap.put("schoolcode", schoolCode);
            }
        }

        // A null push token is replaced by an empty string, so the "token" key is always present;
        // the token is fetched a second time for the value rather than reused from the check.
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            hashMap.put("token", FirebaseInstanceId.getInstance().getToken());
        } else {
            hashMap.put("token", "");
        }
        mServiceHandler.getStudentLogin(callback, hashMap, context);
    }

    /**
     * Links a further student to the stored one: the stored STUDENT_ID is sent as stu_parent_id
     * and the stored SCHOOL_ID as stu_schoolid, while dob goes out as stu_dob here rather than as
     * a password.
     */
    public void postAddStudent(String enroll_no, String dob, String contact_no, ResponseCallback callback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("stu_enrollno", enroll_no);
        hashMap.put("stu_contactno", contact_no);
        hashMap.put("deviceType", "Android");
        hashMap.put("osVersion", String.valueOf(common.getOsVersion()));
        hashMap.put("lang", "English");
        hashMap.put("deviceIMEI", Common.getDeviceId());
        // The stored id is read with 0 as the default argument and turned into text, so the map
        // always holds a string even for a numeric preference.
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("stu_schoolid", urlSchoolId);
        hashMap.put("stu_dob", dob);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_parent_id", urlStuId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.postAddStudent(callback, hashMap, context);
    }

    /**
     * Uses camelCase keys (studentId, sessionId, schoolId) and sends no login_key, unlike most
     * requests in this class.
     */
    public void profileApprovalStatus(ResponseCallback callback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentId", urlStuId);
        hashMap.put("sessionId", String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0)));
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolId", urlSchoolId);
        mServiceHandler.profileApprovalStatus(callback, hashMap, context);
    }

    /**
     * Same request shape as postAddStudent, but the contact number comes from the stored
     * STU_CONTACT_NO instead of an argument and the caller's school code is added under
     * "SchoolCode".
     */
    public void postAddStudentNoOtp(String enroll_no, String dob, String schoolCode, ResponseCallback callback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("stu_enrollno", enroll_no);
        hashMap.put("SchoolCode", schoolCode);
        hashMap.put("stu_contactno", mSharedPrefsHelper.get(Constants.STU_CONTACT_NO, ""));
        hashMap.put("deviceType", "Android");
        hashMap.put("osVersion", String.valueOf(common.getOsVersion()));
        hashMap.put("lang", "English");
        hashMap.put("deviceIMEI", Common.getDeviceId());
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("stu_schoolid", urlSchoolId);
        hashMap.put("stu_dob", dob);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_parent_id", urlStuId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.postAddStudentNoOtp(callback, hashMap, context);
    }

    /**
     * Repeats the student fields of postAddStudent without the device details and adds the entered
     * code as otp_number; the handler then checks that code on the server side.
     */
    public void postVerifyOtp(String enroll_no, String dob, String contact_no, String otpDigit, ResponseCallback callback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("stu_enrollno", enroll_no);
        hashMap.put("stu_contactno", contact_no);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("stu_schoolid", urlSchoolId);
        hashMap.put("stu_dob", dob);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_parent_id", urlStuId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        hashMap.put("otp_number", otpDigit);
        mServiceHandler.postVerifyOtp(callback, hashMap, context);
    }


    /**
     * Sends only the stored student and school ids plus the OTP and the mobile number the caller
     * supplies, under capitalised keys.
     */
    public void postVerifyOtpleave(String otpDigit, String ActualMobileNo, ResponseCallback callback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StudentDetailId", String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0)));
        hashMap.put("OTP", otpDigit);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolId", urlSchoolId);
        hashMap.put("MobileNo", ActualMobileNo);
        mServiceHandler.postVerifyOtpleave(callback, hashMap, context);
    }


    // Report an issue
    public void postReportIssue(ReportLeaveData ReportLeave, String
            subject, String msgField, ResponseCallback responseCallback, Context context) {
        // Stays null unless an image path is set and every step of building the part succeeds; the
        // report is sent either way.
        MultipartBody.Part body = null;
        try {
            if (ReportLeave.imagePath != null) {
                File file = new File(ReportLeave.imagePath);
                // The original file is not uploaded; PhotoProcessing writes a compressed copy and
                // returns its path, and only that copy becomes the request body.
                String imagePathFeed = new PhotoProcessing(context, "images").compressImage(file.getAbsolutePath());
                // Sizes are whole mebibytes from integer division: a 2,621,440-byte file gives
                // 2,621,440 / 1024 = 2560, then 2560 / 1024 = 2, and anything under 1,048,576
                // bytes logs 0. The values are only printed.
                long before = file.length() / 1024 / 1024;
                File file1 = new File(imagePathFeed);
                long after = file1.length() / 1024 / 1024;
                System.out.println("----------file size before---------" + before + "     " + after);
                System.out.println("----------path---------" + file.getAbsolutePath());
                System.out.println("----------path2---------" + file1.getAbsolutePath());
                // The part is always labelled image/jpeg and named "image.jpeg", whatever the
                // original extension was.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                if (requestFile != null)
                    body = MultipartBody.Part.createFormData("image_file", "image.jpeg", requestFile);
            }
        } catch (Exception e) {
            // Any failure in the image steps is only printed; body stays null and the issue is
            // still reported, without an attachment.
            e.printStackTrace();
        }


        // Writes the build and device details into the caller's ReportLeaveData object itself, so
        // the caller sees those fields changed after this returns.
        ReportLeave.appVersion = common.getBuildVersion(context);
        ReportLeave.DeviceMake = String.valueOf(common.getDeviceBrand());
        ReportLeave.DeviceModel = common.getDeviceModel();
        ReportLeave.AppVersionCode = String.valueOf(common.getVersionCode());
        mServiceHandler.postReportIssue(responseCallback, ReportLeave, body, subject, msgField, context);
    }

    /**
     * Same image handling as postReportIssue, but the part is named "files" instead of
     * "image_file", and no subject or message text is passed to the handler.
     */
    public void postLeaveRequestAttachment(ReportLeaveData ReportLeave, ResponseCallback responseCallback, Context context) {
        MultipartBody.Part body = null;
        try {
            if (ReportLeave.imagePath != null) {
                File file = new File(ReportLeave.imagePath);
                String imagePathFeed = new PhotoProcessing(context, "images").compressImage(file.getAbsolutePath());
                long before = file.length() / 1024 / 1024;
                File file1 = new File(imagePathFeed);
                long after = file1.length() / 1024 / 1024;
                System.out.println("----------file size before---------" + before + "     " + after);
                System.out.println("----------path---------" + file.getAbsolutePath());
                System.out.println("----------path2---------" + file1.getAbsolutePath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                if (requestFile != null)
                    body = MultipartBody.Part.createFormData("files", "image.jpeg", requestFile);
            }
        } catch (Exception e) {
            // A failure here drops only the attachment; the leave request still goes out with body
            // null.
            e.printStackTrace();
        }
        // As in postReportIssue, the caller's data object is updated in place with build and
        // device details before the handler reads it.
        ReportLeave.appVersion = common.getBuildVersion(context);
        ReportLeave.DeviceMake = String.valueOf(common.getDeviceBrand());
        ReportLeave.DeviceModel = common.getDeviceModel();
        ReportLeave.AppVersionCode = String.valueOf(common.getVersionCode());
        mServiceHandler.postLeaveRequestAttachment(responseCallback, ReportLeave, body, context);
    }

    // get student profile data
    public void retrieveProfileData(ResponseCallback responseCallback, Context context) {
        // Profile lookup sends the stored student id under "stu_id", the school id under
        // "schoolid" and the login key; there are no arguments beyond the callback and context.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getPrfoileData(responseCallback, hashMap, context);
    }

    //Books History
    public void getBookHistory(String type, ResponseCallback responseCallback, Context context) {
        // The type argument goes out unchanged as RequestType; this request adds the session id
        // and uses capitalised keys.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("SchoolId", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        String sessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID, 0));
        hashMap.put("SessionId", sessionId);
        hashMap.put("RequestType", type);
        mServiceHandler.getBookHistory(responseCallback, hashMap, context);
    }

    //Event Holiday
    public void getEventHolidays(String currentDate, ResponseCallback responseCallback, Context context) {
        // Includes the stored database name, read with an empty-string default, alongside the
        // student, session and school ids.
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String DbName = String.valueOf(mSharedPrefsHelper.get(Constants.DATABASE_NAME,
                ""));
        hashMap.put("DbName", DbName);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolId", urlSchoolId);
        // An empty date becomes "0" before being sent as MonthId, so "" is sent as "0" while "2"
        // stays "2"; a null argument throws NullPointerException on isEmpty.
        if (currentDate.isEmpty() || currentDate.equals("")) {
            currentDate = "0";
        }
        hashMap.put("MonthId", currentDate);
        mServiceHandler.getEventHolidays(responseCallback, hashMap, context);
    }

    // Periodic attendance overview
    public void getPeriodicOverallData(ResponseCallback responseCallback, Context context) {
        // Attendance summary for the stored student; TeacherId is always "0" here, so the request
        // is never narrowed to one teacher.
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String DbName = String.valueOf(mSharedPrefsHelper.get(Constants.DATABASE_NAME,
                ""));
        hashMap.put("DbName", DbName);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));

        String teacherId = "0";
        hashMap.put("TeacherId", teacherId);
        mServiceHandler.getPeriodicOverallData(responseCallback, hashMap, context);
    }


    // Periodic attendance details of a subject
    public void getPeriodicOverallDetails(String SubjectId, String toDate, String fromDate, ResponseCallback responseCallback, Context context) {
        // The signature takes toDate before fromDate, so callers must pass the end date second and
        // the start date third; each goes to its own key. No login_key is sent with this request.
        HashMap<String, String> hashMap = new HashMap<>();
        String DbName = String.valueOf(mSharedPrefsHelper.get(Constants.DATABASE_NAME,
                ""));
        hashMap.put("DbName", DbName);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String teacherId = "0";
        hashMap.put("TeacherId", teacherId);
        hashMap.put("SubjectId", SubjectId);
        hashMap.put("FromDate", fromDate);
        hashMap.put("ToDate", toDate);
        mServiceHandler.getPeriodicOverallDetails(responseCallback, hashMap, context);
    }


    /**
     * Same keys as getPeriodicOverallData, including the fixed TeacherId "0"; only the handler
     * method differs.
     */
    public void getPeriodicAttendancemonthData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String DbName = String.valueOf(mSharedPrefsHelper.get(Constants.DATABASE_NAME,
                ""));
        hashMap.put("DbName", DbName);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        String teacherId = "0";
        hashMap.put("TeacherId", teacherId);
        mServiceHandler.getPeriodicAttendancemonthData(responseCallback, hashMap, context);
    }


    /**
     * Adds the caller's month and year ids, sent unchanged, to the month-summary keys; no
     * empty-to-"0" replacement is done here.
     */
    public void getPeriodicAttMnthDetails(String monthID, String yearID, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String DbName = String.valueOf(mSharedPrefsHelper.get(Constants.DATABASE_NAME,
                ""));
        hashMap.put("DbName", DbName);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        String teacherId = "0";
        hashMap.put("TeacherId", teacherId);
        hashMap.put("MonthId", monthID);
        hashMap.put("YearId", yearID);
        mServiceHandler.getPeriodicAttMnthDetails(responseCallback, hashMap, context);
    }

    /**
     * The upload type id is passed through unchanged; no login key or database name is sent for
     * announcements.
     */
    public void getAnnlouncementList(String uploadType, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentId", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);

        hashMap.put("UploadTypeID", uploadType);
        mServiceHandler.getAnnlouncementList(responseCallback, hashMap, context);
    }

    /**
     * Asks for the announcement types with the same three stored ids as getAnnlouncementList but
     * no type filter.
     */
    public void getAnnlouncementType(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentId", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        mServiceHandler.getAnnlouncementType(responseCallback, hashMap, context);
    }

    /**
     * Sends one attendance date, unchanged, with the stored student, database, school and session
     * values and no login key.
     */
    public void getDayWisePAtt(String attdate, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        String DbName = String.valueOf(mSharedPrefsHelper.get(Constants.DATABASE_NAME,
                ""));
        hashMap.put("DbName", DbName);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        hashMap.put("AttendanceDate", attdate);
        mServiceHandler.getDayWisePAtt(responseCallback, hashMap, context);
    }

    // get student results pdf
    public void retrieveResultsPdf(ResponseCallback responseCallback, Context context) {
        // Result document request with lowercase keys "studentid" and "schoolid" plus the login
        // key.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getResultsPdf(responseCallback, hashMap, context);
    }

    // DO YOU LIKE THE APP or rating
    public void submitRating(ResponseCallback responseCallback, Context context,
                             String rating, String feedback) {
        // Note the argument order: callback and context come first, then rating and then feedback,
        // both sent as given.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        hashMap.put("feedback", feedback);
        hashMap.put("rating", rating);
        mServiceHandler.submitRating(responseCallback, hashMap, context);
    }

    // get navigation menu data
    public void retrieveNavigationDetail(ResponseCallback responseCallback, Context context) {
        // Sends the device id, the app id and AppType "Android"; checkAppVersion sends "ANDROID"
        // in upper case under a different key.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        hashMap.put("deviceIMEI", Common.getDeviceId());
        hashMap.put("AppId", common.getAppId());
        hashMap.put("AppType", "Android");
        mServiceHandler.getnavigationDetail(responseCallback, hashMap, context);
    }




    /**
     * Reads LOGIN_STUDENT_ID, not STUDENT_ID as most other methods do, so logout names the stored
     * login student id even when another student id is stored as current.
     */
    public void getUserLogout(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.LOGIN_STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        hashMap.put("deviceIMEI", Common.getDeviceId());
        mServiceHandler.getUserLogout(responseCallback, hashMap, context);
    }

    // get student dashboard data
    public void retrieveDashboardDetail(ResponseCallback responseCallback, Context context) {
        // Carries the build version, the device id and the push token along with the stored ids;
        // as at login, a null token is sent as an empty string.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        hashMap.put("deviceIMEI", Common.getDeviceId());
        hashMap.put("appVersion", common.getBuildVersion(context));
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            hashMap.put("token", FirebaseInstanceId.getInstance().getToken());
        } else {
            hashMap.put("token", "");
        }
        // The handler receives the finished map; nothing here reads the response.
        mServiceHandler.getDashboardDetail(responseCallback, hashMap, context);
    }

    /**
     * The page number is sent unchanged; the sender and month filters go through the empty-to-"0"
     * replacement first.
     */
    public void retrieveInboxData(ResponseCallback responseCallback, Context context, String senderId, String filterMonthId, String nextPage) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("pageno", nextPage);
        // An empty sender or month becomes "0", so retrieveInboxData(cb, ctx, "", "", "1") sends
        // senderid "0", filtermonth "0", pageno "1". Null for either throws NullPointerException.
        if (senderId.isEmpty() || senderId.equals("")) {
            senderId = "0";
        }
        if (filterMonthId.isEmpty() || filterMonthId.equals("")) {
            filterMonthId = "0";
        }
        hashMap.put("senderid", senderId);
        hashMap.put("filtermonth", filterMonthId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getInboxData(responseCallback, hashMap, context);
    }

    /**
     * The query id is sent unchanged under "QueryId"; the school id key here is "SchoolId".
     */
    public void getQueryChat(ResponseCallback responseCallback, Context context, String queryid) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolId", urlSchoolId);
        hashMap.put("QueryId", queryid);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getQueryChat(responseCallback, hashMap, context);
    }

    /**
     * Chat replies attach at most one image, taken from chatReply.file. A missing file or an
     * exception leaves body null, and the reply is still saved.
     */
    public void saveChatReply(PostChatReply chatReply, ResponseCallback responseCallback, Context context) {
        // The file path is compressed first and the compressed copy is sent under the part name
        // "file".
        MultipartBody.Part body = null;
        try {
            if (chatReply.file != null) {
                File file = new File(chatReply.file);
                String imagePathFeed = new PhotoProcessing(context, "images").compressImage(file.getAbsolutePath());
                long before = file.length() / 1024 / 1024;
                File file1 = new File(imagePathFeed);
                long after = file1.length() / 1024 / 1024;
                System.out.println("----------file size before---------" + before + "     " + after);
                System.out.println("----------path---------" + file.getAbsolutePath());
                System.out.println("----------path2---------" + file1.getAbsolutePath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                // The file name is "image" plus the current milliseconds plus ".jpeg", so two
                // replies in the same millisecond get the same name.
                if (requestFile != null)
                    body = MultipartBody.Part.createFormData("file", "image" + System.currentTimeMillis() + ".jpeg", requestFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mServiceHandler.saveChatReply(responseCallback, chatReply, body, context);
    }

    /**
     * The type and paging value go out unchanged as Type and NextData with the stored student and
     * school ids.
     */
    public void getQueryStud(ResponseCallback responseCallback, Context context, String teacherOrstaff, String period) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("StudentDetailId", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolId", urlSchoolId);
        hashMap.put("Type", teacherOrstaff);
        hashMap.put("NextData", period);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getQueryStud(responseCallback, hashMap, context);
    }

    /**
     * Loads one assignment by home_id for the stored student; no login key is sent.
     */
    public void retrieveAssignmentData(ResponseCallback responseCallback, Context context, String homeId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("home_id", homeId);
        mServiceHandler.getAssignmentData(responseCallback, hashMap, context);
    }

    /**
     * A non-empty stuId argument takes the place of the stored student id; null or "" falls back
     * to the stored STUDENT_ID. So ("m1", "17") sends stu_id "17" while ("m1", "") sends the
     * stored id.
     */
    public void retrieveInboxDetails(ResponseCallback responseCallback, Context context, String messageId, String stuId) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (stuId != null && !stuId.equals("")) {
            hashMap.put("stu_id", stuId);
        } else {
            String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
            hashMap.put("stu_id", urlStuId);
        }
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("message_id", messageId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getInboxDetails(responseCallback, hashMap, context);
    }

    /**
     * Same override rule as retrieveInboxDetails: a non-empty stuId wins, otherwise the stored
     * student id is used under "stu_id".
     */
    public void retrieveWorkDetails(ResponseCallback responseCallback, Context context, String homeId, String stuId) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (stuId != null && !stuId.equals("")) {
            hashMap.put("stu_id", stuId);
        } else {
            String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
            hashMap.put("stu_id", urlStuId);
        }
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("home_id", homeId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getWorkDetails(responseCallback, hashMap, context);
    }

    /**
     * Same override rule again, but the student id key here is "studentid" and the item key is
     * plain "id".
     */
    public void retrieveNotifyDetails(ResponseCallback responseCallback, Context context, String id, String stuId) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (stuId != null && !stuId.equals("")) {
            hashMap.put("studentid", stuId);
        } else {
            String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
            hashMap.put("studentid", urlStuId);
        }
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("id", id);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getNotifyDetails(responseCallback, hashMap, context);
    }

    /**
     * Deletion uses the same keys as retrieveInboxDetails but always takes the stored student id,
     * with no override.
     */
    public void deleteInboxMessage(String messageId, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("message_id", messageId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.deleteInboxData(responseCallback, hashMap, context);
    }

    /**
     * The first argument, named from, is sent as VehicleNo, and the password as VehiclePwd, both
     * unchanged.
     */
    public void trackBusGps(String from, String password, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("StudentdetailId", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("SchoolID", urlSchoolId);
        hashMap.put("VehicleNo", from);
        hashMap.put("VehiclePwd", password);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.trackBusGps(responseCallback, hashMap, context);
    }

    /**
     * Unread-count request with only the stored ids and login key.
     */
    public void getUnreadMessages(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getUnreadMessage(responseCallback, hashMap, context);
    }

    /**
     * The month filter is sent as "month" unchanged; unlike retrieveInboxData, an empty value is
     * not turned into "0".
     */
    public void getStudentQueryFilter(ResponseCallback responseCallback, Context context, String filterMonth) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("month", filterMonth);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getStudentQueryFilter(responseCallback, hashMap, context);

    }

    /**
     * Same keys as getStudentQueryFilter without the month, for the full list of queries.
     */
    public void getAllStudentQueries(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getStudentQueries(responseCallback, hashMap, context);
    }

    /**
     * The from and gender arguments are sent as "type" and "sibling_type" without checks.
     */
    public void getSiblingsData(String from, String gender, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("type", from);
        hashMap.put("sibling_type", gender);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getSiblingsData(responseCallback, hashMap, context);
    }

    /**
     * The caller's date goes out as "CurrentDate" along with the stored school, session and
     * student ids and login key.
     */
    public void getSessionMonth(String currDate, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> hashMap = new HashMap<>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("CurrentDate", currDate);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("sessionid", urlSessionId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        String stuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", stuId);
        mServiceHandler.getSessionMonth(responseCallback, hashMap, context);
    }

    /**
     * Same four keys as getUnreadMessages, routed to a different handler method.
     */
    public void getBellNotices(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getBellNotices(responseCallback, hashMap, context);
    }

    /**
     * Sender list request; the returned senders are the kind of id that retrieveInboxData accepts
     * as a filter.
     */
    public void getSenderData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.retreiveSenderData(responseCallback, hashMap, context);
    }
    /**
     * The paging value goes out as NextData; student id uses the "studentid" key here.
     */
    public void getNotficationData(String period, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        hashMap.put("NextData", period);
        mServiceHandler.retreiveNotificationData(responseCallback, hashMap, context);
    }

    /**
     * Teacher list request with the stored ids and login key only.
     */
    public void getAllTeacherData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.retreiveTeacherData(responseCallback, hashMap, context);
    }

    /**
     * The id argument is sent as "teacherid", so subjects are looked up for that one teacher.
     */
    public void getAllSubjectData(String id, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("teacherid", id);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.retreiveSubjectData(responseCallback, hashMap, context);
    }

    /**
     * The school id key here is "school_id" with an underscore, unlike the "schoolid" used
     * elsewhere.
     */
    public void setFavouriteNotify(ResponseCallback responseCallback, Context context, String noticeId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("notice_id", noticeId);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("school_id", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.setFavouriteNotification(responseCallback, hashMap, context);
    }

    public void saveMeetingLogs(ResponseCallback responseCallback, Context context,
                                String id, String meetingid, String isjoin, String isleft, String
                                        jointime,
                                String lefttime) {
        // Meeting log entry: the caller supplies both ids and the join and leave flags and times,
        // all sent as given, and this method adds the device and build details under snake_case
        // keys.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("mid", id);
        hashMap.put("meetingid", meetingid);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        hashMap.put("isjoin", isjoin);
        hashMap.put("isleft", isleft);
        hashMap.put("jointime", jointime);
        hashMap.put("lefttime", lefttime);

        hashMap.put("device_type", "Android");
        hashMap.put("os_version", String.valueOf(common.getOsVersion()));
        hashMap.put("device_make", String.valueOf(common.getDeviceBrand()));
        hashMap.put("device_model", common.getDeviceModel());
        hashMap.put("app_version_code", String.valueOf(common.getVersionCode()));
        hashMap.put("app_version_name", String.valueOf(common.getVersionName()));
        // getDeviceId is called on the class, not through the common instance, as in the other
        // requests that send a device id.
        hashMap.put("device_id", String.valueOf(Common.getDeviceId()));
        mServiceHandler.saveMeetingsLogs(responseCallback, hashMap, context);
    }

    /**
     * Forwards the caller's JsonObject unchanged; no stored ids are added, so the caller must put
     * every field in it.
     */
    public void saveNewPassword(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        mServiceHandler.saveNewPassword(jsonObject, responseCallback, context);

    }

    /**
     * Like saveNewPassword, adds nothing to the caller's JsonObject.
     */
    public void verifySTudentOtp(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        mServiceHandler.verifyStudentOtp(jsonObject, responseCallback, context);

    }
    /**
     * Tracking-link request with stored school, session and student ids under capitalised keys
     * plus the login key.
     */
    public void getTrackLink(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolId", urlSchoolId);
        String urlSessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", urlSessionId);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", urlStuId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getTrackLink(responseCallback, hashMap, context);
    }

    /**
     * The mobile number is sent as given under "MobileNo"; the temporary variable holds the same
     * value.
     */
    public void getEditProfileRequest(String mobileNumber, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        String MobileNo = mobileNumber;
        hashMap.put("MobileNo", MobileNo);
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getEditProfileRequest(responseCallback, hashMap, context);
    }



    /**
     * The date and paging value are sent unchanged, while empty subject or staff ids become "0";
     * for example ("", "12") sends subject_id "0" and teacherid "12".
     */
    public void retrieveHomeWorkData(ResponseCallback responseCallback, Context context, String homeDate, String subjectId, String staffId, String nextApi) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("home_date", homeDate);
        if (subjectId.isEmpty() || subjectId.equals("")) {
            subjectId = "0";
        }
        if (staffId.isEmpty() || staffId.equals("")) {
            staffId = "0";
        }
        hashMap.put("subject_id", subjectId);
        hashMap.put("teacherid", staffId);
        hashMap.put("NextData", nextApi);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getHomeWorkData(responseCallback, hashMap, context);
    }

    /**
     * Attendance overview request with the stored student and school ids and login key.
     */
    public void retrieveAttendanceData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getAttendanceData(responseCallback, hashMap, context);
    }

    /**
     * Month and year ids are sent unchanged as "monthid" and "yearid".
     */
    public void retrieveAttendanceDetail(ResponseCallback responseCallback, Context context, String monthId, String yearId) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("monthid", monthId);
        hashMap.put("yearid", yearId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getAttendanceDetail(responseCallback, hashMap, context);
    }

    /**
     * Sends the leave fields from the caller's object as plain map values with no attachment;
     * AppVersion is always sent empty here, while postLeaveRequestAttachment fills appVersion from
     * the build.
     */
    public void postRequestLeave(ReportLeaveData reportLeaveData, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("fromdate", reportLeaveData.fromdate);
        hashMap.put("totaldays", reportLeaveData.totaldays);
        hashMap.put("heading", reportLeaveData.heading);
        hashMap.put("remarks", reportLeaveData.remarks);
        hashMap.put("ActualMobileNo", reportLeaveData.ActualMobileNo);
        hashMap.put("AppVersion", "");
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));

        hashMap.put("DeviceMake", String.valueOf(common.getDeviceBrand()));
        hashMap.put("DeviceModel", common.getDeviceModel());
        hashMap.put("AppVersionCode", String.valueOf(common.getVersionCode()));
        mServiceHandler.postRequestLeave(responseCallback, hashMap, context);
    }

    /**
     * Forwards the caller's JsonObject unchanged to the read-status call.
     */
    public void getQryReadStatus(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        mServiceHandler.getQryReadStatus(jsonObject, responseCallback, context);
    }

    /**
     * Forwards the caller's JsonObject unchanged; the profile fields must already be in it.
     */
    public void sendStudentRequestProfile(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        mServiceHandler.sendStudentRequestProfile(jsonObject, responseCallback, context);

    }

    /**
     * Forwards the caller's JsonObject unchanged for a book request.
     */
    public void sendBookRequest(JsonObject jsonObject, ResponseCallback responseCallback, Context context) {
        mServiceHandler.sendBookRequest(jsonObject, responseCallback, context);

    }

    // get student fee ledger
    public void retrieveFeeLedgerData(ResponseCallback responseCallback, Context context) {
        // Fee ledger request with the stored student and school ids and login key.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getFeeLedgerData(responseCallback, hashMap, context);
    }

    // get student Date Sheet
    public void retrieveDateSheetData(ResponseCallback responseCallback, Context context) {
        // Same three keys as retrieveFeeLedgerData, routed to the date sheet call.
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getDateSheetData(responseCallback, hashMap, context);
    }

    // get student TimeTable
    public void retrieveTimeTableData(ResponseCallback responseCallback, Context context) {
        // Same three keys again, for the older timetable call; retrieveNewTimeTableData sends a
        // different set.
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getTimeTableData(responseCallback, hashMap, context);
    }

    /**
     * Adds the stored section and session ids and fixes TeacherId and SubjectId at "0", so the
     * timetable covers the whole section.
     */
    public void retrieveNewTimeTableData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String studentId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", studentId);
        String schoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolId", schoolId);
        String sessionId = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionId", sessionId);
        String sectionId = String.valueOf(mSharedPrefsHelper.get(Constants.STU_SECTION_ID,
                0));
        hashMap.put("SectionId", sectionId);

        String teacherId = "0";
        hashMap.put("TeacherId", teacherId);
        String mSubjectId = "0";
        hashMap.put("SubjectId", mSubjectId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getNewTimeTableData(responseCallback, hashMap, context);
    }


    /**
     * Leave list request with the stored student and school ids and login key.
     */
    public void retrieveListData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getLeaveListData(responseCallback, hashMap, context);
    }

    /**
     * Exam list request; student and school ids use the lowercase "studentid" and "schoolid" keys.
     */
    public void getUnitExamsList(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.retreiveExamList(responseCallback, hashMap, context);
    }

    /**
     * The exam id comes from the caller, typically one of the entries returned by
     * getUnitExamsList, and is sent unchanged as "examid".
     */
    public void getResultData(ResponseCallback responseCallback, Context context, String examId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("examid", examId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.retrieveResultData(responseCallback, hashMap, context);
    }
    /**
     * Empty session or class ids become "0" before sending, so ("", "") sends both as "0"; the
     * caller's session id is used here, not the stored SESSION_ID.
     */
    public void getToppersData(ResponseCallback responseCallback, Context context, String sessionId, String classId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        if (sessionId.isEmpty() || sessionId.equals("")) {
            sessionId = "0";
        }
        if (classId.isEmpty() || classId.equals("")) {
            classId = "0";
        }
        hashMap.put("session_id", sessionId);
        hashMap.put("class_id", classId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.retreiveTopperData(responseCallback, hashMap, context);
    }


    /**
     * The sort order string is passed through unchanged with the stored school and student ids.
     */
    public void retrieveAlbumsData(ResponseCallback responseCallback, Context context, String sort) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("sort_order", sort);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        String studentId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", studentId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getAlbumsData(responseCallback, hashMap, context);
    }


    /**
     * Album contents are requested by album id and school only; no student id is sent.
     */
    public void retrieveGalleryAlbum(ResponseCallback responseCallback, Context context, String albumId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("album_id", albumId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getGalleryAlbum(responseCallback, hashMap, context);
    }


    /**
     * Always sends common "Yes" and the stored section id along with the sort order.
     */
    public void retrieveActivityData(ResponseCallback responseCallback, Context context, String sort) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("sort_order", sort);
        hashMap.put("common", "Yes");
        String sectionId = String.valueOf(mSharedPrefsHelper.get(Constants.STU_SECTION_ID,
                0));
        hashMap.put("sectionid", sectionId);
        String studentId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", studentId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getActivityData(responseCallback, hashMap, context);
    }


    /**
     * Activity album contents are requested by activity id and school only.
     */
    public void retrieveActivityAlbum(ResponseCallback responseCallback, Context context, String activityId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("activity_id", activityId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getActivityAlbum(responseCallback, hashMap, context);
    }

    /**
     * Discipline score request with the stored student and school ids and login key.
     */
    public void retrieveDisciplineScore(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getDisciplineScore(responseCallback, hashMap, context);
    }

    /**
     * The date range is sent unchanged as "fromdate" and "todate", in that order of arguments.
     */
    public void retrievePocketMoney(ResponseCallback responseCallback, Context context, String fromDate, String toDate) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("fromdate", fromDate);
        hashMap.put("todate", toDate);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getPocketMoney(responseCallback, hashMap, context);
    }

    /**
     * The type and page value go out unchanged; pageNo is sent under the lowercase "nextdata" key.
     */
    public void retrieveDisciplineParam(ResponseCallback responseCallback, Context context, String type, String pageNo) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        hashMap.put("type", type);
        hashMap.put("nextdata", pageNo);
        hashMap.put("login_key", mSharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        mServiceHandler.getDisciplineParam(responseCallback, hashMap, context);
    }


    /**
     * classid is fixed at "0". Empty subjectId or invitedBy becomes "0". meetingDate is sent under
     * "meetingdate", unchanged.
     */
    public void retrieveOnlineClasses(String subjectId, String meetingDate,String invitedBy, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("classid", "0");
        // Section, school and session ids come from storage, so the class list follows whichever
        // student is stored at call time.
        String sectionId = String.valueOf(mSharedPrefsHelper.get(Constants.STU_SECTION_ID,
                0));
        hashMap.put("sectionid", sectionId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        String session_id = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("sessionid", session_id);
        if (subjectId.isEmpty() || subjectId.equals("")) {
            subjectId = "0";
        }
        if (invitedBy.isEmpty() || invitedBy.equals("")) {
            invitedBy = "0";
        }
        hashMap.put("subjectid", subjectId);
        hashMap.put("meetingdate", meetingDate);
        hashMap.put("teacherid", invitedBy);
        // No login key is sent with this request.
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        mServiceHandler.geOnlineClasses(responseCallback, hashMap, context);
    }


    /**
     * Sends the app id with app_type "ANDROID". The context argument is not passed on; the handler
     * is given null in its place.
     */
    public void checkAppVersion(Context context, ResponseCallback responseCallback) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_id", common.getAppId());
        hashMap.put("app_type", "ANDROID");
        mServiceHandler.checkAppVersion(responseCallback, hashMap, null);
    }


    /**
     * Search text and paging value are sent unchanged, and EmployeeID is always "0". Context comes
     * before the callback in this signature.
     */
    public void getLibraryBook(String Searchs, String currentSize, Context context, ResponseCallback
            responseCallback) {
        HashMap<String, String> hashMap = new HashMap<>();
        String schoolID = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("SchoolID", schoolID);
        String StudentdetailId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentdetailId", StudentdetailId);
        String sessionID = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID,
                0));
        hashMap.put("SessionID", sessionID);
        hashMap.put("SearchBook", Searchs);
        hashMap.put("NextData", currentSize);
        hashMap.put("EmployeeID", "0");
        mServiceHandler.getLibraryBook(responseCallback, hashMap, context);
    }

    /**
     * Delegates with no parameters; the handler needs no stored ids for the relation list.
     */
    public void retrieveRelationList(ResponseCallback responseCallback, Context context) {
        mServiceHandler.getRelationList(responseCallback, context);
    }

    /**
     * Delegates with no parameters, like retrieveRelationList.
     */
    public void contactUs(ResponseCallback responseCallback, Context context) {
        mServiceHandler.contactUs(responseCallback, context);
    }
    /**
     * Join-status request with only the stored student and school ids.
     */
    public void joinMeetigStatus(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String urlStuId = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID, 0));
        hashMap.put("studentid", urlStuId);
        String urlSchoolId = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", urlSchoolId);
        mServiceHandler.joinMeetingStatus(responseCallback, hashMap, context);
    }


    /**
     * examDate is sent under "ExamDate". subjectId is sent unchanged.
     */
    public void getOnlineExam(String subjectId, String examDate, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("SubjectId", subjectId);
        hashMap.put("ExamDate", examDate);
        // The session id comes from storage; the student id is sent under "StudentDetailId".
        String session_id = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID, 0));
        hashMap.put("SessionId", session_id);
        String studentid = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("StudentDetailId", studentid);
        String schoolid = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", schoolid);
        mServiceHandler.onlineExam(responseCallback, hashMap, context);
    }

    /**
     * Exam detail is requested by the caller's UploadDetailId plus the stored session and school
     * ids; no student id is sent.
     */
    public void getOnlineExamDetail(String uploadDetailId, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("UploadDetailId", uploadDetailId);
        String session_id = String.valueOf(mSharedPrefsHelper.get(Constants.SESSION_ID, 0));
        hashMap.put("SessionId", session_id);
        String schoolid = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", schoolid);
        mServiceHandler.onlineExamDetail(responseCallback, hashMap, context);
    }


    /**
     * The callback comes before the date in this signature, unlike getholidayslistmonthwise, which
     * takes the date first.
     */
    public void getholidayslist(ResponseCallback responseCallback, String currentDate, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("date", currentDate);
        String schoolid = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", schoolid);
        String studentid = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentdetailid", studentid);
        mServiceHandler.getholidayslist(responseCallback, hashMap, context);
    }


    /**
     * The message argument is sent unchanged under "message" with the stored school and student
     * ids.
     */
    public void getStateCityList(String message, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("message", message);
        String schoolid = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", schoolid);
        String studentid = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("stu_id", studentid);
        mServiceHandler.getSTateCityList(responseCallback, hashMap, context);
    }


    /**
     * Same keys as getholidayslist; the handler method here takes the map before the callback.
     */
    public void getholidayslistmonthwise(String currentDate, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("date", currentDate);
        String schoolid = String.valueOf(mSharedPrefsHelper.get(Constants.SCHOOL_ID,
                0));
        hashMap.put("schoolid", schoolid);
        String studentid = String.valueOf(mSharedPrefsHelper.get(Constants.STUDENT_ID,
                0));
        hashMap.put("studentdetailid", studentid);
        mServiceHandler.getholidayslistmonthwise(hashMap, responseCallback, context);
    }

    /**
     * Delegates with no parameters.
     */
    public void retrieveAppVersion(ResponseCallback responseCallback, Context context) {
        mServiceHandler.getAppVersion(responseCallback, context);
    }

    /**
     * Delegates with no parameters.
     */
    public void getSplashRedirection(ResponseCallback responseCallback, Context context) {
        mServiceHandler.getSplashRedirection(responseCallback, context);
    }

    // Answer sheet upload: pdf, doc/docx and images only
    public void uploadAnswerSheet(UploadAnsSheetData answerSheet, ResponseCallback responseCallback, Context context) {
        // Every answer sheet part is built here before one upload call. The array has one slot per
        // entry in files, in the same order, so slot i always matches files.get(i). A slot stays
        // null when its path is null or its extension is not listed below. The array is passed on
        // with those null slots still in it; an exception stops the loop and sends nothing.
        MultipartBody.Part[] body = null;
        try {
            // A null or empty list skips the loop, so body stays null and the upload call still
            // runs with no file parts.
            if (answerSheet.files != null && answerSheet.files.size() > 0) {
                body = new MultipartBody.Part[answerSheet.files.size()];
                for (int i = 0; i < answerSheet.files.size(); i++) {
                    // An entry with a null path is skipped and its slot keeps null.
                    if (answerSheet.files.get(i).path != null) {
                        path = answerSheet.files.get(i).path;
                        Log.e("ddd", "dddd" + path);
                        // Only ".pdf" and ".PDF" match, so a name ending ".Pdf" matches no branch
                        // and its slot stays null.
                        if (path.endsWith(".pdf") || path.endsWith(".PDF")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/pdf"), file);
                            // The part name is always "files"; the file name is "pdf" plus the
                            // current milliseconds, so the original name is not sent.
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "pdf" + System.currentTimeMillis() + ".pdf", requestFile);
                        } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                            // Both ".doc" and ".docx" are sent as application/msword under a
                            // generated name that keeps the file's own extension. Only lowercase
                            // spellings match here.
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/msword"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "docx" + System.currentTimeMillis() + (path.endsWith(".doc") ? ".doc" : ".docx"), requestFile);
                        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".JPG") || path.endsWith(".JPEG") || path.endsWith(".PNG")) {
                            // Image entries are compressed first, and the compressed copy is
                            // labelled image/jpeg and named ".jpeg" even when the source was a
                            // PNG.
                            File file = new File(path);
                            String hwFile = new PhotoProcessing(context, "images").compressImage(file.getAbsolutePath());
                            File file1 = new File(hwFile);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "image" + System.currentTimeMillis() + ".jpeg", requestFile);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed compression, ends the loop early. Nothing is
            // uploaded, and the failure goes to the caller.
            e.printStackTrace();
            responseCallback.failure(e, context);
            return;
        }

        // The upload is sent even when body is null or has null slots, so the handler sees the
        // same data object either way.
        mServiceHandler.uploadAnswerSheet(answerSheet, responseCallback, context, body);
    }

    //hOMEWORK
    public void uploadHomeWork(HomeWorkPost homeWorkPost, ResponseCallback responseCallback, Context context) {
        // Same slot layout as uploadAnswerSheet, with one part per file index, but more types are
        // accepted and the final else gives a part to every remaining non-null path.
        MultipartBody.Part[] body = null;
        try {
            // A null or empty list leaves body null and still makes the upload call.
            if (homeWorkPost.files != null && homeWorkPost.files.size() > 0) {
                body = new MultipartBody.Part[homeWorkPost.files.size()];
                for (int i = 0; i < homeWorkPost.files.size(); i++) {
                    if (homeWorkPost.files.get(i).path != null) {
                        path = homeWorkPost.files.get(i).path;
                        Log.e("ddd", "dddd" + path);
                        // The branch order decides the type: a path is tested for PDF, Word,
                        // Excel, PowerPoint and then image extensions, and the first match wins.
                        if (path.endsWith(".pdf") || path.endsWith(".PDF")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/pdf"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "pdf" + System.currentTimeMillis() + ".pdf", requestFile);
                        } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/msword"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "docx" + System.currentTimeMillis() + (path.endsWith(".doc") ? ".doc" : ".docx"), requestFile);
                        } else if (path.endsWith(".xlsx") || path.endsWith(".xls")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "xlsx" + System.currentTimeMillis() + (path.endsWith(".xls") ? ".xls" : ".xlsx"), requestFile);
                        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/vnd.ms-powerpoint"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "pptx" + System.currentTimeMillis() + (path.endsWith(".ppt") ? ".ppt" : ".pptx"), requestFile);
                        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".JPG") || path.endsWith(".JPEG") || path.endsWith(".PNG")) {
                            File file = new File(path);
                            String hwFile = new PhotoProcessing(context, "images").compressImage(file.getAbsolutePath());
                            File file1 = new File(hwFile);
                            // Whole-mebibyte sizes by integer division, only printed: a
                            // 5,000,000-byte source logs 4 because 5,000,000 / 1024 = 4882 and
                            // 4882 / 1024 = 4.
                            long before = file.length() / 1024 / 1024;
                            long after = file1.length() / 1024 / 1024;
                            System.out.println("----------file size before---------" + before + " " + after);
                            System.out.println("----------path1---------" + file.getAbsolutePath());
                            System.out.println("----------path2---------" + file1.getAbsolutePath());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "image" + System.currentTimeMillis() + ".jpeg", requestFile);
                        } else {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "file" + System.currentTimeMillis(), requestFile);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception here ends the loop; nothing is uploaded and the caller gets the failure.
            e.printStackTrace();
            responseCallback.failure(e, context);
            return;
        }


        // Called with body null for an empty file list, or with any null slots left by null paths.
        mServiceHandler.uploadHomeWork(homeWorkPost, responseCallback, context, body);
    }

    // Files of other types are left out of the edit request
    public void editHomewrok(EditAssignAttachment editAssignmentRequest, ResponseCallback responseCallback, Context context) {
        MultipartBody.Part[] body = null;
        try {
            // Same checks and slots as uploadHomeWork; the array length always equals the list
            // size, even for entries that get no part.
            if (editAssignmentRequest.files != null && editAssignmentRequest.files.size() > 0) {
                body = new MultipartBody.Part[editAssignmentRequest.files.size()];
                for (int i = 0; i < editAssignmentRequest.files.size(); i++) {
                    if (editAssignmentRequest.files.get(i).path != null) {
                        // The shared field is overwritten here as in the other upload methods.
                        path = editAssignmentRequest.files.get(i).path;
                        Log.e("ddd", "dddd" + path);
                        if (path.endsWith(".pdf") || path.endsWith(".PDF")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/pdf"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "pdf" + System.currentTimeMillis() + ".pdf", requestFile);
                        } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/msword"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "docx" + System.currentTimeMillis() + (path.endsWith(".doc") ? ".doc" : ".docx"), requestFile);
                        } else if (path.endsWith(".xlsx") || path.endsWith(".xls")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "xlsx" + System.currentTimeMillis() + (path.endsWith(".xls") ? ".xls" : ".xlsx"), requestFile);
                        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                            File file = new File(path);
                            RequestBody requestFile = null;
                            requestFile = RequestBody.create(MediaType.parse("application/vnd.ms-powerpoint"), file);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "pptx" + System.currentTimeMillis() + (path.endsWith(".ppt") ? ".ppt" : ".pptx"), requestFile);
                        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".JPG") || path.endsWith(".JPEG") || path.endsWith(".PNG")) {
                            File file = new File(path);
                            String hwFile = new PhotoProcessing(context, "images").compressImage(file.getAbsolutePath());
                            File file1 = new File(hwFile);
                            long before = file.length() / 1024 / 1024;
                            long after = file1.length() / 1024 / 1024;
                            System.out.println("----------file size before---------" + before + " " + after);
                            System.out.println("----------path1---------" + file.getAbsolutePath());
                            System.out.println("----------path2---------" + file1.getAbsolutePath());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file1);
                            if (requestFile != null)
                                body[i] = MultipartBody.Part.createFormData("files", "image" + System.currentTimeMillis() + ".jpeg", requestFile);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while building parts stops the edit request, and the caller gets the
            // failure.
            e.printStackTrace();
            responseCallback.failure(e, context);
            return;
        }

        // The edit request goes out with body null when there are no files, or with the slots
        // built above.
        mServiceHandler.editAssignment(editAssignmentRequest, responseCallback, context, body);
    }
}
