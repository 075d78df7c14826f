/*
 * Wraps the dashboard Data record with a status flag; both are null if their keys are missing.
 */
package com.garritra.cybrainschool.data.model.dashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET allmenulistsv55.
 */
public class HomeBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public Data data;

}
