package com.garritra.cybrainschool.data.model.loginModel;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved login (table Users): what the student typed plus the student record the server sent.
 * The login screen offers these for auto-completion and checks them when offline.
 */
@Entity
public class Users {

    @PrimaryKey
    @NonNull
    @SerializedName("stu_enrol")
    @Expose
    public String stu_enrol = "";

    @SerializedName("school_code")
    @Expose
    public String school_code;

    @SerializedName("stu_dob")
    @Expose
    public String stu_dob;

    @SerializedName("stu_phone")
    @Expose
    public String stu_phone;

    @SerializedName("message")
    @Expose
    @Embedded(prefix = "user")
    public Message message;
}
