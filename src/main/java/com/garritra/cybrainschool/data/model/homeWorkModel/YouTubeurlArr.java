package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video link of a homework, notice or inbox message (key "youtubeurl").
 */
public class YouTubeurlArr {

    @SerializedName("youtubeurl")
    @Expose
    public String youtubeurl;
}
