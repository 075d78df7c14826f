package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's attendance. todaystatus: "Present", "Absent", "Leave", "Holiday", "Sunday" or
 * "Not Marked"; markedon and markedby are empty (never null) when unknown.
 */
public class Attendance {

    @SerializedName("todaystatus")
    @Expose
    public String todaystatus;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("markedon")
    @Expose
    public String markedon;
    @SerializedName("markedby")
    @Expose
    public String markedby;

}
