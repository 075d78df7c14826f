/*
 * Gson target for the whole dashboard reply: data carries the HomeData that is cached per student,
 * and status and message report the outcome.
 */
package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET dashboardV23.
 */
public class HomeModel {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public HomeData data;

}
