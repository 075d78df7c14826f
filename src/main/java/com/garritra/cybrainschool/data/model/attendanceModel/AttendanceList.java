/*
 * Holds one attendance row as Gson maps it from the showdate, showday, showstatus and desc keys.
 * Every value is a String and stays null when its key is missing.
 */
package com.garritra.cybrainschool.data.model.attendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class AttendanceList {

    @SerializedName("showdate")
    @Expose
    public String showdate;
    @SerializedName("showday")
    @Expose
    public String showday;
    @SerializedName("showstatus")
    @Expose
    public String showstatus;
    @SerializedName("desc")
    @Expose
    public String desc;

}
