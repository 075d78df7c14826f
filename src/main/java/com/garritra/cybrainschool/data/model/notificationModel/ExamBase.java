package com.garritra.cybrainschool.data.model.notificationModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET unitestlist: the exams to pick from. Cached under the enrolment number in enroll_no.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class ExamBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("exam_data")
    @Expose
    public List<ExamData> examData = null;

    /**
     * Not sent by the server: the screen sets it before caching.
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

}
