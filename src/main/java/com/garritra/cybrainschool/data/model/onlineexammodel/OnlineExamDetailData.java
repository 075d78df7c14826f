package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of OnlineExamDetailBase. The screen reads the remarks, submittedOn, the link
 * and both lists without null checks, so the server sends them ("" or [] when empty).
 */
public class OnlineExamDetailData {

    @SerializedName("exam_date")
    @Expose
    public String examDate;
    @SerializedName("exam_name")
    @Expose
    public String examName;
    @SerializedName("exam_time")
    @Expose
    public String examTime;
    @SerializedName("UploadedBy")
    @Expose
    public String UploadedBy;
    @SerializedName("ExamDuration")
    @Expose
    public String ExamDuration;
    @SerializedName("subject_name")
    @Expose
    public String subjectName;
    @SerializedName("submission_time")
    @Expose
    public String submissionTime;
    @SerializedName("teacher_remarks")
    @Expose
    public String teacherRemarks;
    @SerializedName("submitted_remarks")
    @Expose
    public String submittedRemarks;
    @SerializedName("submitted_on")
    @Expose
    public String submittedOn;
    /**
     * "N" once the answer sheet can no longer be submitted.
     */
    @SerializedName("can_submit")
    @Expose
    public String canSubmit;
    @SerializedName("teacher_uploaded_link")
    @Expose
    public String teacherUploadedLink;
    @SerializedName("teacher_uploaded_file")
    @Expose
    public List<OETeacherAttachList> teacherUploadedFile = null;
    @SerializedName("submitted_file")
    @Expose
    public List<ExamSubmittedFile> submittedFile = null;

}
