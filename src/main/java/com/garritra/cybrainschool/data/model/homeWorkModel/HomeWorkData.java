/*
 * Holds one homework entry as Gson parses it from JSON: each public field is filled from the JSON
 * key named in its @SerializedName, and @Expose keeps the field in play when Gson is built to skip
 * fields without that annotation. There is no logic here, and any key missing from the JSON leaves
 * its field at null.
 */
package com.garritra.cybrainschool.data.model.homeWorkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeWorkData {
    @SerializedName("homework_date")
    @Expose
    public String homeworkDate;
    @SerializedName("home_id")
    @Expose
    public Integer homeId;
    @SerializedName("homeworkcontent")
    @Expose
    public String homeworkcontent;

    /**
     * Boxed Integer, so a missing key gives null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("attachment")
    @Expose
    public Integer attachment;
    @SerializedName("attachmentexist")
    @Expose
    public Integer attachmentexist;
    @SerializedName("attachmentPath")
    @Expose
    public String attachmentPath;

    /**
     * Starts as null rather than an empty list, so code that reads it must check for null when the
     * JSON has no youtubeurl key.
     */
    @SerializedName("youtubeurl")
    @Expose
    public List<YouTubeurlArr> youtubeurlArr = null;
    @SerializedName("attachname")
    @Expose
    public String attachname;
    @SerializedName("duedate")
    @Expose
    public String duedate;
    /**
     * Gson matches keys case-sensitively, so this field fills only from the capitalised
     * TeacherName key.
     */
    @SerializedName("TeacherName")
    @Expose
    public String teacherName;
    /**
     * Boxed Boolean, so a missing key gives null rather than false.
     */
    @SerializedName("homeworkreadstatus")
    @Expose
    public Boolean homeworkreadstatus;
    @SerializedName("subject_Shortname")
    @Expose
    public String subjectShortname;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("AllowStudentUpload")
    @Expose
    public String allowStudentUpload;
    @SerializedName("teacherid")
    @Expose
    public Integer teacherid;


    @SerializedName("TeacherRemarks")
    @Expose
    public String teacherRemarks;
    @SerializedName("StudentRemarks")
    @Expose
    public String studentRemarks;
    @SerializedName("HomeworkType")
    @Expose
    public String homeworkType;
}
