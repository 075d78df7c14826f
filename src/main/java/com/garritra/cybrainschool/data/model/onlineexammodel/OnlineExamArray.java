/*
 * Gson target for one listed online exam; the key UploadDetailId is read into uploadDetailId as
 * text, beside plain strings for name, subject, date and time.
 */
package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam of OnlineExamBase.data.
 */
public class OnlineExamArray {
    @SerializedName("UploadDetailId")
    @Expose
    public String uploadDetailId;
    @SerializedName("exam_name")
    @Expose
    public String examName;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("exam_date")
    @Expose
    public String examDate;
    @SerializedName("exam_time")
    @Expose
    public String examTime;
}
