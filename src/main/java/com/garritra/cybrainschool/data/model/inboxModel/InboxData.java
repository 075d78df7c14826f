/*
 * Gson target for one inbox message, with every text field, including the date, kept as a raw
 * string.
 */
package com.garritra.cybrainschool.data.model.inboxModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the inbox list (InboxBase.data).
 */
public class InboxData {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("role")
    @Expose
    public String role;
    @SerializedName("subject")
    @Expose
    public String subject;
    @SerializedName("addedon")
    @Expose
    public String addedon;
    /**
     * Primitive, so a missing key reads as unread.
     */
    @SerializedName("readstatus")
    @Expose
    public boolean readstatus;
}
