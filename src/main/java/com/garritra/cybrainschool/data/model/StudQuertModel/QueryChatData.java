/*
 * Three strings per message, mapped from the reply, reply_by and reply_on keys; the timestamp is
 * kept as text and is not parsed here.
 */
package com.garritra.cybrainschool.data.model.StudQuertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a query's conversation.
 */
public class QueryChatData {

    @SerializedName("reply")
    @Expose
    public String reply;
    @SerializedName("reply_by")
    @Expose
    public String replyBy;
    @SerializedName("reply_on")
    @Expose
    public String replyOn;

}
