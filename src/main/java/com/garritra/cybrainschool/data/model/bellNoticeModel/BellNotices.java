package com.garritra.cybrainschool.data.model.bellNoticeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of bellnotification (unread counts) and allbellnotices (the unread items).
 */
public class BellNotices {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Data data;

}
