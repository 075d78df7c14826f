package com.garritra.cybrainschool.data.model.onlineclassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of JoinClassStatus. Values are "Y" or "N".
 */
public class JoinClassData {

    @SerializedName("IsJoin")
    @Expose
    public String IsJoin;
    /**
     * May be absent.
     */
    @SerializedName("JoinUsingZoomClient")
    @Expose
    public String JoinUsingZoomClient;

}
