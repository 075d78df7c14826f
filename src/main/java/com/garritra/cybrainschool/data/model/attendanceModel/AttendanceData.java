package com.garritra.cybrainschool.data.model.attendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one month row of the attendance reply (Data.attendanceData). month is the short
 * month name ("Mar") that AttendanceDetails takes as its "month_id" extra, yearId its "year_id".
 */
public class AttendanceData {

    @SerializedName("month")
    @Expose
    public String month;

    @SerializedName("year_id")
    @Expose
    public String yearId;

    @SerializedName("presentdays")
    @Expose
    public Integer presentdays;

    @SerializedName("absentdays")
    @Expose
    public Integer absentdays;

    @SerializedName("leavedays")
    @Expose
    public Integer leavedays;

    @SerializedName("totaldays")
    @Expose
    public Integer totaldays;
}
