package com.garritra.cybrainschool.data.model.inboxModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sender the inbox can be filtered by (SendersBase.data).
 */
public class SenderData {

    @SerializedName("senderid")
    @Expose
    public Integer senderId;
    @SerializedName("sendername")
    @Expose
    public String senderName;
}
