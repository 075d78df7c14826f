/*
 * Gson target for the online exam list reply; data stays null when the key is missing and is empty
 * for an empty array.
 */
package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET getuploadedExam: the online exams.
 */
public class OnlineExamBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<OnlineExamArray> data = null;

}
