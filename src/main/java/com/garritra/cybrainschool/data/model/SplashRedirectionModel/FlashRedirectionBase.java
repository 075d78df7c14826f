package com.garritra.cybrainschool.data.model.SplashRedirectionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET flashredirect.
 */
public class FlashRedirectionBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
