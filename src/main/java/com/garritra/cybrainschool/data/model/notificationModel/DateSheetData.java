/*
 * Gson target for one date sheet row; exam and subject come as names, not ids, and dates and times
 * stay raw strings with no parsing here.
 */
package com.garritra.cybrainschool.data.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of DatesheetBase.dateSheet.
 */
public class DateSheetData {

    @SerializedName("exam_name")
    @Expose
    public String exam_name;
    @SerializedName("subject_name")
    @Expose
    public String subject_name;
    @SerializedName("exam_date")
    @Expose
    public String exam_date;
    @SerializedName("start_time")
    @Expose
    public String start_time;
    @SerializedName("end_time")
    @Expose
    public String end_time;

}
