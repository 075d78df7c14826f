package com.garritra.cybrainschool.data.model.attendanceModel;

import androidx.room.Embedded;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.AttenDataListConverter;
import com.garritra.cybrainschool.data.database.TypeConvertor.AttendanceListConverter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the "data" object of the attendance replies: the month rows (attendanceData), one
 * month's day list (attendanceList) and the totals. Stored embedded in DetailBase; the two lists
 * go into one text column each through their converters.
 */
public class Data {

    @SerializedName("attendance_data")
    @Expose
    @TypeConverters(AttenDataListConverter.class)
    public List<AttendanceData> attendanceData = null;

    @SerializedName("month")
    @Expose
    public String month;

    @SerializedName("attendance_list")
    @Expose
    @TypeConverters(AttendanceListConverter.class)
    public List<AttendanceList> attendanceList = null;

    @SerializedName("overall_data")
    @Expose
    @Embedded(prefix = "overallData")
    public OverallAttData overallData;

    @SerializedName("graph_data")
    @Expose
    @Embedded(prefix = "graphData")
    public GraphData graphData;
}
