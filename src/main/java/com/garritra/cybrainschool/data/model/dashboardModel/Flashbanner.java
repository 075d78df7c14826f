/*
 * Gson model with a single string, the image key, which is null when absent.
 */
package com.garritra.cybrainschool.data.model.dashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flashbanner {
    @SerializedName("image")
    @Expose
    public String image;
}
