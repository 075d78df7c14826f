package com.garritra.cybrainschool.data.model.attendanceModel;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of attendance detail (and of logout, which reads only status and message). Cached in
 * table DetailBase under enrollMonth = enrolment number + month number + "-" + year id, which the
 * screen sets.
 */
@Entity
public class DetailBase {

    @PrimaryKey
    @NonNull
    public String enrollMonth = "";

    @SerializedName("status")
    @Expose
    public Boolean status;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    @Embedded(prefix = "detail")
    public Data data;
}
