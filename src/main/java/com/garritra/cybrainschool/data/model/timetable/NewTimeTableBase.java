/*
 * Gson target for the newer time table reply; its rows reuse TimeTableData, and unlike
 * TimeTableBase this class is not a Room entity and has no cache key.
 */
package com.garritra.cybrainschool.data.model.timetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.garritra.cybrainschool.data.model.notificationModel.TimeTableData;
import java.util.List;

/**
 * Reply of GET gettimetable.
 */
public class NewTimeTableBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<TimeTableData> data;

}
