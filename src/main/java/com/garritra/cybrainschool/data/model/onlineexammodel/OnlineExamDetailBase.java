/*
 * Gson target wrapping a single OnlineExamDetailData object under data, not a list as in
 * OnlineExamBase, beside a boxed status and a message.
 */
package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET getuploadedExamDetail: one online exam.
 */
public class OnlineExamDetailBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public OnlineExamDetailData data;

}
