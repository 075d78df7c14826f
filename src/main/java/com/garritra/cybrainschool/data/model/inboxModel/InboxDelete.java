/*
 * Gson target for the delete-message reply: just a boxed status flag and a message text.
 */
package com.garritra.cybrainschool.data.model.inboxModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET deletemsg.
 */
public class InboxDelete {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
