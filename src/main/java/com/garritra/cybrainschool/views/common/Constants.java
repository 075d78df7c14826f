/*
 * Gathers the string and int constants the screens share, plus two mutable static fields. The
 * preference keys are the names under which values are read through the shared helper's get, as
 * MonthwiseFee does with STU_ENROLL_NO and ServerStandInTest does with LOGIN_KEY. The event names
 * are handed to logBattleTheEvent, as PhotoGallery does with EVENT_PHOTO_GALLERY, and the request
 * codes are plain ints. projectType and WORK_ID are static but not final, so any code may reassign
 * them, and every later reader in the same process sees the change.
 */
package com.garritra.cybrainschool.views.common;

/**
 * Preference keys, analytics event names, request codes and the project type.
 */
public class Constants {

    /**
     * Which school product this build is. The screens branch on "csm", "mradav", "shivalik",
     * "lms", "dsm", "sita_grammar", "ulyana_education", "jindal", "digitech", "ccm" and "trinity".
     */
    public static String projectType = "csm";

    /**
     * The date of the latest homework, set by the home screen and passed on when the homework
     * list is opened from the dashboard.
     */
    public static String WORK_ID = "";

    // Preference keys
    public static final String BIRTHDAY_CHECK = "birthday_check";
    /**
     * Each value is the literal key under which data is stored. Changing a string leaves anything
     * saved under the old key unreachable, and two constants with the same value would share one
     * stored entry.
     */
    public static final String DATABASE_NAME = "database_name";
    public static final String DB_TYPE = "db_type";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String FEE_PAY_URL = "fee_pay_url";
    public static final String GPS_ANDROID_LINK = "gps_android_link";
    public static final String GPS_WEBVIEW_LINK = "gps_webview_link";
    public static final String LMS_SCHOOL_TYPE = "lms_school_type";
    /**
     * ServerStandInTest reads this right after logging in and expects it to equal the login key
     * echoed in the navigation reply.
     */
    public static final String LOGIN_KEY = "login_key";
    public static final String LOGIN_SESSION_ID = "login_session_id";
    public static final String LOGIN_STUDENT_ID = "login_student_id";
    public static final String SCHOOL_BANNER = "school_banner";
    public static final String SCHOOL_CODE = "school_code";
    public static final String SCHOOL_ID = "school_id";
    public static final String SCHOOL_LOGO = "school_logo";
    public static final String SCHOOL_NAME = "school_name";
    public static final String SCHOOL_URL = "school_url";
    public static final String SESSION_ID = "session_id";
    public static final String SESSION_NAME = "session_name";
    public static final String SESSION_SELECTED = "session_selected";
    public static final String STUDENT_ID = "student_id";
    public static final String STU_CLASS = "stu_class";
    public static final String STU_CONTACT_NO = "stu_contact_no";
    public static final String STU_DOB = "stu_dob";
    /**
     * MonthwiseFee passes this value, with an empty-string default, to the fee ledger lookup, so
     * the stored ledger is found only for the enroll number saved here.
     */
    public static final String STU_ENROLL_NO = "stu_enroll_no";
    public static final String STU_NAME = "stu_name";
    public static final String STU_PIC = "stu_pic";
    public static final String STU_ROLL_NO = "stu_roll_no";
    public static final String STU_SECTION = "stu_section";
    public static final String STU_SECTION_ID = "stu_section_id";
    public static final String USER_LOGIN_STATUS = "user_login_status";

    // Analytics events
    public static final String EVENT_USER_ID = "UserID";
    /**
     * The values, spaces and capitals included, are the exact event names logged; editing one
     * makes later logs appear under a new name instead of renaming past ones.
     */
    public static final String EVENT_FULL_IMAGE = "Full Image";
    public static final String EVENT_ACTIVITIES = "Activities";
    public static final String EVENT_ACTIVITIES_DETAIL = "Activities Detail";
    public static final String EVENT_ALL_NOTIFICATIONS = "All Notifications";
    public static final String EVENT_ATTENDANCE = "Attendance";
    public static final String EVENT_ATTENDANCE_DETAIL = "Attendance Detail";
    public static final String EVENT_BOTTOM_LINK = "Bottom Link";
    public static final String EVENT_DATESHEET = "Datesheet";
    public static final String EVENT_LEAVE_HISTORY = "Leave History";
    public static final String EVENT_REPORT_CARDS = "Report Cards";
    public static final String EVENT_TIME_TABLE = "Time Table";
    public static final String EVENT_FEE_LEDGER = "Fee Ledger";
    public static final String EVENT_HOME_SCREEN = "Home Screen";
    public static final String EVENT_HOME_WORK = "Home Work";
    public static final String EVENT_NOTIFICATION_SCREENS = "Notification Screens";
    public static final String EVENT_HOME_WORK_DETAIL = "Home Work Detail";
    public static final String EVENT_INBOX_DETAIL = "Inbox Detail";
    public static final String EVENT_NOTIFICATION_DETAIL = "Notification Detail";
    public static final String EVENT_REPORT_HISTORY_DETAIL = "Report History Detail";
    public static final String EVENT_REPORT_HISTORY_LIST = "Report History List";
    public static final String EVENT_INNER_ISSUE_FORM = "Inner Issue Form";
    public static final String EVENT_OUTER_ISSUE_FORM = "Outer Issue Form";
    public static final String EVENT_LOGIN_CLICKED = "Login Clicked";
    public static final String EVENT_LOGIN_SCREEN = "Login Screen";
    public static final String EVENT_LOGIN_SUCCESS = "Login Success";
    public static final String EVENT_PHOTO_GALLERY = "Photo Gallery";
    public static final String EVENT_PHOTO_GALLERY_DETAIL = "Photo Gallery Detail";
    public static final String EVENT_PREVIOUS_RECEIPT = "Previous Receipt";
    public static final String EVENT_REQUEST_FOR_LEAVE = "Request For Leave";
    public static final String EVENT_RESULT = "Result";
    public static final String EVENT_SIBLING = "Sibling";

    // Request codes
    public static final int HOME_NOTICES_INBOX = 601;
    public static final int WORK_REQUEST_CODE = 602;
    public static final int NOTIFY_REQUEST_CODE = 603;
}
