package com.garritra.cybrainschool.data.model.attendanceModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET attendance: the student's months (data.attendanceData). Cached per student:
 * enroll_no is set by the app before the record is stored, the server does not send it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class OverallAttBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Data data;

    @PrimaryKey
    @NonNull
    public String enroll_no;

}
