package com.garritra.cybrainschool.data.model.onlineexammodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file the teacher attached to an exam (OnlineExamDetailData.teacherUploadedFile).
 */
public class OETeacherAttachList {
    @SerializedName("file_name")
    @Expose
    public String fileName;
    @SerializedName("file_path")
    @Expose
    public String filePath;
}
