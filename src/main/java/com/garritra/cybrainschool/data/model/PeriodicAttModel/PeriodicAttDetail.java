package com.garritra.cybrainschool.data.model.PeriodicAttModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One marked period: the data rows of the subject details, month details and day-wise replies.
 */
public class PeriodicAttDetail {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("status")
    @Expose
    public String status;
}
