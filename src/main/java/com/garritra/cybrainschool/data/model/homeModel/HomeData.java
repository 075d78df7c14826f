/*
 * Holds one dashboard payload and is stored as a Room entity keyed by enroll_no. Room needs the
 * registered ReplyConverter for the nested objects and lists, because they cannot be plain
 * columns. Gson fills every field except enroll_no from the dashboard JSON.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.garritra.cybrainschool.data.model.dashboardModel.Flashbanner;
import com.garritra.cybrainschool.data.model.dashboardModel.Schoolinfo;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page's cards. The "y"/"n" flags are compared ignoring case. Cached per student:
 * enroll_no is set by the app before the record is stored, the server does not send it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class HomeData {

    @SerializedName("profile")
    @Expose
    public Profile profile;
    @SerializedName("attendance")
    @Expose
    public Attendance attendance;
    @SerializedName("attendance_list")
    @Expose
    public List<Attendance__1> attendanceList = null;
    /**
     * The flags are strings, so a missing key leaves null rather than "n"; any check on them has
     * to allow for null.
     */
    @SerializedName("is_holiday")
    @Expose
    public String isHoliday;
    @SerializedName("show_periodic_attendance")
    @Expose
    public String showPeriodicAttendance;
    /**
     * Switches the flash message on or off; flashMessage beside it holds the text that is shown.
     */
    @SerializedName("show_flash_message")
    @Expose
    public String showFlashMessage;
    @SerializedName("flash_message")
    @Expose
    public String flashMessage;
    @SerializedName("flashbanner")
    @Expose
    public List<Flashbanner> flashbanner = null;
    @SerializedName("schoolinfo")
    @Expose
    public Schoolinfo schoolinfo;
    @SerializedName("homework")
    @Expose
    public Homework homework;
    @SerializedName("inbox")
    @Expose
    public Inbox inbox;
    @SerializedName("notices")
    @Expose
    public Notices notices;
    @SerializedName("gallery")
    @Expose
    public List<GalleryData> gallery = null;

    /**
     * This field has no Gson annotation, so a freshly parsed HomeData has a null enroll_no. Room
     * does not accept a null primary key, so it must be set before the record is inserted.
     */
    @PrimaryKey
    @NonNull
    public String enroll_no;

}
