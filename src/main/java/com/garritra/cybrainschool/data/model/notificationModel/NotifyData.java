/*
 * Gson target for one notice, holding its id, two state flags, and the notice text and date as raw
 * strings.
 */
package com.garritra.cybrainschool.data.model.notificationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notice of NotifyBase.notificationData.
 */
public class NotifyData {

    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Pinned by the student.
     */
    @SerializedName("favorite")
    @Expose
    public boolean favorite;
    /**
     * Both flags are primitives, so a notice sent without them reads as unpinned and unread.
     */
    @SerializedName("readstatus")
    @Expose
    public boolean readstatus;
    @SerializedName("notice_heading")
    @Expose
    public String notice_heading;
    @SerializedName("notice_detail")
    @Expose
    public String notice_detail;
    @SerializedName("notice_date")
    @Expose
    public String notice_date;
}
