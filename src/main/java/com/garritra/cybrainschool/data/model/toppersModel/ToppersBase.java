/*
 * Gson target for the toppers reply; data holds TopperData rows and stays null if the key is
 * missing.
 */
package com.garritra.cybrainschool.data.model.toppersModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET topper.
 */
public class ToppersBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<TopperData> data;

}
