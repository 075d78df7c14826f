/*
 * Gson target for one time table row, also reused by NewTimeTableBase; day, period and both times
 * are raw strings, so ordering or time math needs parsing first.
 */
package com.garritra.cybrainschool.data.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of TimeTableBase.timeTables.
 */
public class TimeTableData {

    @SerializedName("day")
    @Expose
    public String day;
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("subject_name")
    @Expose
    public String subject_name;
    @SerializedName("teacher_name")
    @Expose
    public String teacher_name;
    @SerializedName("start_time")
    @Expose
    public String start_time;
    @SerializedName("end_time")
    @Expose
    public String end_time;

}
