/*
 * Room entity that caches one discipline reply per enroll_no, with Gson filling status, message
 * and the entry list. The list is not a column type Room knows, so it is stored through the
 * converter that @TypeConverters names. enroll_no is initialised so that the @NonNull key starts
 * out non-null.
 */
package com.garritra.cybrainschool.data.model.disciplineModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
@TypeConverters(ReplyConverter.class)
public class DisParamBean {

    /**
     * Cache key (not sent by the server).
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<DisParamData> data;

}
