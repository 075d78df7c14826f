package com.garritra.cybrainschool.data.model.homeWorkModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Homework list of one day. Cached by enrolment number plus date in enroll_no.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class HomeWorkBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("homework_data")
    @Expose
    public List<HomeWorkData> homeWorkData = null;

    /**
     * Not sent by the server: the screen sets it before caching.
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

}
