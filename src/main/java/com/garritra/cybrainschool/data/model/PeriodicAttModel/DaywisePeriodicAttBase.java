/*
 * A Gson wrapper of status, message and a PeriodicAttDetail list, the same row type two other
 * period replies use.
 */
package com.garritra.cybrainschool.data.model.PeriodicAttModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET dashboardsubjectperiodicattendance.
 */
public class DaywisePeriodicAttBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    @Expose
    public List<PeriodicAttDetail> data = null;

}
