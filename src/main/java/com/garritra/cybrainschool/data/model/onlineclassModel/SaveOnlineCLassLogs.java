/*
 * Gson target for the save-meeting-logs reply: a boxed status, null if absent, and a message.
 */
package com.garritra.cybrainschool.data.model.onlineclassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST savemeetinglogsv55.
 */
public class SaveOnlineCLassLogs {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;

}
