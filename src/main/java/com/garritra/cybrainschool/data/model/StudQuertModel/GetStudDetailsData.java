package com.garritra.cybrainschool.data.model.StudQuertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sent query. The search reads all three fields without null checks.
 */
public class GetStudDetailsData {

    @SerializedName("query")
    @Expose
    public String query;
    @SerializedName("query_sent_by")
    @Expose
    public String querySentBy;
    @SerializedName("received_on")
    @Expose
    public String receivedOn;
    @SerializedName("query_id")
    @Expose
    public Integer queryId;
    @SerializedName("reply_status")
    @Expose
    public String replyStatus;
    /**
     * "N" while a school reply has not been opened yet.
     */
    @SerializedName("read_status")
    @Expose
    public String readStatus;

}
