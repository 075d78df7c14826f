/*
 * Gson model of one session: Integer ids for the student and the session, which stay null when
 * missing, plus text for the name, class and section. The current session and each entry of the
 * session list share this type.
 */
package com.garritra.cybrainschool.data.model.dashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One session of the student (also the type of Data.currentSession).
 */
public class SessionAll {

    @SerializedName("stu_id")
    @Expose
    public Integer stuId;
    @SerializedName("session_id")
    @Expose
    public Integer sessionId;
    @SerializedName("session_name")
    @Expose
    public String sessionName;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_section")
    @Expose
    public String stuSection;

}
