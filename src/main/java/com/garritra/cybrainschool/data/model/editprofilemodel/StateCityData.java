/*
 * Gson fills id and name from each JSON object in the list; either field stays null when its key
 * is missing.
 */
package com.garritra.cybrainschool.data.model.editprofilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state or city of StateCityProfileBase.data.
 */
public class StateCityData {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;

}
