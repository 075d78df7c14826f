/*
 * Room entity that caches one discipline summary per enroll_no. Gson fills status, message and the
 * three point totals, which are Integers and stay null when a key is missing. Every column is a
 * simple type, so no type converter is needed.
 */
package com.garritra.cybrainschool.data.model.disciplineModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class DisciplineBean {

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
    @SerializedName("positive_points")
    @Expose
    public Integer positive_points;
    @SerializedName("negative_points")
    @Expose
    public Integer negative_points;
    @SerializedName("score")
    @Expose
    public Integer score;

}
