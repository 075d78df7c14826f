/*
 * Room entity and Gson target for the cached profile, flattening the nested Message into this
 * table's own columns.
 */
package com.garritra.cybrainschool.data.model.loginModel;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The cached profile (table ProfileData), keyed by enrolment number.
 */
@Entity
public class ProfileData {

    @PrimaryKey
    @NonNull
    @SerializedName("stu_enrol")
    @Expose
    public String stu_enrol = "";

    @SerializedName("stu_dob")
    @Expose
    public String stu_dob;

    @SerializedName("stu_phone")
    @Expose
    public String stu_phone;

    /**
     * The prefix keeps the embedded Message columns apart from stu_enrol, stu_dob and stu_phone in
     * the same table.
     */
    @SerializedName("message")
    @Expose
    @Embedded(prefix = "user")
    public Message message;
}
