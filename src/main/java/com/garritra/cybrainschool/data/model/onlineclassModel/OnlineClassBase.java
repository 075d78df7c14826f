package com.garritra.cybrainschool.data.model.onlineclassModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET getmeetingdetailsv54: the online classes. Cached under the enrolment number in
 * enroll_no.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class OnlineClassBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<OnlineClassInfo> data = null;

    /**
     * Not sent by the server.
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

}
