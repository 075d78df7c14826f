package com.garritra.cybrainschool.data.model.dashboardModel;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garritra.cybrainschool.data.database.TypeConvertor.ReplyConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Menus, school info and sessions of allmenulistsv55. Cached per student: enrollNo is set by the
 * app before the record is stored, the server does not send it.
 */
@Entity
@TypeConverters(ReplyConverter.class)
public class Data {

    @SerializedName("menulist")
    @Expose
    public List<Menulist> menulist = null;
    @SerializedName("schoolinfo")
    @Expose
    public Schoolinfo schoolinfo;
    @SerializedName("version")
    @Expose
    public Version version;
    @SerializedName("current_session")
    @Expose
    public SessionAll currentSession;
    @SerializedName("session_all")
    @Expose
    public List<SessionAll> sessionAll = null;

    @PrimaryKey
    @NonNull
    public String enrollNo;

}
