package com.garritra.cybrainschool.data.model.homeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest inbox message. The card shows only when status is absent (null); a status is sent when
 * there is no message.
 */
public class Inbox {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message_title")
    @Expose
    public String messageTitle;
    @SerializedName("message_body")
    @Expose
    public String messageBody;
    @SerializedName("displaydate")
    @Expose
    public String displaydate;

}
