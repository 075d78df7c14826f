/*
 * A Gson wrapper of status, message and a PeriodicAttSubjectData list under "data", which stays
 * null if that key is absent.
 */
package com.garritra.cybrainschool.data.model.PeriodicAttModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET periodicattendanceoverallsubject.
 */
public class PeriodicAttoverallSubBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<PeriodicAttSubjectData> data = null;

}
