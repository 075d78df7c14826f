package com.garritra.cybrainschool.data.model.PeriodicAttModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET attendancemonth: periodic attendance month by month.
 */
public class PeriodicAttMonthWiseBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<PeriodicAttMonthData> data = null;

}
