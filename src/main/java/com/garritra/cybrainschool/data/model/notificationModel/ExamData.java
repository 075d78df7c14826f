/*
 * Gson target pairing an exam id with its name; the boxed id stays null if the key is absent.
 */
package com.garritra.cybrainschool.data.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam of ExamBase.examData.
 */
public class ExamData {

    @SerializedName("exam_id")
    @Expose
    public Integer examId;
    @SerializedName("exam_name")
    @Expose
    public String examName;

}
