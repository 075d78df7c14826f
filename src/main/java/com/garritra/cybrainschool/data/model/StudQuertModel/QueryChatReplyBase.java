/*
 * Gson model of the answer to a sent reply: a Boolean status, which is null if the key is absent,
 * and a message.
 */
package com.garritra.cybrainschool.data.model.StudQuertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST StudentReplyToQuery.
 */
public class QueryChatReplyBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
