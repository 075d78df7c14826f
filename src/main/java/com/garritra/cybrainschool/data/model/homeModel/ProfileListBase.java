package com.garritra.cybrainschool.data.model.homeModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.garritra.cybrainschool.data.model.loginModel.LoginBase;

/**
 * Reply of GET studentprofile: the same student record as the login reply, so ProfileActivity,
 * which handles LoginBase, takes it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class ProfileListBase extends LoginBase {

    /**
     * Cache key (not sent by the server).
     */
    @PrimaryKey
    @NonNull
    public String enroll_no = "";

}
