package com.garritra.cybrainschool.data.model.homeModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET studentsubjectsv52. Cached per student: enroll_no is set by the app
 * before the record is stored, the server does not send it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class SubjectBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<SubjectData> data = null;

    @PrimaryKey
    @NonNull
    public String enroll_no;

}
