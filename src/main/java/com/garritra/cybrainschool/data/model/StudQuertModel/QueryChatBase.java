/*
 * Gson model of one conversation: the status flag, the original query text and the messages in
 * data. data stays null when the reply has no data key.
 */
package com.garritra.cybrainschool.data.model.StudQuertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET FeedbackConversationDetail.
 */
public class QueryChatBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("query")
    @Expose
    public String query;
    @SerializedName("data")
    @Expose
    public List<QueryChatData> data = null;

}
