package com.garritra.cybrainschool.data.model.attendanceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the month's totals drawn in the attendance detail pie chart. Same keys as
 * OverallAttData; stored embedded in DetailBase.
 */
public class GraphData {

    @SerializedName("present_percent")
    @Expose
    public Float presentPercent;

    @SerializedName("absent_percent")
    @Expose
    public Float absentPercent;

    @SerializedName("leave_percent")
    @Expose
    public Float leavePercent;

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

    @SerializedName("totaldpercentage")
    @Expose
    public Float totaldpercentage;
}
