/*
 * Gson model holding one string, the login_key value, which is null when absent.
 */
package com.garritra.cybrainschool.data.model.dashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {

    @SerializedName("login_key")
    @Expose
    public String loginKey;

}
