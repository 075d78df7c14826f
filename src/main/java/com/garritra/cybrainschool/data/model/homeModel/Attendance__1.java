/*
 * One entry of HomeData.attendanceList: a period label and its attendance status, both kept as
 * text.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attendance__1 {
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("status")
    @Expose
    public String status;
}
