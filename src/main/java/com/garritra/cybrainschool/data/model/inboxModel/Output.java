/*
 * Gson target for one subject's marks; both marks are boxed floats, so a missing value is null,
 * not zero.
 */
package com.garritra.cybrainschool.data.model.inboxModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Marks of one subject in an exam result.
 */
public class Output {

    @SerializedName("subjectname")
    @Expose
    public String subjectname;
    @SerializedName("marksobt")
    @Expose
    public Float marksobt;
    @SerializedName("maxmarks")
    @Expose
    public Float maxmarks;

}
