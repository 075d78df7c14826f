/*
 * Gson target for one online class; every value, ids included, is held as a string, and
 * meeting_link and zoom_link are separate fields.
 */
package com.garritra.cybrainschool.data.model.onlineclassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One online class; its ids are sent back with the meeting logs.
 */
public class OnlineClassInfo {

    /**
     * The JSON key id lands in mId; the SerializedName keys, not the field names, fix the wire
     * format.
     */
    @SerializedName("id")
    @Expose
    public String mId;
    @SerializedName("meeting_id")
    @Expose
    public String meetingId;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("teacher_name")
    @Expose
    public String teacherName;
    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
    @SerializedName("meeting_link")
    @Expose
    public String meetingLink;
    @SerializedName("zoom_link")
    @Expose
    public String zoomLink;

}
