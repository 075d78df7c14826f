package com.garritra.cybrainschool.data.model.actSibModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of siblingsV21 (and of marknoticepin). Cached per student: enroll_no is set by the app
 * before the record is stored, the server does not send it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class SiblingBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("sibling_data")
    @Expose
    public List<SiblingData> siblingData = null;

    @PrimaryKey
    @NonNull
    public String enroll_no;

}
