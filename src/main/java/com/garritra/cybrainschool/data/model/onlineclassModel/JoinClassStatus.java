package com.garritra.cybrainschool.data.model.onlineclassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET joinmeetingstatus: whether the student may join, and how.
 */
public class JoinClassStatus {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public JoinClassData data;

}
