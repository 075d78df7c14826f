package com.garritra.cybrainschool.data.model.notificationModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET timetable. Cached under the enrolment number in enroll_no.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class TimeTableBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("timetables")
    @Expose
    public List<TimeTableData> timeTables = null;

    /**
     * Not sent by the server: the screen sets it before caching.
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

}
