package com.garritra.cybrainschool.data.model.inboxModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of one exam. Cached under enrolment number plus exam id in enrollExamId.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class ResultBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public ResultData data;

    /**
     * Not sent by the server: the screen sets it before caching.
     */
    @PrimaryKey
    @NonNull
    public String enrollExamId = "";

}
