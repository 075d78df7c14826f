/*
 * Gson target for a state or city list reply: a status flag plus data, a list of StateCityData id
 * and name pairs.
 */
package com.garritra.cybrainschool.data.model.editprofilemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateCityProfileBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<StateCityData> data;

}
